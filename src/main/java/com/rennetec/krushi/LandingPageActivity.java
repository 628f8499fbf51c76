/*
 * Lists agricultural market yards by name. Tapping a yard opens PageDetailsActivity with that
 * yard's price map plus a "yardName" entry. The markets map comes from the launching intent's
 * "markets" extra. The interstitial ad is requested once at startup and again after each close,
 * and it is shown right after navigation if it has loaded.
 */
package com.rennetec.krushi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public class LandingPageActivity extends Activity {

	private InterstitialAd mInterstitialAd;
	HashMap<String, HashMap<String, String>> markets;
	/**
	 * Each name is used as a key into markets. Names that appear twice in this list open the same
	 * entry, and a name with no entry opens a details screen holding only yardName.
	 */
	String[] cityArray = {"રાજકોટ", "ગોંડલ", "જામનગર", "જુનાગઢ", "ઉંજા",
			"અમદાવાદ", "કાલાવડ", "કોડીનાર", "અમરેલી", "પોરબંદર", "\u0aa7\u0acb\u0acd\u0ab2",
			"સાવરકુંડલા", "ભાવનગર", "જામખંભાળિયા", "ધોરાજી", "જેતપુર",
			"મહેસાણા", "બગસરા", "ધોરાજી", "મોરબી", "વાંકાનેર", "વેરાવડ",
			"માણાવદર", "જામજોધપુર", "જસદણ", "વાંકાનેર", "પાલનપુર",
			"હિંમતનગર", "પાટણ", "વીજાપુર", "મહુવા", "હળવદ", "વિસાવદર",
			"બાબરા", "ભાવનગર", "ગોઝારિયા", "માણસા", "વિસનગર", "ઇડર",
			"કડી", "કલોલ", "થરા", "બાયડ", "ભિલોડા", "ધાનેરા", "દાહોદ", "ભેસાણ",
			"ડીસા", "હારીજ", "જાંબુસર", "મોડાસા", "સાણંદ", "સાવલી",
			"\u0ab8\u0abf\u0aa7\u0ac4\u0aaa\u0ac1\u0ab0", "તાલોદ"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listview);
		markets = (HashMap<String, HashMap<String, String>>) getIntent().getExtras().get("markets");

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// displaying different markets
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				R.layout.item, R.id.txt, cityArray);
		final ListView listView = findViewById(R.id.mobile_list);
		listView.setAdapter(adapter);
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Requests a fresh ad after each close so that later taps can show one.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
			}

		});
		// clicking on different cities
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The details screen is started first, so a loaded ad appears on top of it.
				navigateToActivity(listView, position);
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	private void navigateToActivity(ListView listView, int position) {
		Intent myIntent;
		myIntent = new Intent(LandingPageActivity.this, PageDetailsActivity.class);
		// The position is resolved through the adapter, so the selected name is the cityArray
		// entry at that index.
		String selectedCity = (String) listView.getItemAtPosition(position);
		Log.i("Selected city: ", selectedCity);
		HashMap<String, String> details = markets.get(selectedCity);
		if (details == null) {
			details = new HashMap<>();
		}
		// Uses the key "yardName", while the gold path uses "cityName".
		details.put("yardName", selectedCity);
		myIntent.putExtra("message", details);
		startActivity(myIntent);
	}
}
