/*
 * Plays the runtime's side in Robolectric. The constructor creates the extension's context and,
 * through setHost, gives it a built Activity and this object as listener, so every dispatched
 * status event lands in events. call wraps string arguments and invokes a named function. next and
 * awaitLogin then bring up the screen that call started and let the sign-in worker's answer run on
 * the main looper.
 */
package com.pelvaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.pelvaro.ext.Gamextensionjava;

/**
 * Does Adobe AIR's part for the tests and the start example: loads the extension, gives its context an
 * Activity, calls its functions as ActionScript would and keeps the status events, as "code:level".
 */
public class AirHost implements FREContext.StatusEventListener {
	/**
	 * Entries are added in dispatch order, and tests compare them in that order.
	 */
	public final List<String> events = new ArrayList<String>();
	public final FREContext context;

	public AirHost() {
		Gamextensionjava extension = new Gamextensionjava();
		extension.initialize();
		context = extension.createContext("com.pelvaro.ext");
		// Until setHost runs, the context has no Activity and no listener, so any event dispatched
		// earlier is lost.
		context.setHost(Robolectric.buildActivity(Activity.class).setup().get(), this);
	}

	@Override
	public void onStatusEvent(String code, String level) {
		events.add(code + ":" + level);
	}

	public void call(String function, String... args) throws FREWrongThreadException {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		// The name must be one that getFunctions lists, such as login or pay; the function's
		// return value is dropped.
		context.getFunctions().get(function).call(context, objects);
	}

	/** Starts the Activity the SDK asked for last, as Android would. */
	public static <T extends Activity> T next(Class<T> activityClass) {
		// Robolectric records every startActivity on the application; this takes and removes the
		// next recorded start, so each call consumes one.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// Fails when the SDK started a different screen than the one the test expects.
		assertEquals(activityClass.getName(), intent.getComponent().getClassName());
		// The screen is built with the real intent and taken through setup, so onCreate has run
		// and its views exist.
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	/** Waits for the sign-in worker's answer behind the progress dialog. */
	public static void awaitLogin() throws InterruptedException {
		// The latest dialog is the one Start showed, so this must follow the click that began a
		// sign-in.
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Up to 500 rounds of 10 ms, about five seconds. Each round lets the worker progress, then
		// runs the tasks posted to the main looper, where the answer dismisses the dialog.
		for (int i = 0; i < 500 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A dialog still showing after five seconds means the answer never arrived.
		assertFalse(dialog.isShowing());
	}
}
