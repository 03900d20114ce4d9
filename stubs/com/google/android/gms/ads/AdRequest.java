// A stand-in for the ad SDK's AdRequest: no registry here serves the ad SDK, and no ad service is
// reached. It carries nothing; Setting only builds one and hands it to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
