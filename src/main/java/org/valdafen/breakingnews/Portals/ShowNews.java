/*
 * Shows a list of news articles for one category and country. onCreate reads the category and
 * country, starts a SOAP call with a response listener and shows a progress indicator on the
 * status view. processResponse parses a reply with Gson into NewsInfo and passes it to
 * populateNews. populateNews turns each article into a CountryItem in consolidatedList, binds that
 * list to the RecyclerView through CardViewAdapter, and then requests native ads. insertAds
 * spreads the entries of adList through the same shared list.
 */
package org.valdafen.breakingnews.Portals;

import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import c.b.b.a.a.b_2;
import c.b.b.a.a.l.j;
import c.b.b.a.f.a.b00;
import c.b.b.a.f.a.g10;
import c.b.b.a.f.a.h00;
import c.b.b.a.f.a.m00;
import c.b.b.a.f.a.n20;
import c.b.b.a.f.a.n80;
import c.b.b.a.f.a.q00;
import c.b.b.a.f.a.t20;
import c.b.b.a.f.a.ud0;
import c.b.b.a.f.a.w00;

import app.api.config.ApiConstants;
import app.news.core.adapter.CardViewAdapter;
import app.news.core.base.BaseActivity;
import app.news.core.base.CountryItem;
import app.news.core.listeners.AdEventListener;
import app.news.core.listeners.HeadlinesResponseListener;
import app.news.core.listeners.NativeAdLoadedListener;
import app.news.core.listeners.NewsListResponseListener;
import app.soap.SoapCallTask;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.Article;
import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.NewsInfo;
import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.ServiceParameters;
import org.valdafen.breakingnews.R;

public class ShowNews extends BaseActivity {
    public RecyclerView rv;
    public List<Article> articles;
    public TextView statusView,disclaimerView;
    public String newsType,country;
    /**
     * Ad objects that insertAds spreads through consolidatedList; while this list is empty,
     * insertAds changes nothing.
     */
    public List<j> adList = new ArrayList<>();
    /**
     * Backs the adapter and receives both CountryItem entries and ad objects of type j, which is
     * why its element type is Object.
     */
    public List<Object> consolidatedList = new ArrayList<>();
    /**
     * Stays null when building the loader fails, and then no ad request is sent.
     */
    public b_2 adLoader;

    // Each of these closes the loading dialog of the given screen.
    public static void cancelProgress(ShowNews news) {
        news.progressDialog.cancel();
    }

    public static void cancelProgressDialog(ShowNews news) {
        news.progressDialog.cancel();
    }

    public static void dismissProgress(ShowNews news) {
        news.progressDialog.cancel();
    }

    public static void hideProgress(ShowNews news) {
        news.progressDialog.cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_show_news);
        super.onCreate(savedInstanceState);
        String appId=getString(R.string.admob_app_id);

        // Called with this activity and the app id read from resources, before any view is looked
        // up.
        t20.a()
                .a(this, appId);
        rv=findViewById(R.id.recyclerNotices);
        rv.setHasFixedSize(true);
        statusView=findViewById(R.id.textViewStatus);
        disclaimerView=findViewById(R.id.textViewScroll);
        disclaimerView.setText("Disclaimer: News provided in the Breaking News App are linked directly from other sites. As such are not under the control of “Northwind Apps” and Northwind Apps does not undertake any responsibility or liability for any content from these linked sites and the same has been provided only for reference.");
        disclaimerView.setSelected(true);

