/*
 * Starts the gamepublish login and recharge screens for a caller. Each Start method first writes
 * the caller's Context, callback and session fields into the shared Game2SDKParms singleton, then
 * asks O4gamesNavigate to open the screen. The writes must come before the navigation call,
 * because the opened screens read these values back from Game2SDKParms. Login clears the account,
 * session, server and role fields to empty strings. The SKU variant also strips a leading "O4"
 * from the account ID, stores the SKU and sets the game-to-topup flag.
 */
package com.dradeza.android.jarUltimateHurricaneChronicles;

import android.content.Context;
import android.util.Log;

import com.gamepublish.Utility.CallBackInterface;
import com.gamepublish.Utility.Game2SDKParms;
import com.gamepublish.Utility.O4gamesNavigate;

public class GameOpenSDK {
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static GameOpenSDK _gameOpenSDK = null;
 
	public static GameOpenSDK getInstance(){
		
		if(_gameOpenSDK == null){
			
			_gameOpenSDK = new GameOpenSDK();
			
		}
		
		return _gameOpenSDK;
		
	}
	/**
	 * Int arithmetic, so a large sum wraps before the multiply. For example, 2 and 3 give 500.
	 */
	public static int testaddsta100(int a,int b)
	{
		
		return (a+b)*100;
		
	}
	public int testadd(int a,int b)
	{
		
		return a+b;
		
	}
	public void StartLoginActivity(Context cxt,CallBackInterface.CallbackLoginInterface callbacklogin)
	{
		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetLoginCallbackInterface(callbacklogin);
		
		// Empty strings mark "not logged in". GamepublishRecharge.setBuyInfo refuses to buy while
		// any of these fields is "".
		Game2SDKParms.getInstance().SetNAccountID("");
		Game2SDKParms.getInstance().SetSessionID("");
		Game2SDKParms.getInstance().SetServerID("");
		
		Game2SDKParms.getInstance().SetRoleName("");
		
		O4gamesNavigate.Game2MainActivity();
	}
	public void StartRechargeActivity(Context cxt,String nAccountID,String SessionID, String serverID, String roleName,CallBackInterface.CallbackTopupInterface callbackrecharge)
	{
		if(BuildConfig.DEBUG)
		{
		Log.v("begin", "open recharge sdk0:class GameOpenSDK");
		}
		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetTopupCallbackInterface(callbackrecharge);
		
		Game2SDKParms.getInstance().SetNAccountID(nAccountID);
		Game2SDKParms.getInstance().SetSessionID(SessionID);
		Game2SDKParms.getInstance().SetServerID(serverID);
		Game2SDKParms.getInstance().SetRoleName(roleName);
		
		if(BuildConfig.DEBUG)
		{
		Log.v("begin", "open recharge sdk1:class GameOpenSDK");
		}
		O4gamesNavigate.Game2RechargeActivity();
	}
	public void StartRechargeActivityWithSKUid(Context cxt,String nO4AccountID,String SessionID, String serverID, String roleName,String SKUid,CallBackInterface.CallbackTopupInterface callbackrecharge)
	{
		if(BuildConfig.DEBUG)
		{
		Log.v("begin", "open recharge sdk0:class GameOpenSDK");
		}
		Game2SDKParms.getInstance().SetContext(cxt);
		Game2SDKParms.getInstance().SetTopupCallbackInterface(callbackrecharge);
		String nAccountID=nO4AccountID;
		// Calls length() on the argument, so nO4AccountID must not be null. "O4123" becomes "123".
		// The length must exceed 2, so "O4" alone is kept as is.
		if(nAccountID.length()>2)
		{
		 if(nAccountID.substring(0, 2).equals("O4"))//如果开头是O4,截掉
		 {
			 nAccountID=nAccountID.substring(2, nAccountID.length());
		 }
		}
		if(BuildConfig.DEBUG)
		{
		Log.v("recharge begin", "naccountid:"+nAccountID);
		}
		
		Game2SDKParms.getInstance().SetNAccountID(nAccountID);
		Game2SDKParms.getInstance().SetSessionID(SessionID);
		Game2SDKParms.getInstance().SetServerID(serverID);
		Game2SDKParms.getInstance().SetRoleName(roleName);
		Game2SDKParms.getInstance().SetSKUid(SKUid);
		// Stored after the other fields, just before the recharge screen opens. That screen buys
		// the stored SKU at once when it is not "".
		Game2SDKParms.getInstance().SetIsGame2ToupUp(true);
		
		if(BuildConfig.DEBUG)
		{
		Log.v("begin", "open recharge sdk1:class GameOpenSDK");
		}
		O4gamesNavigate.Game2RechargeActivity();
	}
}
