// Stand-in for the mobile-ads SDK's loader-builder task (obfuscated as c.b.b.a.f.a.q00): keeps the ad unit id.
package c.b.b.a.f.a;

import android.content.Context;

public class q00 {
    final String adUnitId;

    public q00(m00 manager, Context context, String adUnitId, ud0 adapterCreator) {
        this.adUnitId = adUnitId;
    }
}
