// Stand-in for Adobe AIR's Java API (FRETypeMismatchException), so that this extension builds and runs without AIR.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
