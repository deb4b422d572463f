/*
 * Follows the same flow as Quran1 but reads table qur10. Each row's second column goes through
 * Encrypto_AM.decryptAmharic, and the array is passed through Shuffler and listed. A tap opens
 * Act_Am on that position with the whole array. Before the banner is set up, onCreate also calls
 * call_interstitial. That method requests a full-screen ad whose listener shows it as soon as it
 * loads. onDestroy releases both the banner and that full-screen ad, and the options menu matches
 * the other screens.
 */
package com.elnevan.quranic_verses.Amharic;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.util.ArrayList;

public class Quran10 extends AppCompatActivity {


    private DataBaseHelper dbHelper;

    private VerseListAdapter adapter;
    private ListView listview;
    /**
     * Holds the full-screen ad created in call_interstitial; its load listener and onDestroy both
     * read this field.
     */
    private InterstitialAd interstitialAd;

    private InterstitialAd mInterstitialAd;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.listor_en);


        // call_interstitial runs before AudienceNetworkAds.initialize below, so the full-screen
        // request starts ahead of the banner setup. Every run of onCreate, including a recreation,
        // makes a new request.
        call_interstitial();



              /* Create a new AdView, Enter your PlacementID here */
        AudienceNetworkAds.initialize(this);
        // A 50dp-high banner is created after the SDK is initialized and placed into
        // banner_container from the listor_en layout before it is loaded.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        AdListener adListener = new
                AdListener() {
                    // Banner load errors show as a long toast; the other banner callbacks are
                    // empty.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Toast.makeText(
                                Quran10.this,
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

        setTitle("ስለ ጸሎት");
        dbHelper = new DataBaseHelper(this);



        try {
            // createDataBase runs before the query so qur10 can be read. An IOException is only
            // printed, and the query below still runs.
            dbHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }




        ArrayList<String> encodedVerses = new ArrayList<String>();

        String[] firstEncodedVerses = new String[90];


        // Only the table name differs from Quran1; with SELECT *, index 1 is again the second
        // column in table order.
        String query = String.format("SELECT * FROM qur10");

        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(query, null);

        int count = 0;

        // Each row adds one entry to encodedVerses; an empty table leads to an empty verses array
        // and an empty list.
        while (cursor.moveToNext()) {


            String encodedVerse = cursor.getString(1);

            encodedVerses.add(encodedVerse);


            // count stops at 90, so firstEncodedVerses is never indexed past its 90 slots; later
            // rows still go into encodedVerses.
            if (count < 90) {
                firstEncodedVerses[count] = encodedVerse;

                count++;
            }





        }
        // Every row is already in encodedVerses, so the cursor and then the helper are closed
        // before decoding.
        cursor.close();
        dbHelper.close();

        // One entry per row, in cursor order: with 7 rows, verses[6] comes from the seventh row.
        String[] verses = new String[encodedVerses.size()];
        for (int i = 0; i < encodedVerses.size(); i++) {
            verses[i] = Encrypto_AM.decryptAmharic(encodedVerses.get(i));
        }
        // The order is set once per onCreate, and this same array backs the list and is handed to
        // Act_Am.
        String[] shuffledVerses = new Shuffler(verses).shuffled();

        listview = findViewById(R.id.listview);

        // Row n of the list shows shuffledVerses[n], which is why position can be passed as the
        // pager index.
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

                // Passes the tapped index together with the same shuffledVerses array, so Act_Am's
                // page matches the tapped row.
                extras.putInt("post", position);
                // post_cat is 1 here, the same value Quran1 sends.
                extras.putInt("post_cat", 1);
                extras.putStringArray("post_array1", shuffledVerses);
                i.putExtras(extras);




                startActivity(i);





            }
        });

    }


    @Override
    protected void onDestroy() {


        if (adView != null) {
            adView.destroy();
        }
        // The full-screen ad made in call_interstitial is released as well, before
        // super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }




    /**
     * Builds the full-screen ad from the fan_inter string resource, attaches a listener that logs
     * each event, and starts the load. The ad is shown from onAdLoaded, so no other code calls
     * show.
     */
    public void call_interstitial(){



        // TAG is a local that the anonymous listener captures, so each log line from it is tagged
        // Quran10.
        String TAG = Quran10.class.getSimpleName();


        // Instantiate an InterstitialAd object.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.fan_inter));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // Load failures are only logged; no ad appears and the list works as usual.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // show is called as soon as loading finishes, so the ad covers the screen at that
            // moment, whether or not the list is already showing.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener travels in the load config, so the callbacks above fire for this request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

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

            // Shares only the short_url text, with the app name as subject.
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
