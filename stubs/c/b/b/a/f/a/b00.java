// Stand-in for the mobile-ads SDK's ad-event listener wrapper (obfuscated as c.b.b.a.f.a.b00).
package c.b.b.a.f.a;

public class b00 {
    public interface Listener {
        void onAdFailedToLoad(int errorCode);
    }

    final Listener listener;

    public b00(Listener listener) {
        this.listener = listener;
    }
}
