// Stand-in for the AppLovin MAX SDK, which is not served: an ad as its listener sees it.
package com.applovin.mediation;

public interface MaxAd {
}
