/*
 * Finds every activity of this package that answers ACTION_MAIN with CATEGORY_LAUNCHER, starts
 * each one as the launcher would, and prints its title, its list rows, the class of the first
 * banner child and the latest toast. It asserts nothing; it only reports.
 */
package com.elnevan.quranic_verses;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric: does the phone launcher's part, starting each MAIN/LAUNCHER
 * activity of this app, and prints what its screen shows. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // Loads the manifest class name by reflection; asSubclass throws if that class is not
            // an Activity.
            Class<? extends Activity> screen =
                    Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, new Intent(main)).setup().get();
            // Draining the main looper runs posted work, such as an ad listener's callback, before
            // the screen is read.
            shadowOf(activity.getMainLooper()).idle();
            System.out.println("== " + activity.getTitle());
            // Every launcher screen must have a listview and a banner container with at least one
            // child, or these lookups throw a NullPointerException.
            ListView list = activity.findViewById(R.id.listview);
            for (int i = 0; i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
            LinearLayout banner = activity.findViewById(R.id.banner_container);
            System.out.println("  [banner: " + banner.getChildAt(0).getClass().getSimpleName()
                    + "] [toast: " + ShadowToast.getTextOfLatestToast() + "]");
        }
    }
}
