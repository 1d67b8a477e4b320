// Stand-in for the Facebook Audience Network SDK, which is not served: what an ad caches ahead.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
