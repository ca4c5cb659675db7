package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ys;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read-only wrapper whose error field is converted once, at construction.
 */
public final class j {
    private final ys a;
    private final a_2 b;

    /**
     * Returns null for null input instead of creating an empty wrapper.
     */
    public static j a(ys info) {
        if (info != null) {
            return new j(info);
        }
        return null;
    }

    @RecentlyNonNull
    public final JSONObject b() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Adapter", this.a.q);
        json.put("Latency", this.a.r);
        JSONObject credentials = new JSONObject();
        // Copies each credential entry into its own nested JSON object.
        for (String key : this.a.t.keySet()) {
            credentials.put(key, this.a.t.get(key));
        }
        json.put("Credentials", credentials);
        a_2 error = this.b;
        if (error == null) {
            // A missing error is written as the string "null", matching how a_2 writes a missing
            // cause.
            json.put("Ad Error", "null");
        } else {
            json.put("Ad Error", error.e());
        }
        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return b().toString(2);
        } catch (JSONException ignored) {
            return "Error forming toString output.";
        }
    }

    private j(ys info) {
        this.a = info;
        hs error = info.s;
        // The error stays null when the info has no error.
        this.b = error == null ? null : error.g();
    }
}
