/*
 * Binds one shared list in which entries of type j become ad rows and every other entry is taken
 * as a CountryItem news card. getItemViewType picks the layout, onCreateViewHolder inflates it
 * into a bare holder, and onBindViewHolder fills the texts. The list is kept by reference, not
 * copied, so whoever adds news or ads to it must call notifyDataSetChanged afterwards. Tapping a
 * card packs its fields into an Article and starts the article screen.
 */
package app.news.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.b.a.a.l.j;

import java.util.List;

import app.news.core.base.CountryItem;

import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.Article;
import org.valdafen.breakingnews.DataBaseClasses.DataBaseObjects.Source;
import org.valdafen.breakingnews.Portals.ViewNewsDescription;
import org.valdafen.breakingnews.R;

/**
 * Shows news items as cards and native ads as ad rows. A card's click opens the article screen.
 */
public class CardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes that only need to differ, since they pass from getItemViewType to
     * onCreateViewHolder.
     */
    private static final int NEWS = 0;
    private static final int AD = 1;
    // The base context, not an activity: the article screen is started as a new task.
    private final Context context;
    private final List<Object> items;

    public CardViewAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a j is treated as news, so an entry of any other type fails with a
        // ClassCastException when it is bound.
        return items.get(position) instanceof j ? AD : NEWS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == AD ? R.layout.ad_row : R.layout.news_card, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough; the row's views are
        // looked up by id at every bind instead of being cached in the holder.
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Object item = items.get(position);
        // Holders are split by view type, so an ad row is never reused for a card and never
        // carries a card's click listener.
        if (item instanceof j) {
            ((TextView) view.findViewById(R.id.tv_ad_headline)).setText(((j) item).getHeadline());
            return;
        }
        CountryItem news = (CountryItem) item;
        ((TextView) view.findViewById(R.id.tv_news_title)).setText(news.title);
        ((TextView) view.findViewById(R.id.tv_news_description)).setText(news.description);
        ((TextView) view.findViewById(R.id.tv_news_source)).setText(news.source);
        // The listener is set again at every bind because holders are reused for other positions;
        // the captured news item keeps each card tied to its own article.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                Intent intent = new Intent(context, ViewNewsDescription.class);
                // CountryItem has no image field, so the Article's urlToImage stays null; the
                // source name is wrapped in a new Source.
                intent.putExtra("Description",
                        new Article(news.title, news.description, news.url, news.content, new Source(news.source)));
                // Android throws when an activity is started from a non-activity context without
                // this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
