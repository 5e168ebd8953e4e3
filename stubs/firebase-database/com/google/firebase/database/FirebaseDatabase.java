// Stand-in for the Firebase Realtime Database client: its server can't be had, so the data
// come from a local JSON file named by the system property "firebase.database".
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
