/*
 * Stand-in for the mobile ads service, which is not served here and is not rebuilt: it only lets
 * the app's code run. Nothing is sent anywhere.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

	private MobileAds() {
	}

	/** Does nothing: there is no ads service to start. */
	public static void initialize(Context context, String applicationId) {
	}
}
