/*
 * Shows one market yard's rate for each item as a list. onCreate takes a HashMap of item name to
 * rate string from the launching intent's "message" extra. It puts the "yardName" entry into the
 * header label and turns every other entry into one padded text row for a ListView. getEmptyString
 * supplies a fixed run of tabs and spaces for each known item name so the rate column lines up.
 * Names it does not list get no padding.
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

public class PageDetailsActivity extends Activity {
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_details);
	 
	 Intent i = getIntent();
	 // The intent must carry extras with a HashMap under "message"; if there are no extras or no
	 // such entry, this line or the log call below throws.
	 HashMap<String, String> message = (HashMap<String, String>) i.getExtras().get("message");
	 Log.e("message: ", message.toString());
	 
	 TextView txtView = findViewById(R.id.detailslabel);
	 txtView.setText("માર્કેટ યાડઁ : " + message.get("yardName"));
	
	 // There is one slot for each entry except "yardName", so the map must contain that key, or
	 // the loop will try to fill one row more than the array holds. Rows come out in HashMap
	 // iteration order, not in insertion or alphabetical order.
	 String[] items = new String[message.size() - 1];
	 
	 int row = 0;
	 
	 for (String key : message.keySet()) {
		if (!key.equals("yardName")) {
			String emptyStr = "";
			String indent = "";
			// "ઇસબગુલ" is never passed to getEmptyString, so it gets no padding even though that
			// method has an entry for it.
			if (!key.equals("ઇસબગુલ")) {
				emptyStr = getEmptyString(key);
			}
			
			// "મગફડી જીણી" gets a three-tab indent and every other item gets five.
			if (key.equals("મગફડી જીણી")) {
				indent = "\t\t\t";
			} else {
				indent = "\t\t\t\t\t";
			}
			
			String rate = message.get(key);
			// Only the exact string "0" is shown as "NA"; any other value, including an empty
			// string, is shown as it is.
			if (rate.equals("0")) {
				rate = "NA";
			}
			Log.e("i : ", "" + row);
			// For example, key "ધાણા" (4 chars) with rate "120" gives five tabs, the name
			// left-justified to width 10 (the name plus 6 spaces), then "\t\t\t\t\t " from
			// getEmptyString, then "120". Names of 10 or more chars are not cut.
			items[row] = indent + String.format("%-10s" , key) + emptyStr + rate;
			row++;
		}
	}
	 
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.itemdetails, R.id.itemdetails,items);    
	ListView listView = findViewById(R.id.detailslist);     
	//Assign adapter to ListView     
	listView.setAdapter(adapter);
	}
	
	/**
	 * Finds the padding by exact string match against a hand-tuned table. Any name not listed
	 * returns the empty string.
	 */
	private String getEmptyString(String pak) {
		String emp = "";
		
		if (pak.equals("ધાણા")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("અજમો")) {
			emp = "\t\t ";
		} else if (pak.equals("મકાઇ")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("અળદ")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("બાજરી")) {
			emp = "\t\t\t\t";
		} else if (pak.equals("તુવેર")) {
			emp = "\t\t\t\t\t\t  ";
		} else if (pak.equals("ગુવાર")) {
			emp = "\t\t\t\t\t\t ";
		} else if (pak.equals("અેરંડા")) {
			emp = "\t\t\t\t ";
		} else if (pak.equals("જુવાર")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("ચોળી")) {
			emp = "\t\t\t\t\t ";
		} else if (pak.equals("જુવાર પીળી")) {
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
