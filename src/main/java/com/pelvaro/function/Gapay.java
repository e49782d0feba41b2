/*
 * FRE function that copies the account ID, session ID, server ID, role name and SKU from args 0–4
 * into static fields. It then starts a SKU recharge through GameOpenSDK using those fields. The
 * callback dispatches "paysuccess" or "payfail" with the account ID. The static fields are shared
 * with Gamepay, which reads whatever values were stored last.
 */
package com.pelvaro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.pelvaro.ext.Gamextensionjava;
import com.dradeza.android.jarUltimateHurricaneChronicles.GameOpenSDK;
import com.gamepublish.Utility.CallBackInterface;

public class Gapay implements FREFunction {
	public static String sKUID = null;
	public static String accountID = null;
	public static String roleName = null;
	public static String serverID = null;
	public static String SessionID=null;
	private FREContext _context;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		// 处理参数
		try {
			// The args are read in a fixed order: account, session, server, role, SKU. If a
			// conversion throws, the remaining fields keep their earlier values (null on the first
			// call), and the recharge still starts. Fewer than five args throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			accountID = args[0].getAsString();
			SessionID = args[1].getAsString();
			serverID =args[2].getAsString();
			roleName=args[3].getAsString();
			sKUID=args[4].getAsString();
			
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		GameOpenSDK.getInstance().StartRechargeActivityWithSKUid(
				_context.getActivity().getApplicationContext(),Gapay.accountID,SessionID, Gapay.serverID, Gapay.roleName,Gapay.sKUID,
				new CallBackInterface.CallbackTopupInterface() {
					@Override
					public void onComplete(Boolean isrecharge) {
					    if (isrecharge) {
	                    	
	                    	Gamextensionjava.log("paysuccess", Gapay.accountID);
	                		
	                    } else {
	                    	Gamextensionjava.log("payfail", Gapay.accountID);
	                    }
					}
				});
		// Returns before the payment finishes. The result reaches the AIR side only through the
		// status event.
		return null;
	}
}
