/*
 * Closes the dialog before processing, so it closes even when the call failed and response is
 * null; in that case the screen shows a connectivity toast.
 */
package app.news.core.listeners;

import app.soap.SoapCallTask;

import org.valdafen.breakingnews.Portals.ShowNews;

/**
 * Closes the loading dialog and hands the news service's reply to the screen.
 */
public class NewsListResponseListener implements SoapCallTask.ResponseListener {
    public ShowNews news;

    public NewsListResponseListener(ShowNews news) {
        this.news = news;
    }

    @Override
    public void onResponse(String response) {
        ShowNews.cancelProgressDialog(news);
        ShowNews.processResponse(news, response);
    }
}
