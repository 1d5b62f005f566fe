/*
 * Stand-in for the StartApp SDK's interstitial, which no registry serves. There is no ad network
 * here: a load answers that no ad is to be had unless a test's own call to setTestFill(true)
 * makes ads fill; then a show answers displayed, then hidden. Answers come on the main thread,
 * after the calling code has returned, as the SDK's do.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    private static boolean fill;

    public StartAppAd(Context context) {
    }

    /** For tests only: whether loads and shows find an ad. */
    public static void setTestFill(boolean testFill) {
        fill = testFill;
    }

    public void loadAd(AdEventListener listener) {
        post(() -> {
            if (fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void showAd(AdDisplayListener listener) {
        post(() -> {
            if (fill) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
