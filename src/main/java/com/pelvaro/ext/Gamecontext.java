/*
 * The extension's context maps the ActionScript names login and pay to new Galogin and Gapay
 * objects on every getFunctions call. dispose does nothing.
 */
package com.pelvaro.ext;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.pelvaro.function.Galogin;
import com.pelvaro.function.Gapay;

public class Gamecontext extends FREContext {
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("login", new Galogin());
		functions.put("pay", new Gapay());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
