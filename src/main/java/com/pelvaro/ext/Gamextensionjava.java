/*
 * AIR native extension entry point that holds one shared Gamecontext. The context is created on
 * the first createContext call and returned on every later call. The static helpers forward status
 * events or resource lookups to that context, and do nothing before it exists.
 */
package com.pelvaro.ext;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Gamextensionjava implements FREExtension {
	public static Gamecontext context;

	@Override
	public FREContext createContext(String extId) {
		if (context ==  null) {
			context = new Gamecontext();
		}
		return context;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
	 public static void log(String event,String value) {
	        if (context != null) {
	            context.dispatchStatusEventAsync(event, value);
	        }

	    }
	 public static void callSting(String event,String value) {
	        if (context != null) {
	            context.dispatchStatusEventAsync(event, value);
	        }

	    }
	 public static int getResourceId(String name) {
	     if(context != null){
	    	 return context.getResourceId(name);
	     } else {
	    	 // Returns 0 when no context has been created yet.
	    	 return 0;
	     }
	  }

}
