/*
 * Robolectric checks of the two launcher list screens. They cover which activities the launcher
 * sees and their labels, that each screen lists its table's verses, that tapping a row opens
 * Act_Am with the index and the row array, and that the copied database survives a second start.
 * The helpers start, rows and tap are shared with MenuTest and VersePagerTest. Rows are compared
 * after sorting both sides, so row order is ignored.
 */
package com.elnevan.quranic_verses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elnevan.quranic_verses.Amharic.Act_Am;
import com.elnevan.quranic_verses.Amharic.Quran1;
import com.elnevan.quranic_verses.Amharic.Quran10;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Expected verses of the two tables; only which verses appear is checked, not their order.
     */
    static final String[] QUR1 = {"አላህ አንድ ነው።", "አላህ መሐሪ ነው።", "አላህ ሁሉን አዋቂ ነው።", "አላህ ሁሉን ቻይ ነው።"};
    static final String[] QUR10 = {"ሶላትን በጊዜዋ ስገዱ።", "ጸሎት ለልብ ሰላም ነው።", "በማለዳ አላህን አስታውሱ።"};

    /**
     * Creates, starts and resumes the screen, then drains the main looper so that posted
     * callbacks, such as ad errors, have run before anything is asserted.
     */
    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads each row in display order; the cast needs an adapter that holds strings.
     */
    static String[] rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listview);
        String[] rows = new String[list.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = (String) list.getItemAtPosition(i);
        }
        return rows;
    }

    /** Taps row `position` of a list screen and returns the intent that it starts. */
    static Intent tap(Activity screen, int position) {
        ((ListView) screen.findViewById(R.id.listview)).performItemClick(null, position, position);
        // Returns null if the click started nothing; the row view is passed as null, so the click
        // listener must not use it.
        return shadowOf(screen).getNextStartedActivity();
    }

    static String[] sorted(String[] entries) {
        // Sorts a copy so the caller's array, including the static expectations, stays unchanged.
        String[] copy = entries.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    public void launcherStartsBothLists() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Each entry joins the class name and the label; sorting fixes the order, so Quran1 comes
        // before Quran10.
        List<String> entries = packageManager.queryIntentActivities(main, 0).stream()
                .map(info -> info.activityInfo.name + " " + info.loadLabel(packageManager))
                .sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(Quran1.class.getName() + " ስለ አላህ",
                Quran10.class.getName() + " ስለ ጸሎት"), entries);
    }

    @Test
    public void quran1ShowsEveryVerseOfQur1OnceWithItsBanner() {
        Quran1 screen = start(Quran1.class);
        assertEquals("ስለ አላህ", screen.getTitle());
        assertArrayEquals(sorted(QUR1), sorted(rows(screen)));
        LinearLayout banner = screen.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Expects the banner's failed load to show as a toast that begins with the error text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: No ad available"));
    }

    @Test
    public void quran10ShowsQur10AndRequestsAnInterstitial() {
        Quran10 screen = start(Quran10.class);
        assertEquals("ስለ ጸሎት", screen.getTitle());
        assertArrayEquals(sorted(QUR10), sorted(rows(screen)));
        // Quran10 reports interstitial failures in the log under its own tag rather than in a
        // toast.
        assertTrue(ShadowLog.getLogsForTag("Quran10").stream()
                .anyMatch(log -> log.msg.startsWith("Interstitial ad failed to load: No ad")));
    }

    @Test
    public void tappedRowOpensActAmOnThatVerse() {
        Quran10 screen = start(Quran10.class);
        Intent opened = tap(screen, 2);
        assertEquals(Act_Am.class.getName(), opened.getComponent().getClassName());
        // Row 2 is the third verse. The intent carries that index as post and the rows in
        // displayed order as post_array1, so Act_Am can open on the same verse.
        assertEquals(2, opened.getIntExtra("post", -1));
        assertArrayEquals(rows(screen), opened.getStringArrayExtra("post_array1"));
    }

    @Test
    public void secondStartKeepsTheCopiedDatabase() {
        start(Quran1.class);
        String path = RuntimeEnvironment.getApplication().getDatabasePath("verses.db").getPath();
        // Writes a row straight into the copied file; finding it after the second start shows
        // createDataBase kept the existing copy rather than copying the asset again.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        copy.execSQL("INSERT INTO qur1 (verse) VALUES (?)", new Object[] {"አዲስ"});
        copy.close();
        assertTrue(Arrays.asList(rows(start(Quran1.class))).contains("አዲስ"));
    }
}
