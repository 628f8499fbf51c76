/*
 * Lists the vegetable market cities and opens VeggieDetailsActivity for the one the user taps. The
 * map from the "markets" extra is keyed by city name. The tapped city's map is sent on as the
 * "message" extra, with the city's name added under "cityName". An interstitial ad is loaded up
 * front and shown after the detail screen is started, but only if it is ready.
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

public class VeggieListPageActivity extends Activity {
	private InterstitialAd mInterstitialAd;
	HashMap<String, HashMap<String, String>> markets;
	
	/**
	 * Only one city is offered. It must match a key in markets for any rates to appear.
	 */
	String[] cityArray = { "રાજકોટ-શાકભાજી"};
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.veggie_listview);
	 
	 Intent intent = getIntent();
	 markets = (HashMap<String, HashMap<String, String>>) intent.getExtras().get("markets");
	 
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
			// Starts loading another ad after one closes, so a later tap can show an ad.
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			mInterstitialAd.show();
		}
	 });
	 
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.veggies, R.id.vegdetailstextview,cityArray);    
	 final ListView listView = findViewById(R.id.vegcity_list);     
	//Assign adapter to ListView     
	listView.setAdapter(adapter); 

	//ListView Item Click Listener     
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {          
		@Override        
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {              
			Intent moveToPageDetails = new Intent(VeggieListPageActivity.this, VeggieDetailsActivity.class);
			String selectedCity = (String) listView.getItemAtPosition(position);
		 	Log.i("Selected city: ", selectedCity);
		 	 HashMap<String, String> details = markets.get(selectedCity);
		 	 // A city missing from markets still opens the detail screen, which then shows only
		 	 // the header and no rows.
		 	 if(null == details) {
		 		 details = new HashMap<String, String>();
		 	 }
		 	 // This writes into the map stored in markets, so the "cityName" entry stays there for
		 	 // later taps. The detail screen depends on it, because it sizes its rows as the map
		 	 // size minus one.
		 	 details.put("cityName", selectedCity);
	 		 moveToPageDetails.putExtra("message", details);
	 		 startActivity(moveToPageDetails);
		 	 // If no ad has loaded yet, the detail screen opens with no ad.
		 	 if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} 
			}  
		});         
	}
}
