/*
 * Stand-in for the Unity Ads SDK's banner view, which no registry serves. There is no ad network
 * here, so the banner loads nothing and shows nothing.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
