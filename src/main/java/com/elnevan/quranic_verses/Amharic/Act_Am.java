/*
 * Shows a verse array handed over by a list screen as swipeable pages, under a banner ad. onCreate
 * reads the "post" index and the "post_array1" array from the launching intent. It hands the array
 * to a Slider adapter and opens the pager on that index. The share, next and back buttons all act
 * on the pager's current item. The options menu opens the about and privacy screens, external
 * store and social pages, or an app-share chooser, and onDestroy releases the banner.
 */
package com.elnevan.quranic_verses.Amharic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnevan.quranic_verses.About;
import com.elnevan.quranic_verses.Common.Slider;
import com.elnevan.quranic_verses.Privacy_P;
import com.elnevan.quranic_verses.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

/**
 * The verses array and the pager are kept as fields so the button listeners created in onCreate
 * can later read the current page and its text.
 */
public class Act_Am extends AppCompatActivity {

    PagerAdapter adapter;
    ViewPager viewPager;

    Button share_j;
    String[] verses;

    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dispos);


              /* Create a new AdView, Enter your PlacementID here */
        AudienceNetworkAds.initialize(this);
        // The ad SDK is initialized first, then a 50dp-high banner is created and added to
        // banner_container. The dispos layout must contain that container, or findViewById returns
        // null and addView throws.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        AdListener adListener = new
                AdListener() {
                    // Only load failures reach the user, as a long toast with the SDK's message;
                    // the other callbacks do nothing.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Toast.makeText(
                                Act_Am.this,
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
        // The listener is attached in the load config, so errors from this request are the ones
        // that trigger the toast above.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        setTitle("ቁርዓናዊ አንቀፆች");


        viewPager = findViewById(R.id.pager);


        // Receiving the data from previous activity
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, as the list screens always supply them; getExtras()
        // returns null when none were attached, which would throw here. A missing post key yields
        // 0.
        int pos = extras.getInt("post");
        verses = extras.getStringArray("post_array1");


        // The pager pages over the same verses array that the share button indexes, so page n
        // always maps to verses[n].
        adapter = new Slider(Act_Am.this, verses);

        viewPager.setAdapter(adapter);
        // setCurrentItem depends on the adapter's page count, so the adapter is set first; with
        // pos 3 the pager opens on verses[3].
        viewPager.setCurrentItem(pos);


        // Share button: sends the current verse
        Button shareButton = findViewById(R.id.rand_f);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download line is rebuilt on every tap from the short_url string resource and
                // appended after two line breaks.
                String shortUrl = getString(R.string.short_url);
                String sharelink = "\n\nDownload Islamic App:\n"+shortUrl;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
                // Example: on page 2, the text sent is verses[2] followed by the download line
                // and the short_url string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, verses[viewPager.getCurrentItem()]+sharelink);
                shareIntent.setType("text/plain");
                // Wrapping the intent in a chooser lets the user pick the target app each time,
                // with the app name as title.
                startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));


            }
        });


        Button nextButton = findViewById(R.id.next_f);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the requested index to the page range, so on the last page next
                // leaves the pager where it is.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

            }
        });




        Button backButton = findViewById(R.id.back_f);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the same clamping, from page 0 back stays on page 0.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);


            }
        });




    }




    @Override
    protected void onDestroy() {


        // Releases the banner before the activity is torn down; the null check covers an onCreate
        // that stopped before the banner was created.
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

            // Both aboutmenu and topinfo start the same About screen.
            case R.id.aboutmenu:

                Intent aboutIntent = new Intent(getApplicationContext(), About.class);
                startActivity(aboutIntent);

                return true;
            case R.id.topinfo:

                Intent topInfoIntent = new Intent(getApplicationContext(), About.class);
                startActivity(topInfoIntent);

                return true;
            case R.id.privacy:

                Intent privacyIntent = new Intent(getApplicationContext(), Privacy_P.class);
                startActivity(privacyIntent);

                return true;

            // Opens the developer's social page in whatever app handles viewing that address.
            case R.id.fb:
                String fburl="https://facebook.com/exampledeveloper";
                Uri fbUri = Uri.parse(fburl);
                Intent myWebLink = new Intent(android.content.Intent.ACTION_VIEW, fbUri);
                startActivity(myWebLink);

                return true;



            // Closes only this pager screen and returns to the screen that opened it.
            case R.id.exitmenu:
                this.finish();
                return true;
            // This case breaks instead of returning, so after the store page opens, control
            // reaches super.onOptionsItemSelected and its result is returned.
            case R.id.moreapp:
                String moreAppsUrl="https://play.google.com/store/apps/developer?id=Example+Developer";
                Uri moreAppsUri = Uri.parse(moreAppsUrl);
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW, moreAppsUri);
                startActivity(moreAppsIntent);

                break;

            case R.id.rateapp:
                // The listing address is built from getPackageName, so it follows whatever package
                // id the app is built with.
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
        // Ids not handled above go to the default menu handling.
        return super.onOptionsItemSelected(item);
    }



}
