/*
 * Stand-in for Google Mobile Ads' interstitial. There is no ad network here: nothing ever loads,
 * isLoaded() is false and show() shows nothing, so each screen carries on as it does without an ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
