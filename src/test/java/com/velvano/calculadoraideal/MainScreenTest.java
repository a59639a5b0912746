/*
 * Checks MainActivity's shell under Robolectric: its two tabs, the options menu that opens the
 * rating and privacy screens, the rating toast, the privacy text and the two-press back exit.
 */
package com.velvano.calculadoraideal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void opensWithCalculatorAndProfilesTabs() {
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.calculator), activity.tabLayout.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.profiles), activity.tabLayout.getTabAt(1).getText());
        assertNotNull(activity.tabLayout.getTabAt(0).getIcon());
        assertNotNull(activity.tabLayout.getTabAt(1).getIcon());
    }

    @Test
    public void menuItemsOpenRatingAndPrivacy() {
        // A fake menu that onCreateOptionsMenu inflates into, so menu items can be looked up
        // without a toolbar.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // True means the activity handled item1 itself; the started Intent is then read from the
        // shadow.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item1)));
        assertEquals(RatingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item2)));
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratingClickShowsTheChosenStars() {
        RatingActivity rating = Robolectric.setupActivity(RatingActivity.class);
        rating.ratingBar.setRating(4);
        rating.ratingButton.performClick();
        // The rating prints as a float, so four stars show as 4.0; contains avoids depending on
        // the prefix.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("4"));
    }

    @Test
    public void privacyScreenShowsItsText() {
        PrivacyActivity privacy = Robolectric.setupActivity(PrivacyActivity.class);
        // Child 0 of the content frame is whatever view the activity set as its content, here
        // expected to be the TextView itself.
        ViewGroup content = privacy.findViewById(android.R.id.content);
        TextView text = (TextView) content.getChildAt(0);
        assertEquals(privacy.getString(R.string.privacyText), text.getText().toString());
    }

    @Test
    public void secondBackPressWithinTwoSecondsClosesTheApp() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.backButton), ShadowToast.getTextOfLatestToast());
        // The first press only warns; Robolectric's ShadowProcess records kills instead of ending
        // the JVM.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Advances the clock past the two-second window, so the next press counts as a new first
        // press and only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Pressed again with no time passing, so this one falls inside the window and ends the
        // process.
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
