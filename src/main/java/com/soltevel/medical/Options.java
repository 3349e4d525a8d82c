package com.soltevel.medical;

/**
 * App-wide options. proUnlocked is the Pro purchase state: no purchase is made in this code, so it
 * stays false and the free version's checks and ads apply.
 */
public class Options {
	public static boolean proUnlocked=false;
}
