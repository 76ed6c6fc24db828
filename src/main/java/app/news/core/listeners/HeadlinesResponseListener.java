/*
 * Adds no behaviour: the headlines reply closes the dialog and is then processed exactly as
 * NewsListResponseListener does.
 */
package app.news.core.listeners;

import org.valdafen.breakingnews.Portals.ShowNews;

/**
 * Receives the headlines reply; it is handled like a category's news.
 */
public class HeadlinesResponseListener extends NewsListResponseListener {
    public HeadlinesResponseListener(ShowNews news) {
        super(news);
    }
}
