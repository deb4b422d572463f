/*
 * Loads every row of the qur1 table and runs each stored text through Encrypto_AM.decryptAmharic.
 * The resulting array is passed through Shuffler and shown in a list under a banner ad. Tapping a
 * row opens Act_Am with the tapped position and the whole shuffled array, which Act_Am then pages
 * through. Ad setup comes first. The database is then prepared, read fully into memory and closed
 * before the list is built. The options menu behaves like Act_Am's.
 */
package com.elnevan.quranic_verses.Amharic;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elnevan.quranic_verses.About;
import com.elnevan.quranic_verses.Common.DataBaseHelper;
import com.elnevan.quranic_verses.Common.Shuffler;
import com.elnevan.quranic_verses.Common.VerseListAdapter;
import com.elnevan.quranic_verses.Privacy_P;
import com.elnevan.quranic_verses.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.io.IOException;
import java.util.ArrayList;

public class Quran1 extends AppCompatActivity {


    /**
     * The helper is used only inside onCreate: it prepares the database, serves one read, and is
     * closed there.
     */
    private DataBaseHelper dbHelper;

    private VerseListAdapter adapter;
    private ListView listview;

    AlertDialog alertDialog;
    AlertDialog.Builder dialogBuilder;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.listor_en);


              /* Create a new AdView, Enter your PlacementID here */
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized before the banner is created. The banner goes into
        // banner_container in the listor_en layout before the request, so it has a place to
        // render.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        AdListener adListener = new
                AdListener() {
                    // Load errors show as a long toast with the SDK's message; the other callbacks
                    // are empty.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Toast.makeText(
                                Quran1.this,
                                "Error: " + adError.getErrorMessage(),
                                Toast.LENGTH_LONG)
                                .show();
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


        setTitle("ስለ አላህ");
        dbHelper = new DataBaseHelper(this);


        try {
            // createDataBase runs before any query so the qur1 table can be read. An IOException
            // is only printed, and the query below still runs.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        ArrayList<String> encodedVerses = new ArrayList<String>();

        String[] firstEncodedVerses = new String[90];


        // SELECT * returns columns in table order, so the verse text is taken from index 1, the
        // second column.
        String query = String.format("SELECT * FROM qur1");

        // rawQuery gets no bind arguments because the query has no placeholders.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(query, null);

        int count = 0;

        // Each row adds one entry to encodedVerses; an empty table gives an empty verses array and
        // an empty list.
        while (cursor.moveToNext()) {


            String encodedVerse = cursor.getString(1);

            encodedVerses.add(encodedVerse);


            // count stops at 90, so firstEncodedVerses is never indexed past its 90 slots, while
            // rows after the 90th are still added to encodedVerses.
            if (count < 90) {
                firstEncodedVerses[count] = encodedVerse;

                count++;
            }





        }
        // All rows are already copied into encodedVerses, so the cursor and then the helper can be
        // closed before decoding starts.
        cursor.close();
        dbHelper.close();

        // One decoded entry per row, in cursor order. With 5 rows, verses has 5 entries and
        // verses[4] comes from the fifth row.
        String[] verses = new String[encodedVerses.size()];
        for (int i = 0; i < encodedVerses.size(); i++) {
            verses[i] = Encrypto_AM.decryptAmharic(encodedVerses.get(i));
        }

        // shuffledVerses feeds both this list and the pager in Act_Am, so list positions and pager
        // pages refer to the same entries.
        String[] shuffledVerses = new Shuffler(verses).shuffled();



        listview = findViewById(R.id.listview);

        // The adapter shows shuffledVerses in the order Shuffler returned, so row n holds
        // shuffledVerses[n].
        adapter = new VerseListAdapter(this, shuffledVerses);


        listview.setAdapter(adapter);


        // Listening to list item selection
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // Launching new Activity on clicking a item
                Intent i = new Intent(getApplicationContext(),
                        Act_Am.class);
                // A fresh Bundle is built on every tap, so each launch carries only the current
                // position.
                Bundle extras = new Bundle();

                // position indexes shuffledVerses, which travels with it as post_array1, so Act_Am
                // opens on the tapped verse.
                extras.putInt("post", position);
                // post_cat is always 1 from this screen.
                extras.putInt("post_cat", 1);
                extras.putStringArray("post_array1", shuffledVerses);

                i.putExtras(extras);




                // This list stays beneath Act_Am. While this activity is not recreated, returning
                // shows the same order without rereading the table.
                startActivity(i);






            }
        });


    }

    @Override
    protected void onDestroy() {


        // Releases the banner before the activity is torn down; the null check covers an onCreate
        // that stopped before the banner existed.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.nav_main, menu);
        // Returning true makes the nav_main items appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            case R.id.aboutmenu:

                Intent aboutIntent = new Intent(getApplicationContext(), About.class);
                startActivity(aboutIntent);

                return true;
            // topinfo opens the same About screen as aboutmenu.
            case R.id.topinfo:

                Intent topInfoIntent = new Intent(getApplicationContext(), About.class);
                startActivity(topInfoIntent);

                return true;
            case R.id.privacy:

                Intent privacyIntent = new Intent(getApplicationContext(), Privacy_P.class);
                startActivity(privacyIntent);

                return true;

            case R.id.fb:
                String fburl="https://facebook.com/exampledeveloper";
                Uri fbUri = Uri.parse(fburl);
                Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW, fbUri);
                startActivity(myWebLink);

                return true;



            // finish closes this list and returns to the screen that opened it.
            case R.id.exitmenu:
                this.finish();
                return true;
            // This case breaks instead of returning, so after the store page opens, the result of
            // super.onOptionsItemSelected is returned.
            case R.id.moreapp:
                String moreAppsUrl="https://play.google.com/store/apps/developer?id=Example+Developer";
                Uri moreAppsUri = Uri.parse(moreAppsUrl);
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, moreAppsUri);
                startActivity(moreAppsIntent);

                break;

            case R.id.rateapp:
                // The listing address uses getPackageName, so it follows whatever package id the
                // app is built with.
                String rateUrl="https://play.google.com/store/apps/details?id="+getPackageName();
                Uri rateUri = Uri.parse(rateUrl);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, rateUri);
                startActivity(rateIntent);

                return true;

            // Shares only the short_url text, with the app name as subject; no verse is included.
            case R.id.shareapp:


                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));

                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.short_url));
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
                return true;


        }
        // Ids not handled above fall to the default menu handling.
        return super.onOptionsItemSelected(item);
    }




}
