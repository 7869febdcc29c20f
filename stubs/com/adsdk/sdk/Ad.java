// Stand-in for the ad service's Ad (there is no ad service here): AdViewKou's callbacks only name it.
package com.adsdk.sdk;

public class Ad {
}
