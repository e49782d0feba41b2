/*
 * Holds the five sign-in values in the order of the server's answer array: account ID, server ID,
 * nickname, tt and sign. They are set once in the constructor and only read after that.
 */
package com.gamepublish.Utility;

/**
 * The values of a login, as the server answered them.
 */
public class CallBackLoginInfo {
	private String accountIDForGame;
	private String serverID;
	private String nickName;
	private String tt;
	private String sign;

	public CallBackLoginInfo(String accountIDForGame, String serverID, String nickName, String tt, String sign) {
		this.accountIDForGame = accountIDForGame;
		this.serverID = serverID;
		this.nickName = nickName;
		this.tt = tt;
		this.sign = sign;
	}

	public String GetLoginAccountIDForGame() {
		return accountIDForGame;
	}

	public String GetLoginServerID() {
		return serverID;
	}

	public String GetLoginNickName() {
		return nickName;
	}

	public String GetLoginTt() {
		return tt;
	}

	public String GetLoginSign() {
		return sign;
	}
}
