/*
 * Stand-in for the ad service's AdRequest (not the real ad SDK): an empty request.
 */
package com.google.ads;

public class AdRequest {
}
