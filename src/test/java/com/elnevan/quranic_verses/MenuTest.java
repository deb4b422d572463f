/*
 * Robolectric checks of the options menu shared by both list screens and the verse pager. Each
 * screen inflates eight items into a RoboMenu, and each item is sent through
 * onOptionsItemSelected; the test then inspects the intent that item starts. About and Privacy_P
 * are started from the intents the menu produced, and their shown text is compared with the string
 * resources.
 */
package com.elnevan.quranic_verses;

import static com.elnevan.quranic_verses.ListScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnevan.quranic_verses.Amharic.Quran1;
import com.elnevan.quranic_verses.Amharic.Quran10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Picks the item from the screen's own menu and returns what that starts. */
    static Intent pick(Activity screen, RoboMenu menu, int item) {
        // Calls the handler directly, as a tap would; getNextStartedActivity consumes the intent,
        // so each pick sees only its own.
        screen.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void everyScreenHandlesItsMenu() {
        // The pager screen comes from VersePagerTest.open(0), which goes through Quran1 and a row
        // tap, so Act_Am receives the same extras as in the app.
        for (Activity screen : new Activity[] {start(Quran1.class), start(Quran10.class), VersePagerTest.open(0)}) {
            RoboMenu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            assertEquals(8, menu.size());
            assertEquals(About.class.getName(), pick(screen, menu, R.id.aboutmenu).getComponent().getClassName());
            // Both aboutmenu and topinfo lead to About.
            assertEquals(About.class.getName(), pick(screen, menu, R.id.topinfo).getComponent().getClassName());
            assertEquals(Privacy_P.class.getName(), pick(screen, menu, R.id.privacy).getComponent().getClassName());
            assertEquals("https://facebook.com/exampledeveloper", pick(screen, menu, R.id.fb).getDataString());
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                    pick(screen, menu, R.id.moreapp).getDataString());
            Intent rate = pick(screen, menu, R.id.rateapp);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.elnevan.quranic_verses", rate.getDataString());
            // Share starts a chooser; the send intent itself sits in the chooser's EXTRA_INTENT.
            Intent send = pick(screen, menu, R.id.shareapp).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(screen.getString(R.string.short_url), send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(screen.getString(R.string.app_name), send.getCharSequenceExtra(Intent.EXTRA_SUBJECT));
            // Exit starts nothing, so the returned intent is ignored and only isFinishing is
            // checked.
            pick(screen, menu, R.id.exitmenu);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aboutAndPrivacyShowTheirText() {
        Quran1 screen = start(Quran1.class);
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        Activity about = Robolectric.buildActivity(About.class, pick(screen, menu, R.id.aboutmenu)).setup().get();
        Activity privacy = Robolectric.buildActivity(Privacy_P.class, pick(screen, menu, R.id.privacy)).setup().get();
        assertEquals(about.getString(R.string.about_text), text(about));
        assertEquals(privacy.getString(R.string.privacy_text), text(privacy));
    }

    static String text(Activity screen) {
        // About and Privacy_P set a bare TextView as their content view, so it is the first child
        // of android.R.id.content.
        ViewGroup content = screen.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
