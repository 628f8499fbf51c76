/*
 * Shows the prices for one gold and silver market as a list of padded text lines. It builds them
 * from the map passed as the "message" extra and uses the map's "cityName" entry as the header.
 * getEmptyString adds a fixed run of tabs after each known item name so that the values line up,
 * and unknown names get no padding.
 */
package com.rennetec.krushi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

public class GoldDetailsActivity extends Activity {
    /**
     * Returns the empty string for any name not listed and for the last listed name.
     */
    private String getEmptyString(String pak) {
        String emp = "";
        if (pak.equals("ચાંદી સિકકા જુના")) {
            emp += "\t\t\t\t\t";
        } else if (pak.equals("સોનુ ૨૨ કેરેટ")) {
            emp += "\t\t\t\t\t\t\t\t\t\t ";
        } else if (pak.equals("સોનુ ૨૪ કેરેટ")) {
            emp += "\t\t\t\t\t\t\t\t\t\t ";
        } else if (pak.equals("સોનુ બિસ્કીટ")) {
            emp += "\t\t\t\t\t\t\t\t\t\t ";
        } else if (pak.equals("ચાંદી સિકકા નવા")) {
            emp += "\t\t\t\t\t\t";
        } else if (pak.equals("ચાંદી ચોરસ(૧ કીલો)")) {
            emp += "";
        }
        return emp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gold_details);
        HashMap<String, String> message = (HashMap<String, String>) getIntent().getExtras().get("message");
        Log.e("message: ", message.toString());
        TextView txtView = this.findViewById(R.id.golddetailslabel);

        txtView.setText("બજાર : " + message.get("cityName"));

        int i = 0;
        // Sized one less than the map because the "cityName" entry is skipped; the caller always
        // adds that key. For example, a map with cityName and six items gives six rows.
        String[] items = new String[message.size() - 1];
        for (String key : message.keySet()) {
            if (!key.equals("cityName")) {
                String emptyString = "";
                if (!key.equals("ઇસબગુલ")) {
                    emptyString = getEmptyString(key);

                }
                String spaces = "\t\t\t\t\t";
				if (key.equals("મગફડી જીણી")) {
					spaces = "\t\t\t";
				}
                String value = message.get(key);
                // A price of "0" is shown as NA.
                if (value.equals("0")) {
                    value = "NA";
                }
                // %-4s pads names shorter than four characters with trailing spaces, and longer
                // names pass through unchanged.
                items[i] = spaces + String.format("%-4s", key) + "  " + emptyString + value;
                i++;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.gold, R.id.golddetailstextview, items);
        ListView listView = findViewById(R.id.goldDetailslist);
        listView.setAdapter(adapter);
    }
}
