/*
 * FRE function that opens the login screen through GameOpenSDK and returns null at once. The login
 * result arrives later in the callback. The callback sends a "login" status event to the AIR side
 * with the user ID, server ID, nickname, tm and sign as comma-separated key,value pairs.
 */
package com.pelvaro.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.pelvaro.ext.Gamextensionjava;
import com.dradeza.android.jarUltimateHurricaneChronicles.GameOpenSDK;
import com.gamepublish.Utility.CallBackInterface;
import com.gamepublish.Utility.CallBackLoginInfo;

public class Galogin implements FREFunction {
	public static String userid = null;
	public static String serverID=null;
	public static String nickname=null;
	private FREContext _context;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		_context = context;
		GameOpenSDK.getInstance().StartLoginActivity(_context
				.getActivity().getApplicationContext(),
				new CallBackInterface.CallbackLoginInterface() {

					@Override
					public void onComplete(CallBackLoginInfo logininfo) {
						// The payload is comma-separated key,value pairs in this fixed order; the
						// nickname's "%" and "," go as "%25" and "%2C" so later pairs stay in place.
						Gamextensionjava.log("login","userid,"+logininfo.GetLoginAccountIDForGame()+",severid3,"+logininfo.GetLoginServerID()+",nickname,"+logininfo.GetLoginNickName().replace("%", "%25").replace(",", "%2C")+",tm,"+ logininfo.GetLoginTt()+",sign,"+logininfo.GetLoginSign());
					}
				});
		// Returns before login completes. The caller receives the outcome only through the "login"
		// status event.
		return null;
	}


}
