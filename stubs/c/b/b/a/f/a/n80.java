// Stand-in for the mobile-ads SDK's native-ad listener wrapper (obfuscated as c.b.b.a.f.a.n80).
package c.b.b.a.f.a;

import c.b.b.a.a.l.j;

public class n80 {
    public interface Listener {
        void onAdLoaded(j ad);

        void onLoadingStopped();
    }

    final Listener listener;

    public n80(Listener listener) {
        this.listener = listener;
    }
}
