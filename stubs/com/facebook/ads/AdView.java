// Stand-in for the ad SDK: an ad service is not rebuilt here. The banner is an empty view that
// loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(this);
    }

    public void loadAd(LoadConfig config) {
        config.load();
    }

    @Override
    public void destroy() {
    }
}
