// Stand-in for the mobile ads SDK, which no registry here serves: no ads are fetched or shown.
package com.google.android.gms.ads;

/** The size of a banner; the stand-in keeps only its height, in dp. */
public final class AdSize {
    /**
     * Height fixed at 50 dp. The real smart banner's height depends on the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
