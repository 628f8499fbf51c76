/*
 * Loads market price data from the root of the Firebase Realtime Database as one JSON string,
 * parses it with Gson into a map keyed by market name, and passes that map to one of several list
 * screens when a button is pressed. A non-cancelable progress dialog covers the screen until the
 * first read succeeds or fails. Until a read succeeds, markets is null and the navigation buttons
 * do nothing. The listener registered by setMarkets is removed again in onDestroy.
 */
package com.rennetec.krushi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.rennetec.krushi.model.Markets;

import java.util.HashMap;

public class FrontPageActivity extends Activity {

	private InterstitialAd mInterstitialAd;
	FirebaseDatabase database = FirebaseDatabase.getInstance();
	DatabaseReference myRef = database.getReference();
	Gson gson = new Gson();
	/**
	 * The outer key is the market name that the list screens look up. The inner map goes from item
	 * name to price text, and the details screens show a value of "0" as NA.
	 */
	HashMap<String, HashMap<String, String>> markets;
	ProgressDialog progressDialog;
	/**
	 * Kept in a field so that onDestroy can remove this same listener instance.
	 */
	ValueEventListener postListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frontpage);
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		progressDialog = new ProgressDialog(this);
		// The dialog cannot be dismissed by the user, so it stays until one of the two listener
		// callbacks dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.setMessage("Please wait...");
		progressDialog.show();

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		setMarkets();
		Button viewanaj = findViewById(R.id.anaj);
		viewanaj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				if (mInterstitialAd.isLoaded()) {
				}

				// Stays null until onDataChange has parsed a snapshot, so taps made before then
				// are ignored.
				if (markets != null) {
					Intent myIntent;
					myIntent = new Intent(FrontPageActivity.this, LandingPageActivity.class);
					// HashMap is Serializable, so the whole nested map travels as an extra; each
					// receiving screen casts it back to the same nested type.
					myIntent.putExtra("markets", markets);
					startActivity(myIntent);
				}
			}
		});
		Button comparisionButton = findViewById(R.id.comparisionButton);
		comparisionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (markets != null) {
					Intent myIntent;
					myIntent = new Intent(FrontPageActivity.this, PriceComparasionActivity.class);
					myIntent.putExtra("markets", markets);
					startActivity(myIntent);
				}
			}
		});
		Button veggieButton = findViewById(R.id.veg);
		veggieButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (markets != null) {
					Intent myIntent;
					myIntent = new Intent(FrontPageActivity.this, VeggieListPageActivity.class);
					myIntent.putExtra("markets", markets);
					startActivity(myIntent);
				}
			}
		});
		Button goldButton = findViewById(R.id.gold);
		goldButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (markets != null) {
					Intent myIntent;
					myIntent = new Intent(FrontPageActivity.this, GoldListPageActivity.class);
					myIntent.putExtra("markets", markets);
					startActivity(myIntent);
				}
			}
		});
		Button notification = findViewById(R.id.notification);
		notification.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "આ સુવિધા આવતી આવૃત્તિમા આવશે", Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * The listener stays attached to the root until the screen is destroyed, so each later change
	 * to the data replaces markets again.
	 */
	private void setMarkets() {
		postListener = new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Expects the root value to be a single JSON string; a root holding another type
				// makes this cast throw ClassCastException.
				String json = (String) dataSnapshot.getValue();
				Log.v("json: ", json);
				progressDialog.dismiss();
				// The dialog is dismissed before parsing, so the screen is released even if
				// fromJson throws on bad JSON.
				markets = gson.fromJson(json, Markets.class).getValues();
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				progressDialog.dismiss();
				// On failure markets keeps its previous value, so the buttons stay inactive if no
				// read has ever succeeded.
				System.out.println("The read failed: " + databaseError.getCode());
			}
		};
		myRef.addValueEventListener(postListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		myRef.removeEventListener(postListener);
	}

	public HashMap<String, HashMap<String, String>> getMarkets() {
		return markets;
	}

	/**
	 * This public overload only replaces the map, while the private no-argument setMarkets
	 * attaches the database listener.
	 */
	public void setMarkets(HashMap<String, HashMap<String, String>> markets) {
		this.markets = markets;
	}

}
