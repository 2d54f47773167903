package com.greedygame.android.imageprocessing;

/**
 * Class that contains the assets of the client to be loaded into the native ad views
 */
public class NativeAdAsset {
    public String cta;
    public String title;
    public String icon;

    /**
     * Fields are copied from the builder; any value never set stays null.
     */
    public NativeAdAsset(Builder builder) {
        cta = builder.mCta;
        title = builder.mTitle;
        icon = builder.mIcon;
    }

    // Builder to build the asset object
    public static class Builder {
        private String mCta;
        private String mTitle;
        private String mIcon;

        public Builder cta(String cta) {
            this.mCta = cta;
            return this;
        }

        public Builder title(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder icon(String icon) {
            this.mIcon = icon;
            return this;
        }

        /**
         * Each call builds a new asset from the builder's current values, so the builder can be
         * reused.
         */
        public NativeAdAsset build() {
            return new NativeAdAsset(this);
        }
    }
}
