/* Stand-in for Google Mobile Ads (not served by any registry here): it serves no ad. */
package com.google.android.gms.ads;

import android.content.Context;

/** The older interstitial API: a load never completes, so isLoaded() stays false. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
