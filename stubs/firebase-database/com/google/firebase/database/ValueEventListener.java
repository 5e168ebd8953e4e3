// Stand-in for the Firebase Realtime Database client: receives a node's value or an error.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
