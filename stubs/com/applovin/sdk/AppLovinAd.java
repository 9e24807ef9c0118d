// Stand-in for the AppLovin SDK's loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
