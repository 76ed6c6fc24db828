// Stand-in for the mobile-ads SDK's initialiser (obfuscated as c.b.b.a.f.a.t20): records the app id only.
package c.b.b.a.f.a;

import android.content.Context;

public class t20 {
    private static final t20 INSTANCE = new t20();
    public String appId;

    public static t20 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId) {
        this.appId = appId;
    }
}
