/*
 * Lists selectable countries in a two-column RecyclerView built from one comma- and
 * colon-delimited string. onCreate splits that string into CountryItem objects that hold a name, a
 * code and a list index. It then hands the list to the inner CountryAdapter, which shows only each
 * country's name and attaches an ItemClickListener to it. What a tap does is left to
 * ItemClickListener, which receives the adapter and the tapped item.
 */
package org.valdafen.breakingnews.Portals;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.news.core.base.BaseActivity;
import app.news.core.base.CountryItem;
import app.news.common.listeners.ItemClickListener;

import org.valdafen.breakingnews.R;

public class CountriesSlection extends BaseActivity  {
    /**
     * Entries are "Name:code" pairs separated by commas. The trailing comma adds no item because
     * String.split drops trailing empty strings, so 54 countries result.
     */
    public String countries = "Argentina:ar,Australia:au,Austria:at,Belgium:be,Brazil:br,Bulgaria:bg,Canada:ca," +
            "China:cn,Colombia:co,Cuba:cu,Czech Republic:cz,Egypt:eg,France:fr,Germany:de,Greece:gr," +
            "Hong Kong:hk,Hungary:hu,India:in,Indonesia:id,Ireland:ie,Israel:il,Italy:it,Japan:jp," +
            "Latvia:lv,Lithuania:lt,Malaysia:my,Mexico:mx,Morocco:ma,Netherlands:nl,New Zealand:nz," +
            "Nigeria:ng,Norway:no,Philippines:ph,Poland:pl,Portugal:pt,Romania:ro,Russia:ru," +
            "Saudi Arabia:sa,Serbia:rs,Singapore:sg,Slovakia:sk,Slovenia:si,South Africa:za,South Korea:kr," +
            "Sweden:se,Switzerland:ch,Taiwan:tw,Thailand:th,Turkey:tr,UAE:ae,Ukraine:ua,United Kingdom:gb," +
            "United States:us,Venuzuela:ve,";
    public RecyclerView recyclerView;

    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder>
    {
        /**
         * Holds the two text views of list_recycler_one. The abbreviation view is hidden at
         * construction, so only the name shows.
         */
        public class CountryViewHolder extends RecyclerView.ViewHolder
        {
            public TextView nameView;
            public TextView abbrView;

            public CountryViewHolder(View itemView)
            {
                super(itemView);
                this.nameView = itemView.findViewById(R.id.tv_subject_name);
                this.abbrView = itemView.findViewById(R.id.tv_subject_abbr);
                abbrView.setVisibility(TextView.GONE);
            }
        }
        public ArrayList<CountryItem> items;

        public CountryAdapter(ArrayList<CountryItem> items)
        {
            this.items = items;
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            // attachToRoot is false because RecyclerView attaches item views itself. The parent is
            // still passed so the XML layout params apply.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_recycler_one, viewGroup, false);
            return new CountryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CountryViewHolder viewHolder, int position) {

                CountryItem item = items.get(position);
                viewHolder.nameView.setText (item.name);
                // A view keeps a single click listener, so each bind replaces the listener left
                // from the holder's previous position with one for the current item.
                viewHolder.nameView.setOnClickListener (new ItemClickListener (this, item));

        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView (R.layout .activity_countries_slection);
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerCountries);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        Context context = getApplicationContext();
        // Two columns, so the 54 names fill 27 rows.
        GridLayoutManager layoutManager= new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        String[]  countries_codes = countries.split(",");
        ArrayList<CountryItem> items = new ArrayList<CountryItem>();
        try {
            for (int i = 0; i < countries_codes.length; i++) {
                CountryItem item = new CountryItem();
                // For "Argentina:ar" at index 0, this gives name "Argentina", code "ar" and
                // position 0.
                String[] strings = countries_codes[i].split(":");
                if ( strings != null) {
                    item.name = strings[0]; //country name
                    // An entry without a colon would throw ArrayIndexOutOfBoundsException here.
                    // The catch below shows its message in a Toast, ends the loop and keeps only
                    // the items added before it.
                    item.code = strings[1]; //country code
                    item.position = i;
                  items.add (item);
                }
            }
        }
        catch (Exception ex) {Toast.makeText( this, ex.getMessage(), Toast.LENGTH_SHORT ).show();}
        // The adapter receives whatever list was built, which may be partial or empty after an
        // exception.
        CountryAdapter adapter = new CountryAdapter(items);
        recyclerView.setAdapter(adapter);

    }



}
