// Stand-in for the GreedyGame SDK's ad processor (not served here): prepares nothing.
package ad.init;

import android.content.Context;

import com.greedygame.android.imageprocessing.AssetInterface;
import com.greedygame.core.AppConfig;
import com.greedygame.core.ad.models.UnitConfig;
import com.greedygame.sdkx.core.AdContainer;

import app.consent.CampaignManager;
import kotlin.jvm.functions.Function1;

public class AdProcessor {
    public AdProcessor(Builder builder, Object marker) {
    }

    public void prepareAd(AdContainer container, String storagePath, Function1<?, ?> onPrepared, Function1<?, ?> onFailed) {
    }

    public static class Builder {
        public final Context context;
        public AppConfig appConfig;
        public AssetInterface assetManager;
        public CampaignManager campaignManager;
        public UnitConfig unitConfig;
        public AdListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
