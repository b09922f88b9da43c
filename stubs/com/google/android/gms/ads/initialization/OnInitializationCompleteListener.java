// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members that the
// app calls. Every ad request loads an ad that shows and closes at once.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
