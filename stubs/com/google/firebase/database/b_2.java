// Stand-in for a Firebase Realtime Database snapshot over a JSON value.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private final JsonElement value;

    b_2(JsonElement value) {
        this.value = value;
    }

    public Iterable<b_2> b() {
        List<b_2> children = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement child : value.getAsJsonArray()) {
                children.add(new b_2(child));
            }
        } else if (value.isJsonObject()) {
            // Children keep the file's key order, while Firebase snapshots order children by key.
            for (Map.Entry<String, JsonElement> child : value.getAsJsonObject().entrySet()) {
                children.add(new b_2(child.getValue()));
            }
        }
        return children;
    }

    public <T> T e(Class<T> cls) {
        return new Gson().fromJson(value, cls);
    }
}
