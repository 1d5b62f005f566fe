/* Stand-in for the StartApp SDK's ad (see StartAppAd). */
package com.startapp.sdk.adsbase;

public class Ad {
}
