/*
 * Defines the two callbacks the game sets: login gets a CallBackLoginInfo, and topup gets a paid
 * flag.
 */
package com.gamepublish.Utility;

public class CallBackInterface {
	public interface CallbackLoginInterface {
		void onComplete(CallBackLoginInfo logininfo);
	}

	public interface CallbackTopupInterface {
		void onComplete(Boolean isrecharge);
	}
}
