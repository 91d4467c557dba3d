// Stand-in for the mobile ads SDK, which no registry here serves: no ads are fetched or shown.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
