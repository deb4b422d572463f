// Stand-in for the ad SDK: an ad service is not rebuilt here. It loads no ad, so nothing shows.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(this);
    }

    public void loadAd(LoadConfig config) {
        config.load();
    }

    public void show() {
    }

    @Override
    public void destroy() {
    }
}
