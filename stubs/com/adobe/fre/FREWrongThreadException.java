// Stand-in for Adobe AIR's Java API (FREWrongThreadException), so that this extension builds and runs without AIR.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
