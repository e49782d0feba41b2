/*
 * Robolectric tests of paying by three routes: from the game through the pay function, from
 * GameOpenSDK's recharge entry with a topup callback, and through Gamepay repeating an order. Each
 * order the pay channel gets is read back from O4gamesServer.orders. Results are read from status
 * events or from the callback's answers. The paid answer and the order list are static, so the
 * answer is reset after each test and only the last order is examined.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import static com.pelvaro.AirHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.gamepublish.Utility.Game2SDKParms;
import com.gamepublish.server.O4gamesServer;
import com.pelvaro.AirHost;
import com.pelvaro.activ.Gamepay;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
	@After
	public void unpaid() {
		O4gamesServer.answerPaid(false);
	}

	/**
	 * Orders from earlier tests stay in the list, so only its last entry belongs to the call just
	 * made.
	 */
	private static String lastOrder() {
		return O4gamesServer.orders.get(O4gamesServer.orders.size() - 1);
	}

	@Test
	public void payFromTheGame() throws Exception {
		AirHost air = new AirHost();
		// The arguments follow the game's order: account ID, session, server, role, SKU.
		air.call("pay", "O4123", "session", "s1", "hero", "usd4.99");
		// With a SKU given, the recharge screen pays at once and closes.
		assertTrue(next(GamepublishRecharge.class).isFinishing());
		// The order drops the O4 prefix and reorders the fields to account, server, role, session,
		// SKU; O4123 becomes 123.
		assertEquals("123,s1,hero,session,usd4.99", lastOrder());
		O4gamesServer.answerPaid(true);
		air.call("pay", "O4123", "session", "s1", "hero", "usd4.99");
		next(GamepublishRecharge.class);
		// The first call was answered unpaid and the second paid; each event carries the account
		// ID as the game sent it.
		assertEquals("[payfail:O4123, paysuccess:O4123]", air.events.toString());

		int orders = O4gamesServer.orders.size();
		// An empty role is refused: the screen stays open with a toast, and neither an order nor
		// an event follows.
		air.call("pay", "O4123", "session", "s1", "", "usd4.99");
		assertFalse(next(GamepublishRecharge.class).isFinishing());
		assertEquals("Pls login first!", ShadowToast.getTextOfLatestToast());
		assertEquals(orders, O4gamesServer.orders.size());
		assertEquals(2, air.events.size());
	}

	@Test
	public void rechargeScreenWithoutSkuBuysTheFirstSkuOrCloses() throws Exception {
		final List<Boolean> answers = new ArrayList<Boolean>();
		AirHost air = new AirHost();
		Game2SDKParms.getInstance().SetSKUid(""); // as at start; an earlier test may have left one
		O4gamesServer.answerPaid(true);
		// answers::add serves as the topup callback and collects each Boolean the screen ends
		// with.
		GameOpenSDK.getInstance().StartRechargeActivity(air.context.getActivity(), "55", "session", "s1", "hero", answers::add);
		GamepublishRecharge screen = next(GamepublishRecharge.class);
		// Without a SKU, the screen waits for a choice instead of paying.
		assertTrue(answers.isEmpty());
		// busd0 buys usd0.99, the first entry of GetSkuArr; the ID 55 has no O4 prefix and reaches
		// the order unchanged.
		screen.busd0.performClick();
		assertEquals("55,s1,hero,session,usd0.99", lastOrder());
		assertTrue(screen.isFinishing());

		GameOpenSDK.getInstance().StartRechargeActivity(air.context.getActivity(), "55", "session", "s1", "hero", answers::add);
		screen = next(GamepublishRecharge.class);
		screen.bclose.performClick();
		assertTrue(screen.isFinishing());
		// The answers are true from the paid purchase, then false from closing without buying.
		assertEquals("[true, false]", answers.toString());
	}

	@Test
	public void gamepayRechargesAgainWithTheStoredValues() throws Exception {
		AirHost air = new AirHost();
		air.call("pay", "O4777", "session", "s2", "hero", "usd9.99");
		next(GamepublishRecharge.class);
		// Gamepay, built on its own, opens the recharge screen again with the values the first
		// call stored.
		Robolectric.buildActivity(Gamepay.class).setup();
		next(GamepublishRecharge.class);
		// The account, server, role and SKU repeat; the session field of this second order is
		// null.
		assertEquals("777,s2,hero,null,usd9.99", lastOrder());
		// Both orders were answered unpaid.
		assertEquals("[payfail:O4777, payfail:O4777]", air.events.toString());
	}
}
