/*
 * Static screen changes for the SDK. Every screen start goes through StartActivity, which launches
 * from the context stored in Game2SDKParms. A payment goes out through Recharge2SelectChannel,
 * whose paid answer CloseRecharge hands to the stored topup callback. No state is kept here; it
 * all comes from Game2SDKParms.
 */
package com.gamepublish.Utility;

import android.content.Context;
import android.content.Intent;

import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishLoginAccount;
import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishRecharge;
import com.dradeza.android.jarUltimateHurricaneChronicles.GamepublishRegisterAccountFast;
import com.gamepublish.server.O4gamesServer;

/**
 * Moves between the SDK's screens, from the context the game handed in.
 */
public class O4gamesNavigate {
	public static void Game2MainActivity() {
		StartActivity(GamepublishLoginAccount.class);
	}

	/**
	 * The game's way in and the SDK's way back both lead to the same login form.
	 */
	public static void SDK2MainActivity() {
		StartActivity(GamepublishLoginAccount.class);
	}

	public static void SDK2RegisterAccountFastActivity() {
		StartActivity(GamepublishRegisterAccountFast.class);
	}

	public static void Game2RechargeActivity() {
		StartActivity(GamepublishRecharge.class);
	}

	/**
	 * Asks the pay channel to pay the SKU for the stored account, server, role and session.
	 */
	public static void Recharge2SelectChannel(String skuid) {
		Game2SDKParms parms = Game2SDKParms.getInstance();
		// The fields go in the order account, server, role, session, SKU, and pay answers whether
		// the order was paid.
		CloseRecharge(O4gamesServer.pay(parms.GetNAccountID(), parms.GetServerID(), parms.GetRoleName(), parms.GetSessionID(), skuid));
	}

	public static void CloseRecharge(Boolean isrecharge) {
		Game2SDKParms.getInstance().GetTopupCallbackInterface().onComplete(isrecharge);
	}

	private static void StartActivity(Class<?> activityClass) {
		Context cxt = Game2SDKParms.getInstance().GetContext();
		Intent intent = new Intent(cxt, activityClass);
		// The stored context need not be an Activity, and starting an Activity from a non-Activity
		// context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		cxt.startActivity(intent);
	}
}
