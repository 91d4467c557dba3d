// Stand-in for the mobile ads SDK, which no registry here serves: no ads are fetched or shown.
package com.google.android.gms.ads;

/** An ad request. The stand-in sends none, so a test device changes nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Drops the id. The real builder records it so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