        // On first launch the category and country come from the intent extras; after recreation
        // they come from the saved bundle under the same keys. If the intent has no extras, both
        // stay null.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                newsType= null;
                country= null;
            } else {
                country= extras.getString("Country");
                newsType= extras.getString("Category");
            }
        } else {
            country= (String) savedInstanceState.getSerializable("Country");
            newsType= (String) savedInstanceState.getSerializable("Category");
        }
        // Null becomes empty, so the equals calls below cannot throw.
        newsType = newsType==null?"":newsType;
        country = country==null?"":country;

        // The value "Headines" is sent as an empty category.
        newsType=newsType.equals("Headines") ? "":newsType;
        String METHOD_NAME = "";

        // The "google" category sends only a country header, takes the method name from index 52
        // and uses HeadlinesResponseListener. Every other category sends newsType and country,
        // takes index 32 and uses NewsListResponseListener.
        if(newsType.equals("google")){
            ApiConstants.getValue(0);
            String NAMESPACE = ApiConstants.getValue(1);
            ApiConstants.getValue(2);
            String SOAP_ACTION = ApiConstants.getValue(3);
            ApiConstants.getValue(4);
            ApiConstants.getValue(5);
            ApiConstants.getValue(6);
            ApiConstants.getValue(7);
            String URL = ApiConstants.getValue(8);
            ApiConstants.getValue(9);
            ApiConstants.getValue(10);
            ApiConstants.getValue(11);
            ApiConstants.getValue(12);
            ApiConstants.getValue(13);
            ApiConstants.getValue(14);
            ApiConstants.getValue(15);
            ApiConstants.getValue(16);
            ApiConstants.getValue(17);
            ApiConstants.getValue(18);
            ApiConstants.getValue(19);
            ApiConstants.getValue(20);
            ApiConstants.getValue(21);
            ApiConstants.getValue(22);
            ApiConstants.getValue(23);
            ApiConstants.getValue(24);
            ApiConstants.getValue(25);
            ApiConstants.getValue(26);
            ApiConstants.getValue(27);
            ApiConstants.getValue(28);
            ApiConstants.getValue(29);
            ApiConstants.getValue(30);
            ApiConstants.getValue(31);
            ApiConstants.getValue(32);
            ApiConstants.getValue(33);
            ApiConstants.getValue(34);
            ApiConstants.getValue(35);
            ApiConstants.getValue(36);
            ApiConstants.getValue(37);
            ApiConstants.getValue(38);
            ApiConstants.getValue(39);
            ApiConstants.getValue(40);
            ApiConstants.getValue(41);
            ApiConstants.getValue(42);
            ApiConstants.getValue(43);
            ApiConstants.getValue(44);
            ApiConstants.getValue(45);
            ApiConstants.getValue(46);
            ApiConstants.getValue(47);
            ApiConstants.getValue(48);
            ApiConstants.getValue(49);
            ApiConstants.getValue(50);
            ApiConstants.getValue(51);
            METHOD_NAME = ApiConstants.getValue(52);
            ArrayList<ServiceParameters> headers = new ArrayList<ServiceParameters>();
            headers.add(new ServiceParameters("country",country));

            // The endpoint is NAMESPACE + URL + SOAP_ACTION, taken from indices 1, 8 and 3 and
            // joined in that order.
            SoapCallTask call = new SoapCallTask(ShowNews.this,headers,NAMESPACE + URL + SOAP_ACTION,METHOD_NAME);
            call.listener = new HeadlinesResponseListener(ShowNews.this);
            call.execute("");
            // The progress indicator is shown after the call is started; the static cancel helpers
            // above close it.
            showProgress(statusView);
        }else {
            ApiConstants.getValue(0);
            String NAMESPACE = ApiConstants.getValue(1);
            ApiConstants.getValue(2);
            String SOAP_ACTION = ApiConstants.getValue(3);
            ApiConstants.getValue(4);
            ApiConstants.getValue(5);
            ApiConstants.getValue(6);
            ApiConstants.getValue(7);
            String URL = ApiConstants.getValue(8);
            ApiConstants.getValue(9);
            ApiConstants.getValue(10);
            ApiConstants.getValue(11);
            ApiConstants.getValue(12);
            ApiConstants.getValue(13);
            ApiConstants.getValue(14);
            ApiConstants.getValue(15);
            ApiConstants.getValue(16);
            ApiConstants.getValue(17);
            ApiConstants.getValue(18);
            ApiConstants.getValue(19);
            ApiConstants.getValue(20);
            ApiConstants.getValue(21);
            ApiConstants.getValue(22);
            ApiConstants.getValue(23);
            ApiConstants.getValue(24);
            ApiConstants.getValue(25);
            ApiConstants.getValue(26);
            ApiConstants.getValue(27);
            ApiConstants.getValue(28);
            ApiConstants.getValue(29);
            ApiConstants.getValue(30);
            ApiConstants.getValue(31);
            METHOD_NAME = ApiConstants.getValue(32);
            ApiConstants.getValue(33);
            ApiConstants.getValue(34);
            ApiConstants.getValue(35);
            ApiConstants.getValue(36);
            ApiConstants.getValue(37);
            ApiConstants.getValue(38);
            ApiConstants.getValue(39);
            ApiConstants.getValue(40);
            ApiConstants.getValue(41);
            ApiConstants.getValue(42);
            ApiConstants.getValue(43);
            ApiConstants.getValue(44);
            ApiConstants.getValue(45);
            ApiConstants.getValue(46);
            ApiConstants.getValue(47);
            ApiConstants.getValue(48);
            ApiConstants.getValue(49);
            ApiConstants.getValue(50);
            ApiConstants.getValue(51);
            ApiConstants.getValue(52);
            ArrayList<ServiceParameters> headers = new ArrayList<ServiceParameters>();
            // Header order is newsType first, then country.
            headers.add(new ServiceParameters("newsType", newsType));
            headers.add(new ServiceParameters("country", country));

            SoapCallTask call = new SoapCallTask(ShowNews.this, headers, NAMESPACE + URL + SOAP_ACTION, METHOD_NAME);
            call.listener = new NewsListResponseListener(ShowNews.this);
            call.execute("");
            showProgress(statusView);

        }
    }

    public final void populateNews(NewsInfo listinfo){
        // A grid with a single column, so the cards appear as one vertical list.
        GridLayoutManager llm = new GridLayoutManager(getApplicationContext(), 1);
        rv.setLayoutManager(llm);
        articles=listinfo.getArticles();
        CountryItem ci;
        try {
            // consolidatedList is never cleared here, so each call appends to it. If articles is
            // null, size() throws inside this try and only a toast is shown.
            for (int i = 0; i < articles.size(); i++) {
                ci = new CountryItem();
                Article item = articles.get(i);
                // Null articles are skipped. Any exception for one article, such as a malformed
                // URL or a missing source, shows a toast and drops only that article, because the
                // add comes last.
                if (item != null) try {
                    ci.title = item.getTitle();
                    ci.description = item.getDescription();
                    ci.url = item.getUrlToImage();
                    ci.position = i;
                    ci.content = item.getContent();
                    ci.url = item.getUrl();

                    // For "google" the source is the host part of the article URL; for any other
                    // category it is the name of the article's source object.
                    if (newsType.equals("google"))
                        ci.source = (new URL(item.getUrl())).getHost();
                    else
                        ci.source = item.getSource().getName();

                    consolidatedList.add(ci);
                } catch (Exception e) {Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();}
            }
        }catch (Exception e){Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();}
        // The adapter is bound before ads are requested, so the news shows without waiting for
        // them.
        CardViewAdapter ca = new CardViewAdapter(getBaseContext(), consolidatedList);
        rv.setAdapter(ca);

        // The ad loader is built from the ad unit id in resources, and each of its two listeners
        // is given this activity.
        final String ADMOB_AD_UNIT_ID1=getString(R.string.ad_unit_id);
        c.b.b.a.c.r.b_2.a(this, "context cannot be null");
        m00 adManager = w00.c();
        ud0 adapterCreator = new ud0();
        g10 builder = m00.a(this, false, new q00(adManager, this, ADMOB_AD_UNIT_ID1, adapterCreator));

        NativeAdLoadedListener adListener = new NativeAdLoadedListener(this);
        try {
            // A failure to attach either listener is only logged, and building goes on.
            builder.a(new n80(adListener));
        } catch (RemoteException e) {
            c.b.b.a.c.r.b_2.c("Failed to add google native ad listener", e);
        }

        AdEventListener adEventListener = new AdEventListener(this);
        try {
            builder.a(new b00(adEventListener));
        } catch (RemoteException e) {
            c.b.b.a.c.r.b_2.c("Failed to set AdListener.", e);
        }

        try {
            // If building fails, adLoader is set to null and the request below is skipped.
            adLoader = new b_2(this, builder.N0());
        }catch (RemoteException e) {
            c.b.b.a.c.r.b_2.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        c.b.b.a.a.c_2 adRequest = new c.b.b.a.a.c_2.a_2().a();
        n20 requestParcel = adRequest.a;
        if (adLoader != null) {
            try {
                // A RemoteException while sending the request is only logged.
                adLoader.b.a(h00.a(adLoader.a, requestParcel), 5);
            } catch (RemoteException e) {
                c.b.b.a.c.r.b_2.b("Failed to load ads.", e);
            }
        }
    }

    // Spreads the loaded native ads evenly through the news list.
    public static void insertAds(ShowNews news) {
        // With no ads the list is left as it is, which also avoids a division by zero.
        if (news.adList.size() > 0) {
            // Example: 10 news items and 3 ads give 10 / 3 + 1 = 4, so ads go in at 0, 4 and 8.
            int interval = news.consolidatedList.size() / news.adList.size() + 1;
            int index = 0;
            for (j ad : news.adList) {
                // Each insert shifts the later items, so index counts positions in the growing
                // list. It never passes the list's current size, so add stays valid.
                news.consolidatedList.add(index, ad);
                index += interval;
            }
        }
    }

    public static void processResponse(ShowNews news, String response) {
        Gson parser = new Gson();
        try {
            // Any exception from parsing, or from populateNews outside its own catches, ends here
            // and shows the connectivity toast.
            news.populateNews(parser.fromJson(response, NewsInfo.class));
            Toast.makeText(news.getBaseContext(), "Processed : News", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(news, "Check Internet Connectivity", Toast.LENGTH_SHORT).show();
        }
    }
}
