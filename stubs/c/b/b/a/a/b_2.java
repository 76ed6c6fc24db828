// Stand-in for the mobile-ads SDK's ad loader (obfuscated as c.b.b.a.a.b_2): its context and loader.
package c.b.b.a.a;

import android.content.Context;

import c.b.b.a.f.a.g10;

public class b_2 {
    public final Context a;
    public final g10 b;

    public b_2(Context a, g10 b) {
        this.a = a;
        this.b = b;
    }
}
