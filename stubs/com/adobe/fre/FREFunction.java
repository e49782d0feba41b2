// Stand-in for Adobe AIR's Java API (FREFunction): the members this extension uses, so that it builds and runs without AIR.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
