// Stand-in for Adobe AIR's Java API (FREExtension): the members this extension uses, so that it builds and runs without AIR.
package com.adobe.fre;

public interface FREExtension {
	FREContext createContext(String extId);

	void dispose();

	void initialize();
}
