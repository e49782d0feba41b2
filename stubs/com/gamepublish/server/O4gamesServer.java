// Stand-in for the publisher's server: its sign-in (accounts kept in memory) and its pay channel.
// The pay channel answers unpaid; only a test's own call to answerPaid makes it answer paid.
package com.gamepublish.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class O4gamesServer {
	/** The game server an account plays on. */
	public static final String GAME_SERVER_ID = "1";

	private static final Map<String, String[]> accounts = new HashMap<String, String[]>(); // email -> {password, number}
	private static int lastNumber = 10000;
	private static boolean paid = false;
	/** Every order the pay channel received: "account,server,role,session,sku". */
	public static final List<String> orders = new ArrayList<String>();

	/** Registers an account; refuses an empty or a taken email. */
	public static synchronized void register(String email, String pwd) {
		if (email.equals("")) {
			throw new IllegalArgumentException("Please enter your email");
		}
		if (accounts.containsKey(email)) {
			throw new IllegalArgumentException("This email is already registered");
		}
		accounts.put(email, new String[] { pwd, String.valueOf(++lastNumber) });
	}

	/** Signs in; answers {account ID for the game, game server ID, nickname, time, sign}. */
	public static synchronized String[] login(String email, String pwd) {
		String[] account = accounts.get(email);
		if (account == null) {
			throw new IllegalArgumentException("This email is not registered");
		}
		if (!account[0].equals(pwd)) {
			throw new IllegalArgumentException("Wrong password");
		}
		String accountID = "O4" + account[1];
		String tm = String.valueOf(System.currentTimeMillis() / 1000);
		return new String[] { accountID, GAME_SERVER_ID, email.split("@")[0], tm, md5(accountID + GAME_SERVER_ID + tm) };
	}

	/** The pay channel: records the order and answers whether it was paid. */
	public static synchronized boolean pay(String accountID, String serverID, String roleName, String sessionID, String sku) {
		orders.add(accountID + "," + serverID + "," + roleName + "," + sessionID + "," + sku);
		return paid;
	}

	/** For tests only: makes the pay channel answer paid, or unpaid again. */
	public static synchronized void answerPaid(boolean answer) {
		paid = answer;
	}

	private static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
