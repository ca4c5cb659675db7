package com.google.android.gms.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.hs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable error made of a code, message and domain, with an optional cause that forms a chain.
 */
public class a_2 {
    private final int a;
    private final String b;
    private final String c;
    private final a_2 d;

    public a_2(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain) {
        this(code, message, domain, null);
    }

    /**
     * Only one level of cause is converted; the cause's own cause is passed as null.
     */
    public final hs d() {
        a_2 cause = this.d;
        hs causeInfo = cause == null ? null : new hs(cause.a, cause.b, cause.c, null, null);
        return new hs(this.a, this.b, this.c, causeInfo, null);
    }

    @RecentlyNonNull
    public JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Code", this.a);
        json.put("Message", this.b);
        json.put("Domain", this.c);
        a_2 cause = this.d;
        if (cause == null) {
            json.put("Cause", "null");
        } else {
            json.put("Cause", cause.e());
        }
        return json;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            // Indent of 2 spaces per nesting level.
            return e().toString(2);
        } catch (JSONException ignored) {
            return "Error forming toString output.";
        }
    }

    public a_2(int code, @RecentlyNonNull String message, @RecentlyNonNull String domain, a_2 cause) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
    }

    public int a() {
        return this.a;
    }

    /**
     * Returns the domain, while c() returns the message.
     */
    public String b() {
        return this.c;
    }

    public String c() {
        return this.b;
    }
}
