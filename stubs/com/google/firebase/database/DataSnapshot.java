/*
 * Stand-in for the Realtime Database client's snapshot: the value read at a location.
 */
package com.google.firebase.database;

public class DataSnapshot {

	private final Object value;

	DataSnapshot(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
