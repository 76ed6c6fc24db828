// Stand-in for the mobile-ads SDK's ad-loader builder (obfuscated as c.b.b.a.f.a.g10), which here is
// also the built loader. It loads nothing from a network: asked for n ads, it hands n placeholder
// native ads to the native-ad listener on the main thread, then reports that loading has stopped;
// with an empty ad unit id it reports a failed load to the ad listener instead.
package c.b.b.a.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.a.a.l.j;

public class g10 {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private final String adUnitId;
    private n80 nativeAdListener;
    private b00 adListener;

    g10(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(n80 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void a(b00 listener) throws RemoteException {
        adListener = listener;
    }

    public g10 N0() throws RemoteException {
        return this;
    }

    public void a(n20 request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
                return;
            }
            for (int i = 1; i <= count; i++) {
                nativeAdListener.listener.onAdLoaded(new j(adUnitId + " " + i));
            }
            nativeAdListener.listener.onLoadingStopped();
        });
    }
}
