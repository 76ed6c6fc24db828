/*
 * Click handler for one country row: it starts the Categories screen from the clicked view's own
 * context and passes the row's country code, not its display name, as the "Country" extra.
 */
package app.news.common.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.news.core.base.CountryItem;

import org.valdafen.breakingnews.Portals.Categories;

/**
 * Opens Categories for the clicked country, with its code under "Country".
 */
public class ItemClickListener implements View.OnClickListener {
    /**
     * Public and read only when the click happens, so replacing the item changes which country the
     * next click opens.
     */
    public CountryItem item;

    // The adapter that builds the listener is not needed to open the screen.
    public ItemClickListener(RecyclerView.Adapter<?> adapter, CountryItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), Categories.class);
        intent.putExtra("Country", item.code);
        view.getContext().startActivity(intent);
    }
}
