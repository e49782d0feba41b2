/*
 * Prints the fixed version string "1.0.2" to standard output.
 */
package com.dradeza.android.UltimateHurricaneChronicles;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("1.0.2");
		
	}
	
	

}
