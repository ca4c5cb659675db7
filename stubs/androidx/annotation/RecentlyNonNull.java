// Stand-in for the Play services annotation androidx.annotation.RecentlyNonNull (marker only).
package androidx.annotation;

public @interface RecentlyNonNull {
}
