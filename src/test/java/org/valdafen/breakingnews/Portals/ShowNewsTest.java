/*
 * Robolectric tests for the news screen against a local NewsService on the port named in API
 * setting 8, so the screen's SOAP calls reach it. Expected articles are read from
 * stubs/news/articles.tsv. Each test builds ShowNews, waits for the reply, then checks the cards,
 * ad placement, toasts, the article screen a card opens, and the read-more link.
 */
package org.valdafen.breakingnews.Portals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valdafen.breakingnews.Portals.CountriesAndCategoriesTest.row;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.api.config.ApiConstants;
import app.news.core.base.CountryItem;
import app.news.core.listeners.AdEventListener;
import c.b.b.a.a.l.j;
import com.sun.net.httpserver.HttpServer;
import news.NewsService;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.valdafen.breakingnews.R;

@RunWith(RobolectricTestRunner.class)
public class ShowNewsTest {
    private HttpServer service;

    @Before
    public void startService() throws Exception {
        // Setting 8 must be a URL with an explicit port, since getPort gives -1 when none is
        // named.
        service = NewsService.start(URI.create(ApiConstants.getValue(8)).getPort());
    }

    @After
    public void stopService() {
        service.stop(0);
    }

    /** The data file's rows (columns: country, category, source, title, description, url, urlToImage, content). */
    static List<String[]> articles(String country, String category) throws Exception {
        // The path is relative to the working directory. Each line is split on tabs into the
        // columns listed above; a null category keeps all of the country's rows, in file order.
        return Files.readAllLines(Paths.get("stubs/news/articles.tsv")).stream().map(line -> line.split("\t"))
                .filter(c -> c[0].equals(country) && (category == null || c[1].equals(category)))
                .collect(Collectors.toList());
    }

