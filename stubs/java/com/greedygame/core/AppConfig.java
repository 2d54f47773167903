// Stand-in for the GreedyGame SDK's AppConfig (not served here): holds the app id and context.
package com.greedygame.core;

import android.content.Context;

import com.greedygame.android.imageprocessing.AssetInterface;

import app.consent.CampaignManager;

public class AppConfig {
    public final Context context;
    public final String appId;
    public final boolean facebookAds;
    public AssetInterface assetManager;

    AppConfig(Builder builder) {
        this.context = builder.context;
        this.appId = builder.appId;
        this.facebookAds = builder.facebookAds;
    }

    public CampaignManager getCampaignManager() {
        return CampaignManager.InstanceHolder.INSTANCE;
    }

    public AssetInterface a() {
        return assetManager;
    }

    public static class Builder {
        private final Context context;
        private String appId;
        private boolean facebookAds;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableFacebookAds(boolean enable) {
            this.facebookAds = enable;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
