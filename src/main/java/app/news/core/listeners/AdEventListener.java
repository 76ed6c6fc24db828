/*
 * Reuses NativeAdLoadedListener's onLoadingStopped for a failed load, so ads that arrived before
 * the failure are still placed and the list is redrawn; the error code is ignored.
 */
package app.news.core.listeners;

import c.b.b.a.f.a.b00;

import org.valdafen.breakingnews.Portals.ShowNews;

/**
 * On a failed ad load, spreads whatever ads did arrive through the news list.
 */
public class AdEventListener extends NativeAdLoadedListener implements b00.Listener {
    public AdEventListener(ShowNews news) {
        super(news);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onLoadingStopped();
    }
}
