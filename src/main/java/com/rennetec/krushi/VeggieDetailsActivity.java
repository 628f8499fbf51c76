/*
 * Shows one vegetable market's rates as a list. It uses the same scheme as the yard detail screen:
 * the "message" map's "cityName" entry becomes the header and every other entry becomes a row.
 * Each row is an indent, the name padded to width 10, extra padding from getEmptyString and the
 * rate. getEmptyString holds padding for a fixed set of vegetable names.
 */
package com.rennetec.krushi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

public class VeggieDetailsActivity extends Activity {
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.veggie_details);
	 
	 Intent i = getIntent();
	 // Needs extras holding a HashMap under "message"; without them this line or the log call
	 // throws.
	 HashMap<String, String> message = (HashMap<String, String>) i.getExtras().get("message");
	 Log.e("message: ", message.toString());
	 
	 TextView txtView = findViewById(R.id.vegdetailslabel);
	 txtView.setText("બજાર : " + message.get("cityName"));
	
	 // Sized at one less than the map, so "cityName" must be present. The list screen always adds
	 // it before it launches this one.
	 String[] items = new String[message.size() - 1];
	 
	 int row = 0;
	 
	 for (String key : message.keySet()) {
		if (!key.equals("cityName")) {
			String emptyStr = "";
			String indent = "";
			// This getEmptyString has no entry for "ઇસબગુલ", so the padding is empty either way.
			if (!key.equals("ઇસબગુલ")) {
				emptyStr = getEmptyString(key);
			}
			
			if (key.equals("મગફડી જીણી")) {
				indent = "\t\t\t";
			} else {
				indent = "\t\t\t\t\t";
			}
			
			String rate = message.get(key);
			// Only the exact string "0" becomes "NA".
			if (rate.equals("0")) {
				rate = "NA";
			}
			items[row] = indent + String.format("%-10s" , key) + emptyStr + rate;
			row++;
		}
	}
	 
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.veggies, R.id.vegdetailstextview,items);    
	ListView listView = findViewById(R.id.vegdetailslist);     
	//Assign adapter to ListView     
	listView.setAdapter(adapter);
	}
	
	/**
	 * Returns a hand-tuned run of tabs and spaces for each listed vegetable. Any other name
	 * returns the empty string.
	 */
	private String getEmptyString(String pak) {
		String emp = "";
		
		if (pak.equals("ફલાવર")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("રીંગણા")) {
			emp = "\t\t\t\t\t\t ";
		} else if (pak.equals("લીંબુ")) {
			emp = "\t\t\t\t\t\t\t\t ";
		} else if (pak.equals("ભીંડો")) {
			emp = "\t\t\t\t\t\t\t\t ";
		} else if (pak.equals("ગાજર")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("ટમેટા")) {
			emp = "\t\t\t\t\t\t\t ";
		} else if (pak.equals("કાકડી")) {
			emp = "\t\t\t\t\t\t\t ";
		} else if (pak.equals("બટેટા")) {
			emp = "\t\t\t\t\t\t ";
		} else if (pak.equals("દુધી")) {
			emp = "\t\t\t\t\t\t\t\t ";
		} else if (pak.equals("કોબીજ")) {
			emp = "\t\t\t\t ";
		} else if (pak.equals("ગુવાર")) {
			emp = "\t\t\t\t\t\t\t ";
		}	
		
		return emp;
	}
}
