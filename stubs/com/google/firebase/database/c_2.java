// Stand-in for a Firebase Realtime Database error.
package com.google.firebase.database;

public final class c_2 {
    private final Exception cause;

    c_2(Exception cause) {
        this.cause = cause;
    }

    public Exception g() {
        return cause;
    }
}
