// Stand-in for the Facebook Audience Network SDK, which is not served: a failed ad request.
package com.facebook.ads;

public class AdError {
}
