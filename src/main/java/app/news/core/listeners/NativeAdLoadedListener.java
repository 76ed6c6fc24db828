/*
 * Ads collect in news.adList one at a time; only the loading-stopped callback hands them to
 * ShowNews.insertAds to be placed in the list.
 */
package app.news.core.listeners;

import c.b.b.a.a.l.j;
import c.b.b.a.f.a.n80;

import org.valdafen.breakingnews.Portals.ShowNews;

/**
 * Collects the loaded native ads; once loading has stopped, spreads them through the news list.
 */
public class NativeAdLoadedListener implements n80.Listener {
    public ShowNews news;

    public NativeAdLoadedListener(ShowNews news) {
        this.news = news;
    }

    @Override
    public void onAdLoaded(j ad) {
        news.adList.add(ad);
    }

    @Override
    public void onLoadingStopped() {
        ShowNews.insertAds(news);
        // Every row is redrawn, because inserted ads shift all later positions; rv must already
        // have its adapter.
        news.rv.getAdapter().notifyDataSetChanged();
    }
}
