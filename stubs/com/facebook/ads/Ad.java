// Stand-in for the ad SDK: an ad service is not rebuilt here. No ad ever loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    void destroy();

    /** What buildLoadAdConfig gives: builder and config in one, carrying the listener. */
    class LoadConfig {
        private final Ad ad;
        private AdListener listener;

        LoadConfig(Ad ad) {
            this.ad = ad;
        }

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        /** Loading returns at once; the listener then hears on the main thread that no ad came. */
        void load() {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad,
                        new AdError("No ad available: this build has a stand-in for the ad SDK")));
            }
        }
    }
}
