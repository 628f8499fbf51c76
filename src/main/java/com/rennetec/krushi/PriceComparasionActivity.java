/*
 * Lets the user pick an item in a spinner and lists that item's rate in every market that has it.
 * onCreate reads a map from market name to (item name → rate) out of the "markets" extra, starts
 * loading an interstitial ad and wires up the compare button. Each click rebuilds the list through
 * displayComparasion and then shows the ad, but only if it has finished loading. Closing an ad
 * starts loading the next one, so a later click can show an ad again. getEmptyString pads each row
 * by market name so the rates line up.
 */
package com.rennetec.krushi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class PriceComparasionActivity extends Activity {
	private InterstitialAd mInterstitialAd;
	/**
	 * Maps market name to a map of item name to rate. It is set once in onCreate and read on every
	 * compare click.
	 */
	HashMap<String, HashMap<String, String>> markets;
	
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.comparasion);
	 
	 Intent intent = getIntent();
	 markets = (HashMap<String, HashMap<String, String>>) intent.getExtras().get("markets");
	 
	 mInterstitialAd = new InterstitialAd(this);
	 mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	 // Loading is asynchronous and isLoaded stays false until it finishes, so a click before then
	 // shows the list with no ad.
	 mInterstitialAd.loadAd(new AdRequest.Builder().build());	 
	 
	 mInterstitialAd.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
			super.onAdLoaded();
		}
	
		@Override
		public void onAdClosed() {
			super.onAdClosed();
			// Starts loading a fresh ad after one is dismissed, so the next compare click has one
			// ready.
			mInterstitialAd.loadAd(new AdRequest.Builder().build());
		}
	
		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			mInterstitialAd.show();
		}
	 });
	 
	 Button compare = findViewById(R.id.compare);
	 compare.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The list is rebuilt first, so it is already filled in behind the ad.
			displayComparasion();
			
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
	});
	}
	
	private void displayComparasion() {
		Spinner spinner5 = findViewById(R.id.spinner5);
		// valueOf turns a null selection into the string "null". That matches no item, so the
		// result is an empty list rather than an exception.
		String anaj = String.valueOf(spinner5.getSelectedItem());
		ArrayList<String> list = new ArrayList<String>();
		
		Set<String> keySet = markets.keySet();
		Iterator<String> marketIterator = keySet.iterator();
		// Markets that lack the selected item are left out. The order follows HashMap iteration.
		while (marketIterator.hasNext())  {
			String  marketName = marketIterator.next();
			HashMap<String, String> paks = markets.get(marketName);
			
			if (paks.containsKey(anaj)) {
				// For example, market "રાજકોટ" (6 chars) with rate "2000" gives the name
				// right-justified to width 10 (4 spaces, then the name), twelve spaces, "\t\t\t "
				// from getEmptyString, then "2000".
				list.add(String.format("%10s", marketName) + "            " + getEmptyString(marketName) + paks.get(anaj));
			}
		}
		
		// Copies the list into an array for the adapter. An empty list gives an empty ListView.
		String[] items = new String[list.size()];
		
		for (int i=0; i<list.size(); i++) {
			items[i] = list.get(i);
		}
		
		// A new adapter is set on each click, which replaces the previous comparison.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.comparasiondetails, R.id.comparedtls,items);    
		ListView listView = findViewById(R.id.compareList);     
		//Assign adapter to ListView     
		
		listView.setAdapter(adapter);
	}
	
	/**
	 * Finds the padding by exact match on the market name passed in. Only entries that equal a
	 * market key take effect, and any other name returns the empty string.
	 */
	private String getEmptyString(String pak) {
		String emp = "";
		
		if (pak.equals("રાજકોટ")) {
			emp = "\t\t\t ";
		} else if (pak.equals("અમરેલી")) {
			emp = "\t\t ";
		} else if (pak.equals("પોરબંદર")) {
			emp = "\t\t  ";
		} else if (pak.equals("જુનાગઢ")) {
			emp = "\t\t ";
		} else if (pak.equals("ઉંજા")) {
			emp = "\t\t\t\t\t";
		} else if (pak.equals("કાલાવડ")) {
			emp = "\t\t ";
		} else if (pak.equals("કોડીનાર")) {
			emp = "\t\t ";
		} else if (pak.equals("ધો્લ")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("કડી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("થરા")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("ડીસા")) {
			emp = "\t ";
		} else if (pak.equals("જુવાર સફેદ")) {
			emp = "\t\t ";
		} else if (pak.equals("મરચા")) {
			emp = "\t\t\t\t  ";
		} else if (pak.equals("જીરુ")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("મગફડી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("મગફડી જાડી")) {
			emp = "\t\t";
		} else if (pak.equals("મગફડી જીણી")) {
			emp = "\t\t";
		} else if (pak.equals("કડથી")) {
			emp = "\t\t\t\t\t\t";
		} else if (pak.equals("તલ")) {
			emp = "\t\t\t\t\t\t";
		} else if (pak.equals("ચણા")) {
			emp = "\t\t\t\t\t";
		} else if (pak.equals("ઘંઉ")) {
			emp = "\t\t\t\t\t  ";
		} else if (pak.equals("તલી")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("વાલ")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("મગ")) {
			emp = "\t\t\t\t\t\t ";
		} else if (pak.equals("કપાસ")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("રાય")) {
			emp = "\t\t\t\t\t\t\t\t";
		} else if (pak.equals("મઠ")) {
			emp = "\t\t\t\t\t\t\t";
		} else if (pak.equals("ગુવારનુ બી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("રાયડો")) {
			emp = "\t\t\t\t\t\t\t";
		} else if (pak.equals("વાલ દેશી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("લસણ")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("ઇસબગુલ")) {
			emp = "\t\t\t";
		} else if (pak.equals("વાલ પાપળી")) {
			emp = "\t";
		} else if (pak.equals("ચણા પીળા")) {
			emp = "\t\t";
		} else if (pak.equals("સીંગફાડા")) {
			emp = "\t\t\t\t\t";
		} else if (pak.equals("કપાસ બીટી")) {
			emp = "\t\t";
		} else if (pak.equals("વરીયાળી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("સુવા")) {
			emp = "\t\t\t\t\t\t ";
		} else if (pak.equals("ઘંઉ ટુકડા")) {
			emp = "\t\t\t\t\t\t";
		} else if (pak.equals("ઘંઉ લોકવન")) {
			emp = "\t ";
		} else if (pak.equals("મેથી")) {
			emp = "\t\t\t\t\t\t\t";
		} else if (pak.equals("તલ કાળા")) {
			emp = "\t\t ";
		}	
		
		return emp;
	}
}
