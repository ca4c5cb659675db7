package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.ow;
import com.google.android.gms.internal.ads.pw;

import java.util.Date;

/**
 * Immutable request built only through the nested builder.
 */
public class f_2 {
    protected final pw a;

    public static class a_2 {
        protected final ow a = new ow();

        /**
         * Each new builder is given this fixed identifier right away.
         */
        public a_2() {
            a.o("B3EEABB8EE11C2BE770B684D95219ECB");
        }

        @RecentlyNonNull
        public a_2 a(@RecentlyNonNull String str) {
            a.m(str);
            return this;
        }

        @RecentlyNonNull
        public a_2 b(@RecentlyNonNull Class<? extends Object> cls, @RecentlyNonNull Bundle bundle) {
            a.n(cls, bundle);
            // For the AdMob adapter, a bundle flag set to true adds the same identifier through p.
            if (cls.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
                a.p("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            return this;
        }

        @RecentlyNonNull
        public f_2 c() {
            // The builder's state is passed into the new object by the constructor.
            return new f_2(this);
        }

        @RecentlyNonNull
        public a_2 d(@RecentlyNonNull Location location) {
            a.s(location);
            return this;
        }

        /**
         * The deprecated setters write straight into the shared builder state and return the
         * builder for chaining.
         */
        @Deprecated
        @RecentlyNonNull
        public final a_2 e(@RecentlyNonNull String str) {
            a.o(str);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 f(@RecentlyNonNull Date date) {
            a.q(date);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 g(int i) {
            a.r(i);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 h(boolean z) {
            a.t(z);
            return this;
        }

        @Deprecated
        @RecentlyNonNull
        public final a_2 i(boolean z) {
            a.u(z);
            return this;
        }
    }

    protected f_2(@RecentlyNonNull a_2 builder) {
        this.a = new pw(builder.a, null);
    }

    public pw a() {
        return this.a;
    }
}
