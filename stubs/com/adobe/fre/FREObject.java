// Stand-in for Adobe AIR's Java API (FREObject): the members this extension uses, so that it builds and runs without AIR.
// It holds an ActionScript String.
package com.adobe.fre;

public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	/**
	 * Never throws here; AIR throws for non-String objects.
	 */
	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException, IllegalStateException {
		return value;
	}
}
