// Stand-in for the ad SDK: an ad service is not rebuilt here. There is nothing to initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
