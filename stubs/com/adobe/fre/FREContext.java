// Stand-in for Adobe AIR's Java API (FREContext): the members this extension uses, so that it builds and runs without AIR.
// The host (AIR, here a test or the start example) gives a context its Activity and receives its status events.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	/** What the host receives for each status event, as ActionScript's StatusEvent gets code and level. */
	public interface StatusEventListener {
		void onStatusEvent(String code, String level);
	}

	private Activity activity;
	private StatusEventListener listener;

	/** Called by the host only, as AIR hands a context its Activity and dispatcher. */
	public void setHost(Activity activity, StatusEventListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Calls the listener at once on the caller's thread, or drops the event with no host, whereas
	 * AIR queues it for ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		if (listener != null) {
			listener.onStatusEvent(code, level);
		}
	}

	/** Looks up a "type.name" resource, such as "layout.main", in the Activity's resources. */
	public int getResourceId(String name) {
		int dot = name.indexOf('.');
		return activity.getResources().getIdentifier(name.substring(dot + 1), name.substring(0, dot), activity.getPackageName());
	}
}
