// Stand-in for the Facebook Audience Network SDK, which is not served: no ad service is reached,
// so a load request fills nothing and no callback is ever reported.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
    }

    public void destroy() {
    }

    public interface InterstitialLoadAdConfig {
    }

    public static class InterstitialAdLoadConfigBuilder implements InterstitialLoadAdConfig {

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            return this;
        }

        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
