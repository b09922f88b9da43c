// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
// app calls. Every ad request loads an ad that shows and closes at once.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
