// Stand-in for the mobile-ads SDK's ad manager (obfuscated as c.b.b.a.f.a.m00): makes loader builders.
package c.b.b.a.f.a;

import android.content.Context;

public class m00 {
    public static g10 a(Context context, boolean unused, q00 task) {
        return new g10(task.adUnitId);
    }
}
