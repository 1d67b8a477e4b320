// Stand-in for the AppLovin MAX SDK, which is not served: a failed ad request.
package com.applovin.mediation;

public interface MaxError {
}
