/*
 * Lists the gold and silver markets, here a single entry, and on a tap opens GoldDetailsActivity
 * with that market's price map plus a "cityName" entry. The markets map comes from the launching
 * intent's "markets" extra. An interstitial ad is requested at startup and requested again each
 * time it closes. It is shown after navigation when it has loaded.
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

public class GoldListPageActivity extends Activity {

	private InterstitialAd mInterstitialAd;
	HashMap<String, HashMap<String, String>> markets;
	/**
	 * Each entry must equal an outer key of markets; an entry with no match opens the details
	 * screen with no rows.
	 */
	String[] cityArray = { "રાજકોટ-સોના-ચાંદી"
			};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gold_listview);
		markets = (HashMap<String, HashMap<String, String>>) getIntent().getExtras().get("markets");

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Requests the next ad as soon as one closes, so a later tap may find one ready.
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}

			@Override
			public void onAdFailedToLoad(int i) {
				super.onAdFailedToLoad(i);
				mInterstitialAd.show();
			}

		});

		ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				R.layout.gold, R.id.golddetailstextview, cityArray);
		final ListView listView = findViewById(R.id.gold_list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myIntent;
				myIntent = new Intent(GoldListPageActivity.this, GoldDetailsActivity.class);
				String selectedCity = (String) listView.getItemAtPosition(position);
				Log.i("Selected city: ", selectedCity);
				while (markets == null) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				HashMap<String, String> details = markets.get(selectedCity);
				if (details == null) {
					// An unknown market gets an empty map, so the details screen still receives
					// its header name and shows zero rows.
					details = new HashMap<>();
				}
				// Writes into the map held inside markets itself, so the key stays there for later
				// taps on the same market.
				details.put("cityName", selectedCity);
				myIntent.putExtra("message", details);
				startActivity(myIntent);
				// The ad is shown only if it has already loaded, else a new one is requested. It opens
				// after the details screen has been started.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					mInterstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}
}
