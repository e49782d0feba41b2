// Stand-in for Adobe AIR's Java API (FREInvalidObjectException), so that this extension builds and runs without AIR.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
