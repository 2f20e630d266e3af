package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads library's full-screen ad; no ad service is here, so it shows none. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void show() {
    }
}
