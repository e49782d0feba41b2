/*
 * Robolectric tests of sign-in and registration as the game drives them. Each form is reached by
 * calling the extension's login function through AirHost and then building the screen that call
 * started. Worker sign-ins are waited out with awaitLogin, and results are read from the status
 * events or from the latest toast. Server accounts are static and outlive a test in the same JVM,
 * so each test uses its own email.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import static com.pelvaro.AirHost.awaitLogin;
import static com.pelvaro.AirHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.gamepublish.server.O4gamesServer;
import com.pelvaro.AirHost;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * Kept in a field so tests can read the status events after openForm.
	 */
	private AirHost air;

	/** Calls the extension's login function as AIR would, then starts the form as Android would. */
	private GamepublishLoginAccount openForm() throws Exception {
		// A fresh host per form, so the event list starts empty.
		air = new AirHost();
		air.call("login");
		return next(GamepublishLoginAccount.class);
	}

	private static void login(GamepublishLoginAccount form, String email, String pwd) {
		form.tsAccount.setText(email);
		form.tspwd.setText(pwd);
		form.bLogin.performClick();
	}

	/**
	 * A refusal must show exactly this message and leave the screen unfinished.
	 */
	private static void assertRefused(Activity activity, String message) {
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void registeredPlayerLogsInFromTheGame() throws Exception {
		O4gamesServer.register("ann@mail.com", "secret");
		GamepublishLoginAccount form = openForm();
		login(form, "ann@mail.com", "secret");
		// The sign-in runs on a worker thread; without waiting here, the event list would still be
		// empty.
		awaitLogin();
		assertEquals(1, air.events.size());
		// The expected level holds userid with an O4 account ID, severid3 with server 1, nickname
		// with the part of the email before the at sign, tm with whole seconds, and sign with 32
		// hex digits.
		assertTrue(air.events.get(0), air.events.get(0).matches("login:userid,O4\\d+,severid3,1,nickname,ann,tm,\\d+,sign,[0-9a-f]{32}"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void loginErrorsKeepTheFormOpen() throws Exception {
		O4gamesServer.register("bob@mail.com", "secret");
		GamepublishLoginAccount form = openForm();
		// The empty email and empty password cases need no awaitLogin: their refusal is already
		// shown, so no worker sign-in ran for them.
		login(form, "", "secret");
		assertRefused(form, "Please enter your email");
		login(form, "bob@mail.com", "");
		assertRefused(form, "Please enter your password");
		// A wrong password reaches the server, so its refusal comes back through the worker and
		// must be awaited.
		login(form, "bob@mail.com", "wrong");
		awaitLogin();
		assertRefused(form, "Wrong password");
		// With no active network, GetSysNetStateisAvailable answers false, so even the right
		// password is refused.
		shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		login(form, "bob@mail.com", "secret");
		assertRefused(form, "The network is not available, please check!");
		// None of the four attempts may tell the game that a login happened.
		assertTrue(air.events.isEmpty());
	}

	/**
	 * Opens a new form under the current qualifiers and checks layout sizes; the password field
	 * must also hide its text.
	 */
	private void assertSizes(int frameWidth, int frameHeight, int editWidth, int editHeight, int buttonWidth, int buttonHeight) throws Exception {
		GamepublishLoginAccount form = openForm();
		View frame = form.findViewById(R.id.com_O4games_gamepublish_loginform_mainFrame);
		assertEquals(frameWidth, frame.getLayoutParams().width);
		assertEquals(frameHeight, frame.getLayoutParams().height);
		assertEquals(editWidth, form.tspwd.getLayoutParams().width);
		assertEquals(editHeight, form.tsAccount.getLayoutParams().height);
		assertEquals(buttonWidth, form.bfastRegister.getLayoutParams().width);
		assertEquals(buttonHeight, form.bLogin.getLayoutParams().height);
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, form.tspwd.getInputType());
	}

	@Test
	public void formFitsTheScreen() throws Exception {
		// Each qualifier change applies to the next form opened. In all three cases the expected
		// edit width is half the frame width, and each frame height is about 0.89 of its width
		// (427/480, 801/900, 534/600).
		RuntimeEnvironment.setQualifiers("w480dp-h800dp");
		assertSizes(480, 427, 240, 48, 307, 58);
		RuntimeEnvironment.setQualifiers("w1200dp-h1920dp");
		assertSizes(900, 801, 450, 90, 576, 110);
		RuntimeEnvironment.setQualifiers("w800dp-h1280dp");
		assertSizes(600, 534, 300, 60, 384, 74);
	}

	private static void register(GamepublishRegisterAccountFast screen, String email, String pwd) {
		screen.edAccount.setText(email);
		screen.edPwd.setText(pwd);
		screen.bRegister.performClick();
	}

	@Test
	public void fastRegisterLogsInANewEmailAndRefusesATakenOne() throws Exception {
		GamepublishLoginAccount form = openForm();
		// Fast register closes the login form and starts the register screen, which next then
		// builds.
		form.bfastRegister.performClick();
		assertTrue(form.isFinishing());
		GamepublishRegisterAccountFast screen = next(GamepublishRegisterAccountFast.class);
		// A new email registers and then signs in through the progress-dialog worker, so a login
		// event follows.
		register(screen, "cy@mail.com", "pw");
		awaitLogin();
		assertTrue(air.events.get(0), air.events.get(0).startsWith("login:userid,O4"));
		assertTrue(screen.isFinishing());

		// This screen is built directly, since only its click handler is under test. The email is
		// now taken, so register throws before any sign-in starts.
		GamepublishRegisterAccountFast again = Robolectric.buildActivity(GamepublishRegisterAccountFast.class).setup().get();
		register(again, "cy@mail.com", "other");
		assertRefused(again, "This email is already registered");
		// There is still only the first login event.
		assertEquals(1, air.events.size());
	}

	@Test
	public void returnOpensTheFormAnew() throws Exception {
		GamepublishLoginAccount form = openForm();
		// Return closes this form and starts a new instance of the same screen.
		form.breturn.performClick();
		assertTrue(form.isFinishing());
		assertNotSame(form, next(GamepublishLoginAccount.class));
	}
}
