/*
 * A process-wide holder that the game's entry points fill and the SDK screens read. getInstance
 * creates the single instance on first use and later calls return it, so values stay until they
 * are overwritten. The context must be set before O4gamesNavigate starts any screen. The login
 * callback must be set before ProgressDialogThread4Login answers. The topup callback and the
 * account, server, role and session must be set before a payment is sent and closed.
 */
package com.gamepublish.Utility;

import android.content.Context;

/**
 * Keeps the context, callbacks and values that the SDK's screens share.
 */
public class Game2SDKParms {
	/**
	 * It is static, so its values also carry across Robolectric tests run in one JVM.
	 */
	private static Game2SDKParms _game2SDKParms = null;

	private Context context;
	private CallBackInterface.CallbackLoginInterface callbackLogin;
	private CallBackInterface.CallbackTopupInterface callbackTopup;
	/**
	 * Strings start empty rather than null; RechargeTest puts the SKU back to this start value.
	 */
	private String nAccountID = "";
	private String sessionID = "";
	private String serverID = "";
	private String roleName = "";
	private String sKUid = "";
	private boolean isGame2TopUp = false;

	public static Game2SDKParms getInstance() {
		if (_game2SDKParms == null) {
			_game2SDKParms = new Game2SDKParms();
		}
		return _game2SDKParms;
	}

	public Context GetContext() {
		return context;
	}

	public void SetContext(Context cxt) {
		context = cxt;
	}

	public CallBackInterface.CallbackLoginInterface GetLoginCallbackInterface() {
		return callbackLogin;
	}

	public void SetLoginCallbackInterface(CallBackInterface.CallbackLoginInterface callbacklogin) {
		callbackLogin = callbacklogin;
	}

	public CallBackInterface.CallbackTopupInterface GetTopupCallbackInterface() {
		return callbackTopup;
	}

	public void SetTopupCallbackInterface(CallBackInterface.CallbackTopupInterface callbackrecharge) {
		callbackTopup = callbackrecharge;
	}

	public String GetNAccountID() {
		return nAccountID;
	}

	public void SetNAccountID(String nAccountID) {
		this.nAccountID = nAccountID;
	}

	public String GetSessionID() {
		return sessionID;
	}

	public void SetSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String GetServerID() {
		return serverID;
	}

	public void SetServerID(String serverID) {
		this.serverID = serverID;
	}

	public String GetRoleName() {
		return roleName;
	}

	public void SetRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String GetSKUid() {
		return sKUid;
	}

	public void SetSKUid(String sKUid) {
		this.sKUid = sKUid;
	}

	public void SetIsGame2ToupUp(boolean isGame2TopUp) {
		this.isGame2TopUp = isGame2TopUp;
	}
}
