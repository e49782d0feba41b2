/*
 * Runs the whole flow once as a demonstration. It uses a host that also prints each event, calls
 * login to open the login form, presses fast register, fills in and submits the register screen,
 * and then calls pay for the account that sign-in produced. Views are reached by resource ID
 * rather than by field.
 */
package com.pelvaro;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishLoginAccount;
import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishRecharge;
import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishRegisterAccountFast;
import com.dradeza.android.jarUltimateHurricaneChronicles.R;

/**
 * Start example, not a test: does Adobe AIR's part (loads the extension, gives its context an Activity,
 * calls login and pay as ActionScript would) and prints every status event. Standing in for the player,
 * it registers on the fast-register screen, which logs in. Run: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
	@Test
	public void run() throws Exception {
		// The subclass keeps recording through super and adds printing.
		AirHost air = new AirHost() {
			@Override
			public void onStatusEvent(String code, String level) {
				super.onStatusEvent(code, level);
				System.out.println("status event " + code + ": " + level);
			}
		};
		air.call("login");
		AirHost.next(GamepublishLoginAccount.class).findViewById(R.id.com_O4games_gamepublish_loginform_bfastregister).performClick();
		Activity register = AirHost.next(GamepublishRegisterAccountFast.class);
		((EditText) register.findViewById(R.id.com_O4games_gamepublish_registerfast_edaccount)).setText("player@example.com");
		((EditText) register.findViewById(R.id.com_O4games_gamepublish_registerfast_edpwd)).setText("secret");
		register.findViewById(R.id.com_O4games_gamepublish_registerfast_bregister).performClick();
		// Registering signs in on a worker thread, so this wait lets the login event arrive before
		// it is read.
		AirHost.awaitLogin();

		// The login event's level begins with userid and then the account ID, so item 1 after
		// splitting on commas is the ID: login:userid,O410001,... gives O410001.
		String accountID = air.events.get(0).split(",")[1];
		// Pays as that account on server 1, the server the sign-in answers.
		air.call("pay", accountID, "session-1", "1", "hero", "usd0.99");
		// Building the recharge screen runs the payment, and its result arrives as a printed
		// event.
		AirHost.next(GamepublishRecharge.class);
	}
}
