// Stand-in for the Firebase Realtime Database client: why a read was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    /** The local data file could not be read or parsed. */
    static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
