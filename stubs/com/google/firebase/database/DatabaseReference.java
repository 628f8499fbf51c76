/*
 * Stand-in for the Realtime Database client's reference to the root. The root's value is the text
 * of the file that the system property "firebase.database.file" names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {

	/** The system property that names the file holding the root's value. */
	private static final String FILE_PROPERTY = "firebase.database.file";

	private final Handler mainThread = new Handler(Looper.getMainLooper());

	DatabaseReference() {
	}

	/**
	 * Reads the root's value and hands it to the listener on the main thread after this call
	 * returns; when the file is unset or can't be read, calls onCancelled instead.
	 */
	public void addValueEventListener(final ValueEventListener listener) {
		String file = System.getProperty(FILE_PROPERTY);
		Runnable delivery;
		try {
			if (file == null) {
				throw new IOException(FILE_PROPERTY + " is not set");
			}
			final DataSnapshot snapshot = new DataSnapshot(
					new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
			delivery = () -> listener.onDataChange(snapshot);
		} catch (IOException | RuntimeException e) {
			System.err.println("Database read failed: " + e);
			final DatabaseError error = new DatabaseError(DatabaseError.READ_FAILED);
			delivery = () -> listener.onCancelled(error);
		}
		mainThread.postAtTime(delivery, listener, SystemClock.uptimeMillis());
	}

	/** Detaches the listener: a value not yet handed to it is not delivered. */
	public void removeEventListener(ValueEventListener listener) {
		mainThread.removeCallbacksAndMessages(listener);
	}
}
