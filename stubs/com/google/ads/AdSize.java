/*
 * Stand-in for the ad service's AdSize (not the real ad SDK): only the banner size that
 * ChoiceCamera asks for.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
