// Stand-in for the Firebase Realtime Database client: a path in the local JSON data.
// A listener gets one read of the file (no live updates), posted on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final String path; // "" for the root, else "a/b/c"

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String childPath) {
        StringBuilder sb = new StringBuilder(path);
        for (String segment : childPath.split("/")) {
            if (!segment.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "/").append(segment);
            }
        }
        return new DatabaseReference(sb.toString());
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        DataSnapshot root = null;
        DatabaseError error = null;
        try {
            root = new DataSnapshot(LocalJsonFile.readRoot());
        } catch (Exception e) {
            error = new DatabaseError("Cannot read the database file: " + e);
        }
        final DataSnapshot snapshot = root == null ? null : root.child(path);
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
        return listener;
    }
}
