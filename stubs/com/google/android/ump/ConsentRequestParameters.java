// Stand-in for Google UMP (User Messaging Platform): request parameters; the stand-in reads none.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() { }

    public static class Builder {
        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
