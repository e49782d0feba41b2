/*
 * Start shows a non-cancelable progress dialog and runs O4gamesServer.login on a new thread,
 * turning an IllegalArgumentException into an error message. The outcome is posted back with
 * runOnUiThread, which dismisses the dialog. It then either toasts the error and leaves the screen
 * open, or passes the five answer values to the stored login callback and finishes the screen. The
 * singleton keeps no state: each Start makes its own dialog and thread.
 */
package com.gamepublish.Utility;

import android.app.ProgressDialog;
import android.content.Context;

import com.gamepublish.Utilitywidget.BaseActivity;
import com.gamepublish.server.O4gamesServer;

/**
 * Signs in on a worker thread behind a progress dialog, then answers on the UI thread.
 */
public class ProgressDialogThread4Login {
	private static ProgressDialogThread4Login _progressDialogThread4Login = null;

	public static ProgressDialogThread4Login getInstance() {
		if (_progressDialogThread4Login == null) {
			_progressDialogThread4Login = new ProgressDialogThread4Login();
		}
		return _progressDialogThread4Login;
	}

	public void Start(Context cxt, final BaseActivity activity, String text, final String account, final String pwd) {
		final ProgressDialog dialog = ProgressDialog.show(cxt, "", text, true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String[] answer = null;
				String error = null;
				try {
					answer = O4gamesServer.login(account, pwd);
				} catch (IllegalArgumentException e) {
					error = e.getMessage();
				}
				// These final copies are needed because the inner Runnable can only capture
				// effectively final locals, and answer and error are assigned inside the try.
				final String[] loginAnswer = answer;
				final String loginError = error;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						// A null answer means login threw; only IllegalArgumentException is
						// caught, so its message is what gets shown.
						if (loginAnswer == null) {
							activity.ShowErrorMessage(loginError);
							return;
						}
						// Indexes 0 to 4 follow the server's order: ID, server, nickname, time and
						// sign. The login callback must already be set.
						Game2SDKParms.getInstance().GetLoginCallbackInterface().onComplete(new CallBackLoginInfo(
								loginAnswer[0], loginAnswer[1], loginAnswer[2], loginAnswer[3], loginAnswer[4]));
						activity.finish();
					}
				});
			}
		}).start();
	}
}
