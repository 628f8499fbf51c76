/*
 * Keeps a name-keyed map of string-to-string maps, with per-name add and lookup plus whole-map get
 * and replace.
 */
package com.rennetec.krushi.model;

import java.util.HashMap;

public class Markets {
    private HashMap<String, HashMap<String,String>> values = new HashMap<>();

    public void addValue(String name,HashMap value){
        // Putting an existing name replaces its earlier map.
        values.put(name,value);
    }

    public HashMap getValue(String name){
        // Yields null for an unknown name.
        return values.get(name);
    }

    public HashMap<String, HashMap<String, String>> getValues() {
        return values;
    }

    public void setValues(HashMap<String, HashMap<String, String>> values) {
        this.values = values;
    }
}
