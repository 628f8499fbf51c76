/*
 * Stand-in for the mobile ads service's listener: each callback does nothing, and the stand-in
 * interstitial never calls one.
 */
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
