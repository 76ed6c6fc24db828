/*
 * Robolectric tests for the disclaimer screen: its text, and four navigation hosts that each hold
 * a first and a second fragment, which two buttons switch between.
 */
package org.valdafen.breakingnews.Portals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.valdafen.breakingnews.R;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    @Test
    public void showsDisclaimerText() {
        Disclaimer activity = Robolectric.buildActivity(Disclaimer.class).setup().get();

        String text = ((TextView) activity.findViewById(R.id.disclaimer_text)).getText().toString();

        // Only the start of the text is fixed; on failure the message shows the whole text.
        assertTrue(text, text.startsWith("Disclaimer: News provided in the Breaking News App"));
    }

    @Test
    public void eachFragmentPairNavigatesForthAndBack() {
        Disclaimer activity = Robolectric.buildActivity(Disclaimer.class).setup().get();
        // Parallel arrays: host i must start on firsts[i], move to seconds[i], and come back.
        int[] hosts = {R.id.nav_host3, R.id.nav_host4, R.id.nav_host5, R.id.nav_host6};
        int[] firsts = {R.id.First3Fragment, R.id.First4Fragment, R.id.First5Fragment, R.id.First6Fragment};
        int[] seconds = {R.id.Second3Fragment, R.id.Second4Fragment, R.id.Second5Fragment, R.id.Second6Fragment};
        for (int i = 0; i < hosts.length; i++) {
            NavController navigation = Navigation.findNavController(activity, hosts[i]);
            assertEquals(firsts[i], navigation.getCurrentDestination().getId());

            // The hosts' fragments reuse the ids button_first and button_second, so the search
            // starts from the host to reach that host's button rather than the first match in the
            // activity.
            activity.findViewById(hosts[i]).findViewById(R.id.button_first).performClick();
            // Idling the main looper runs the work the click posted there, so the destination is
            // checked only after that work has finished.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(seconds[i], navigation.getCurrentDestination().getId());

            activity.findViewById(hosts[i]).findViewById(R.id.button_second).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(firsts[i], navigation.getCurrentDestination().getId());
        }
    }
}
