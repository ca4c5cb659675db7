// Stand-in for the Firebase Realtime Database: the data is the JSON file named by the system property firebase.database.file.
package com.google.firebase.database;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 b() {
        return INSTANCE;
    }

    public e_2 e(String path) {
        return new e_2(path);
    }
}
