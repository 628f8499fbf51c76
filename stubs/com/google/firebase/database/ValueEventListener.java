/*
 * Stand-in for the Realtime Database client's listener of a location's value.
 */
package com.google.firebase.database;

public interface ValueEventListener {

	void onDataChange(DataSnapshot dataSnapshot);

	void onCancelled(DatabaseError databaseError);
}
