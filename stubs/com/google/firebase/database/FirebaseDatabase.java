/*
 * Stand-in for the Realtime Database client, whose library is not served and whose server can't be
 * had here. The database lives in a local file: see DatabaseReference.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	private FirebaseDatabase() {
	}

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	/** The database's root. */
	public DatabaseReference getReference() {
		return new DatabaseReference();
	}
}
