/*
 * Robolectric checks of the Act_Am verse pager, reached by tapping a Quran1 row. It opens on the
 * tapped verse, the next and back buttons stop at the last and first page, and sharing sends the
 * current verse with a download line. shown finds the visible page by matching a child's left edge
 * to the pager's scroll offset.
 */
package com.elnevan.quranic_verses;

import static com.elnevan.quranic_verses.ListScreensTest.start;
import static com.elnevan.quranic_verses.ListScreensTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnevan.quranic_verses.Amharic.Act_Am;
import com.elnevan.quranic_verses.Amharic.Quran1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersePagerTest {

    /** Opens Act_Am as Quran1 does when its row `position` is tapped. */
    static Act_Am open(int position) {
        // Goes through a real row tap, so Act_Am gets the same post and post_array1 extras as in
        // the app.
        return Robolectric.buildActivity(Act_Am.class, tap(start(Quran1.class), position)).setup().get();
    }

    /** The text of the page that the pager shows. */
    static String shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The visible page is the child whose left edge equals the scroll offset; null means
            // no child lines up with it.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void opensOnTheTappedVerseAndStepsWithinTheEnds() {
        Act_Am screen = open(2);
        String[] verses = screen.getIntent().getStringArrayExtra("post_array1");
        ViewPager pager = screen.findViewById(R.id.pager);
        assertEquals(verses[2], shown(pager));
        // With four verses, index 2 plus two taps lands on index 3, the last page.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.next_f).performClick();
        }
        assertEquals(verses.length - 1, pager.getCurrentItem());
        // From index 3, three back taps reach 0 and the fourth would go past it, so ending at 0
        // shows back stops at the first page.
        for (int i = 0; i < verses.length; i++) {
            screen.findViewById(R.id.back_f).performClick();
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void shareSendsTheCurrentVerse() {
        Act_Am screen = open(0);
        screen.findViewById(R.id.next_f).performClick();
        // After one next tap the current verse is index 1; the rand_f click sends that verse
        // inside a chooser.
        screen.findViewById(R.id.rand_f).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(screen.getIntent().getStringArrayExtra("post_array1")[1]
                        + "\n\nDownload Islamic App:\n" + screen.getString(R.string.short_url),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(screen.getString(R.string.app_name), send.getCharSequenceExtra(Intent.EXTRA_SUBJECT));
    }
}
