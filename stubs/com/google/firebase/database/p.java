// Stand-in for the Firebase Realtime Database value listener (error, data).
package com.google.firebase.database;

public interface p {
    void a(c_2 error);

    void b(b_2 snapshot);
}
