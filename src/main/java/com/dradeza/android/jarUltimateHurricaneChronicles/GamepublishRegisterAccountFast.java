/*
 * The fast-register screen: its button registers the typed email and password with O4gamesServer
 * on the UI thread. On success it hands the same pair to ProgressDialogThread4Login, which signs
 * in behind a dialog, reports to the stored login callback and finishes this screen. A refused
 * registration shows the exception's text and leaves the screen open.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gamepublish.Utility.ProgressDialogThread4Login;
import com.gamepublish.Utilitywidget.BaseActivity;
import com.gamepublish.server.O4gamesServer;

/**
 * Registers an email and password, then logs in with them.
 */
public class GamepublishRegisterAccountFast extends BaseActivity {
	EditText edAccount;
	EditText edPwd;
	Button bRegister;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gamepublish_register_account_fast);
		edAccount = (EditText) findViewById(R.id.com_O4games_gamepublish_registerfast_edaccount);
		edPwd = (EditText) findViewById(R.id.com_O4games_gamepublish_registerfast_edpwd);
		bRegister = (Button) findViewById(R.id.com_O4games_gamepublish_registerfast_bregister);
		bRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String sAccount = edAccount.getText().toString();
				String sPWD = edPwd.getText().toString();
				try {
					O4gamesServer.register(sAccount, sPWD);
				} catch (IllegalArgumentException e) {
					ShowErrorMessage(e.getMessage());
					// Returning here keeps a refused email, whether empty or taken, from starting
					// a sign-in.
					return;
				}
				// This activity goes in twice: once as the dialog's context and once as the screen
				// that gets the answer and is finished.
				ProgressDialogThread4Login.getInstance().Start(GamepublishRegisterAccountFast.this,
						GamepublishRegisterAccountFast.this, "LOADING...", sAccount, sPWD);
			}
		});
	}
}
