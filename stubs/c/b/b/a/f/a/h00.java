// Stand-in for the mobile-ads SDK's request converter (obfuscated as c.b.b.a.f.a.h00).
package c.b.b.a.f.a;

import android.content.Context;

public class h00 {
    public static n20 a(Context context, n20 request) {
        return request;
    }
}
