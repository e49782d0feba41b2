/*
 * Checks the extension outside the sign-in and pay flows: the printed version, two adding helpers
 * of GameOpenSDK, and the one context Gamextensionjava shares. Its static context lets log,
 * callSting and getResourceId work from anywhere. While that context is null, events are dropped
 * and resource IDs come back as 0; once AirHost has set it up, they reach the host.
 */
package com.pelvaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.adobe.fre.FREContext;
import com.dradeza.android.UltimateHurricaneChronicles.GetVersionCode;
import com.dradeza.android.jarUltimateHurricaneChronicles.GameOpenSDK;
import com.dradeza.android.jarUltimateHurricaneChronicles.R;
import com.pelvaro.ext.Gamextensionjava;
import com.pelvaro.function.Galogin;
import com.pelvaro.function.Gapay;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	@Test
	public void versionCodeIsPrinted() {
		// System.out is swapped for a buffer and restored in finally, so a failing main cannot
		// leave output captured.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("1.0.2", printed.toString().trim());
	}

	@Test
	public void sdkSums() {
		assertEquals(5, GameOpenSDK.getInstance().testadd(2, 3));
		// The static variant is expected to give the sum times 100: (2 + 3) * 100 = 500.
		assertEquals(500, GameOpenSDK.testaddsta100(2, 3));
	}

	@Test
	public void extensionSharesOneContextThatReachesAir() {
		// Cleared first, because a context left by an earlier test in the same JVM would otherwise
		// mean the null case is never checked.
		Gamextensionjava.context = null;
		Gamextensionjava.log("log", "dropped");
		assertEquals(0, Gamextensionjava.getResourceId("layout.activity_gamepublish_recharge"));

		AirHost air = new AirHost();
		FREContext context = air.context;
		// A second extension's createContext answers the same context, whatever ID it is given.
		assertSame(context, new Gamextensionjava().createContext("other"));
		assertTrue(context.getFunctions().get("login") instanceof Galogin);
		assertTrue(context.getFunctions().get("pay") instanceof Gapay);
		Gamextensionjava.log("log", "a");
		Gamextensionjava.callSting("call", "b");
		// Once the host is set, log and callSting each reach it as one code:level event, in call
		// order.
		assertEquals("[log:a, call:b]", air.events.toString());
		// With an Activity present, the name resolves to the app's real layout ID.
		assertEquals(R.layout.activity_gamepublish_recharge, Gamextensionjava.getResourceId("layout.activity_gamepublish_recharge"));
	}
}
