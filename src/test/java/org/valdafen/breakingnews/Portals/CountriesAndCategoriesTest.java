/*
 * Robolectric tests for the country list and the category screen. Each test builds its activity
 * through the full lifecycle, lays the list out so its rows exist, clicks a view and reads the
 * started intent from the activity's shadow. Country rows must open Categories with the country
 * code. Every category button must open ShowNews with that country and its own category, also
 * after the activity is recreated.
 */
package org.valdafen.breakingnews.Portals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.valdafen.breakingnews.R;

@RunWith(RobolectricTestRunner.class)
public class CountriesAndCategoriesTest {

    /** Lays a list out tall enough for every row to be bound, and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        // The exact 100000-pixel height makes the RecyclerView bind every row at once; at a normal
        // height, rows past the screen would have no holder and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void countriesShowAsTwoColumnGridOfNames() {
        CountriesSlection activity = Robolectric.buildActivity(CountriesSlection.class).setup().get();
        RecyclerView list = activity.recyclerView;

        // Two columns and 54 countries, so positions run from 0 to 53.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(54, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Argentina", ((TextView) first.findViewById(R.id.tv_subject_name)).getText().toString());
        // The row layout's abbreviation view must be hidden for countries.
        assertEquals(View.GONE, first.findViewById(R.id.tv_subject_abbr).getVisibility());
        assertEquals("Venuzuela", ((TextView) row(list, 53).findViewById(R.id.tv_subject_name)).getText().toString());
    }

    @Test
    public void tappingCountryOpensCategoriesWithItsCode() {
        CountriesSlection activity = Robolectric.buildActivity(CountriesSlection.class).setup().get();
        // performClick fires only this TextView's own listener, so the country listener has to be
        // set on the name view itself.
        TextView name = row(activity.recyclerView, 15).findViewById(R.id.tv_subject_name);
        assertEquals("Hong Kong", name.getText().toString());

        name.performClick();

        // getNextStartedActivity takes the oldest recorded start off the shadow's queue, so each
        // check reads the start made by the click just before it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Categories.class.getName(), started.getComponent().getClassName());
        assertEquals("hk", started.getStringExtra("Country"));
    }

    @Test
    public void eachCategoryOpensShowNewsWithCountryAlsoAfterRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Categories.class).putExtra("Country", "us");
        ActivityController<Categories> controller = Robolectric.buildActivity(Categories.class, intent).setup();
        // buttons and categories are parallel: button i must start ShowNews with categories[i],
        // for example c_buttonBusiness with "business".
        int[] buttons = {R.id.c_buttonNews, R.id.c_buttonBusiness, R.id.c_buttonEntertainment, R.id.c_buttonhealth,
                R.id.c_buttonscience, R.id.c_buttonsports, R.id.c_buttontechnology, R.id.c_buttonGoogle};
        String[] categories = {"Headines", "business", "entertainment", "health", "science", "sports", "technology",
                "google"};
        for (int i = 0; i < buttons.length; i++) {
            controller.get().findViewById(buttons[i]).performClick();
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(ShowNews.class.getName(), started.getComponent().getClassName());
            assertEquals("us", started.getStringExtra("Country"));
            assertEquals(categories[i], started.getStringExtra("Category"));
        }

        // recreate saves state, destroys the activity and builds a new one; the click after it
        // shows that the country survives that round trip.
        controller.recreate();
        controller.get().findViewById(R.id.c_buttonBusiness).performClick();

        assertEquals("us", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("Country"));
    }
}
