// Stand-in for a Firebase Realtime Database reference: reads its path from the JSON file once and posts the result.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.FileReader;
import java.io.Reader;

public final class e_2 {
    private final String path;

    e_2(String path) {
        this.path = path;
    }

    public void b(final p listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JsonElement value;
                try {
                    value = read();
                } catch (Exception e) {
                    listener.a(new c_2(e));
                    return;
                }
                listener.b(new b_2(value));
            }
        });
    }

    private JsonElement read() throws Exception {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            throw new IllegalStateException("System property firebase.database.file is not set");
        }
        JsonElement value;
        try (Reader reader = new FileReader(file)) {
            value = new Gson().fromJson(reader, JsonElement.class);
        }
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            // A missing key goes to the error callback here, whereas Firebase delivers a snapshot
            // whose value is null.
            if (value == null || !value.isJsonObject() || !value.getAsJsonObject().has(key)) {
                throw new IllegalStateException("No data at " + path);
            }
            value = value.getAsJsonObject().get(key);
        }
        if (value == null) {
            throw new IllegalStateException("No data at " + path);
        }
        return value;
    }
}
