/*
 * The shared base of the SDK screens; ShowErrorMessage puts a message up as a long toast.
 */
package com.gamepublish.Utilitywidget;

import android.app.Activity;
import android.widget.Toast;

public class BaseActivity extends Activity {
	public void ShowErrorMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
}
