/*
 * Activity that starts a SKU recharge as soon as it is created. It uses the static fields last
 * written by Gapay.call, with a null session ID, and reports the result as a "paysuccess" or
 * "payfail" status event carrying the account ID.
 */
package com.pelvaro.activ;

import android.app.Activity;
import android.os.Bundle;

import com.pelvaro.ext.Gamextensionjava;
import com.pelvaro.function.Gapay;
import com.dradeza.android.jarUltimateHurricaneChronicles.GameOpenSDK;
import com.gamepublish.Utility.CallBackInterface;

public class Gamepay extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startRecharge();
	}

	private void startRecharge() {
		GameOpenSDK.getInstance().StartRechargeActivityWithSKUid(
				getApplicationContext(),Gapay.accountID,null, Gapay.serverID, Gapay.roleName,Gapay.sKUID,
				new CallBackInterface.CallbackTopupInterface() {
					@Override
					public void onComplete(Boolean isrecharge) {
					    // isrecharge is a boxed Boolean, so a null value would throw when unboxed
					    // here.
					    if (isrecharge) {
	                    	Gamextensionjava.log("paysuccess", Gapay.accountID);
	                    } else {
	                    	Gamextensionjava.log("payfail", Gapay.accountID);
	                    }
					}
				});
	}
}
