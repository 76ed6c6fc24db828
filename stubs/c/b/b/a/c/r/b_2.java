// Stand-in for the mobile-ads SDK's checks and logging (obfuscated as c.b.b.a.c.r.b_2).
package c.b.b.a.c.r;

import android.util.Log;

public class b_2 {
    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