    static ShowNews showNews(String country, String category) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowNews.class)
                .putExtra("Country", country).putExtra("Category", category);
        ShowNews news = Robolectric.buildActivity(ShowNews.class, intent).setup().get();
        // The reply is delivered through AsyncTask onto the main looper, which Robolectric keeps
        // paused, so the loop idles it every 10 ms until the dialog closes or 10 seconds pass; a
        // timeout is not reported here, so the callers' assertions catch it.
        long end = System.currentTimeMillis() + 10000;
        while (news.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return news;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Positions of the news items in the list, in order. */
    static List<Integer> newsPositions(ShowNews news) {
        List<Integer> positions = new ArrayList<>();
        // consolidatedList mixes news (CountryItem) and ads (j); only news positions are kept, so
        // with ads at 0 and 3 the result starts 1, 2, 4.
        for (int i = 0; i < news.consolidatedList.size(); i++) {
            if (news.consolidatedList.get(i) instanceof CountryItem) positions.add(i);
        }
        return positions;
    }

    @Test
    public void categoryNewsShowAsCards() throws Exception {
        ShowNews news = showNews("us", "business");

        assertFalse(news.progressDialog.isShowing());
        assertEquals("Processed : News", ShadowToast.getTextOfLatestToast());
        List<String[]> expected = articles("us", "business");
        List<Integer> positions = newsPositions(news);
        assertEquals(expected.size(), positions.size());
        for (int i = 0; i < expected.size(); i++) {
            // Cards must follow file order, with columns 3, 4 and 2 giving title, description and
            // source.
            View card = row(news.rv, positions.get(i));
            assertEquals(expected.get(i)[3], text(card, R.id.tv_news_title));
            assertEquals(expected.get(i)[4], text(card, R.id.tv_news_description));
            assertEquals(expected.get(i)[2], text(card, R.id.tv_news_source));
        }
    }

    @Test
    public void noServiceToastsConnectivity() throws Exception {
        // Stopping the service before the screen starts makes the call fail; the screen must then
        // close the dialog, show the connectivity toast and add no rows.
        service.stop(0);

        ShowNews news = showNews("us", "business");

        assertFalse(news.progressDialog.isShowing());
        assertEquals("Check Internet Connectivity", ShadowToast.getTextOfLatestToast());
        assertTrue(news.consolidatedList.isEmpty());
    }

    @Test
    public void googleHeadlinesShowUrlHostAsSource() throws Exception {
        // For "google", every category of the country is expected, and each card's source is the
        // host of the url column rather than the source column.
        ShowNews news = showNews("us", "google");

        List<String[]> expected = articles("us", null);
        List<Integer> positions = newsPositions(news);
        assertEquals(expected.size(), positions.size());
        for (int i = 0; i < expected.size(); i++) {
            View card = row(news.rv, positions.get(i));
            assertEquals(expected.get(i)[3], text(card, R.id.tv_news_title));
            assertEquals(URI.create(expected.get(i)[5]).getHost(), text(card, R.id.tv_news_source));
        }
    }

    @Test
    public void adsAreSpreadThroughAllOfCountrysNews() throws Exception {
        // "Headines" also yields all ten us articles. The 15 rows put an ad at every third
        // position from 0 (0, 3, 6, 9, 12), each followed by two news items, so news items 8 and 9
        // sit at 13 and 14.
        ShowNews news = showNews("us", "Headines");

        List<String[]> expected = articles("us", null);
        assertEquals(10, expected.size());
        assertEquals(15, news.rv.getAdapter().getItemCount());
        List<Integer> ads = List.of(0, 3, 6, 9, 12);
        int next = 0;
        // next walks the expected articles in order and advances only at news positions.
        for (int i = 0; i < 15; i++) {
            Object item = news.consolidatedList.get(i);
            if (ads.contains(i)) {
                assertEquals(((j) item).getHeadline(), text(row(news.rv, i), R.id.tv_ad_headline));
            } else {
                assertEquals(expected.get(next++)[3], ((CountryItem) item).title);
            }
        }
    }

    @Test
    public void failedAdLoadLeavesNewsAsTheyWere() throws Exception {
        ShowNews news = showNews("us", "business");
        // With the ads removed and adList empty, the failure callback must leave the news list
        // exactly as it was; removeAll matches the very ad objects taken from adList.
        news.consolidatedList.removeAll(news.adList);
        news.adList.clear();
        List<Object> before = new ArrayList<>(news.consolidatedList);

        // The listener ignores the error code, so any value works.
        new AdEventListener(news).onAdFailedToLoad(1);

        assertEquals(before, news.consolidatedList);
    }

    /** Taps the second news card of us business and opens the screen its intent names. */
    static ViewNewsDescription openSecondArticle() throws Exception {
        ShowNews news = showNews("us", "business");
        // The ad rows shift the cards, so the second card is found through the second news
        // position.
        row(news.rv, newsPositions(news).get(1)).performClick();
        // The card starts the screen from the adapter's non-activity context, so the start is
        // recorded on the application's shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewNewsDescription.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the screen from the captured intent hands it the parcelled Article extra.
        return Robolectric.buildActivity(ViewNewsDescription.class, started).setup().get();
    }

    @Test
    public void tappingCardShowsArticle() throws Exception {
        String[] second = articles("us", "business").get(1);

        ViewNewsDescription article = openSecondArticle();

        // The title (column 3) and content (column 7) must fill the two text views, and the title
        // must also appear as a toast.
        assertEquals(second[3], text(article.findViewById(android.R.id.content), R.id.tv_subject_name));
        assertEquals(second[7], text(article.findViewById(android.R.id.content), R.id.tv_subject_abbr));
        assertEquals(second[3], ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readMoreOpensArticleUrl() throws Exception {
        ViewNewsDescription article = openSecondArticle();

        article.findViewById(R.id.cvn_Read_More).performClick();

        Intent started = shadowOf(article).getNextStartedActivity();
        // Read more must fire a view intent whose data is the article's url, column 5.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(articles("us", "business").get(1)[5], started.getDataString());
    }
}
