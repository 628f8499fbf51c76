/*
 * Stand-in for the Realtime Database client's error: a read that could not be made.
 */
package com.google.firebase.database;

public class DatabaseError {

	/** The database file is not set or could not be read. */
	public static final int READ_FAILED = -1;

	private final int code;

	DatabaseError(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
