/*
 * Stand-in for the mobile ads service's full-screen ad: no ad ever loads, isLoaded() is always
 * false, show() shows nothing and the listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	/** Does nothing: there is no ads service to load from. */
	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	/** Does nothing: no ad is ever loaded. */
	public void show() {
	}
}
