/*
 * Turns the outcome of an ad bid request into prepared ads, reporting each one and a final
 * finished event to the AdLoadListener. A failed request, a 204 reply, a missing body or an empty
 * ad list is reported as a load failure. Otherwise the returned ads go into adQueue and loadNextAd
 * prepares them one at a time through a lazily built AdProcessor, whose success and failure
 * callbacks call loadNextAd again until the queue runs dry. Either response cancels timeoutTimer
 * and clears pendingCallback, which AdRequestTimer also uses. SDK teardown reaches onFinished,
 * which empties the queue.
 */
package ad.init;

import android.os.CountDownTimer;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.core.BidModel;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.BidResponse;
import com.greedygame.core.network.model.responses.Partner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;

import callbacks.AdLoadListener;
import app.core.MissingInfoException;
import http.Response;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listeners.Callback;
import network.PendingCallBack;
import network.Request;
import logging.Logger;

/**
 * Class Description: Implementation of {@link ResponseCallback} and {@link Callback} (the SDK destroy listener)
 * to handle the initialization requests and ad preparation and managing the entire ad request to serve
 * lifegraph.
 *
 */
public final class AdInitHandler implements Callback, ResponseCallback<BidModel, BidResponse> {
    public final AppConfig appConfig;
    public final AdLoadListener adRequestListener;
    public final com.greedygame.core.ad.models.UnitConfig unitConfig;
    public final AdListener listener;
    public final String tag;

    /**
     * Built by AdProcessorFactory on the first getValue in loadNextAd, so any MissingInfoException
     * surfaces there and not in the constructor.
     */
    public final Lazy adProcessor;

    /**
     * Holds the ads of the last successful response; loadNextAd consumes it from the head and
     * onFinished clears it.
     */
    public ArrayDeque<Ad> adQueue;
    public PendingCallBack pendingCallback;

    /**
     * Cleared by cancelTimer on either response so the timeout cannot also advance the queue after
     * a result arrived.
     */
    public CountDownTimer timeoutTimer;

    public AdInitHandler(AppConfig appConfig,
                  com.greedygame.core.ad.models.UnitConfig unitConfig, AdLoadListener adRequestListener,
                  AdListener listener) {
        this.appConfig = appConfig;
        this.unitConfig = unitConfig;
        this.adRequestListener = adRequestListener;

        this.listener = listener;
        // Registering here lets SDK teardown call onFinished for this handler.
        GreedyGameAds.Companion.addInternalDestroyListener$com_greedygame_sdkx_core(this);
        tag = Intrinsics.stringPlus("InitHandler ", unitConfig.unitId);
        adQueue = new ArrayDeque<>();
        this.adProcessor = LazyKt.lazy(
                new AdInitHandler.AdProcessorFactory());
    }

    @Override
    public void onRequestFailed(Request<BidModel, BidResponse> call, Response response, Throwable t) {
        Logger.error(tag, "init Failed ", t);

        // cancel the timeout timer
        cancelTimer();
        pendingCallback = null;

        notifyInitFailed("Init Failed due to invalid response or no content");
    }

    /**
     * Always reports the failure first and then onLoadFinished, so the listener sees the unit end
     * after every failure path.
     */
    public final void notifyInitFailed(String message) {

        Logger.debug(tag, Intrinsics.stringPlus("init Failed ", message));
        adRequestListener.onAdLoadFailed(this.unitConfig, message);
        adRequestListener.onLoadFinished(this.unitConfig);
    }

    @Override
    public void onRequestSuccess(Request<BidModel, BidResponse> call,
                                 Response response) {

        pendingCallback = null;

        // Cancel the timeout Timer
        cancelTimer();
        // A 204 and a null body both mean there is nothing to serve.
        if (response.code == 204 || response.body == null) {

            notifyInitFailed("Init Failed due to invalid response or no content");
            return;
        }

        Logger.debug(tag, "init Success");

        BidResponse bidResponse = (BidResponse) response.body;

        if (bidResponse != null) {

            List<Ad> ads = bidResponse.ads;
            // A null ad list queues nothing, so loadNextAd only reports onLoadFinished without a
            // failure, unlike an empty list.
            if (ads != null) {

                if (ads.isEmpty()) {

                    notifyInitFailed("No valid ads where available to serve");
                    return;
                }
                adQueue.addAll(ads);
            }
        }

        loadNextAd();
    }

    /**
     * Each call starts at most one preparation; the preparation callbacks call this again, so ads
     * are handled one after another and onLoadFinished fires once no usable ad is left.
     */
    public final void loadNextAd() {
        if (adQueue.isEmpty()) {
            // let the app know that we are done processing
            adRequestListener.onLoadFinished(this.unitConfig);
            return;
        }

        Ad toPrepare = adQueue.poll();
        // The campaign id names the ad's storage folder, so ads without one are skipped; for a
        // queue of ids "" then "c1", the empty one is dropped and "c1" is prepared.
        while(toPrepare != null && (toPrepare.campaignId == null || toPrepare.campaignId.length() <=0)){

            toPrepare = adQueue.poll();
        }

        if (toPrepare == null) {
            // let the app know that we are done processing
            adRequestListener.onLoadFinished(this.unitConfig);
            return;
        }

        Logger.debug(tag, Intrinsics.stringPlus("Preparing ad ", toPrepare.id));

        AdProcessor processor = (AdProcessor) adProcessor.getValue();
        com.greedygame.sdkx.core.AdContainer container = new com.greedygame.sdkx.core.AdContainer(toPrepare,false,false,false,false,30);
        // the ad is prepared inside its campaign folder under the SDK storage
        File storageDir = new File(SDKHelper.Companion.INSTANCE.getStorageBasePath(), "");
        File campaignDir = new File(SDKHelper.Companion.INSTANCE.getStorageBasePath(), toPrepare.campaignId);
        // If the campaign folder does not resolve strictly below the storage base, the ad is
        // skipped and the next one is tried.
        if (!isInsideDirectory(storageDir, campaignDir)) {
            Logger.debug(tag, Intrinsics.stringPlus("Ad Prep Failed invalid campaign id ", toPrepare.campaignId));
            loadNextAd();
            return;
        }
        String storagePath = campaignDir.getAbsolutePath();
        processor.prepareAd(container, storagePath, new AdPreparedCallback(this), new AdPreparationFailedCallback(this));
    }

    /**
     * Compares canonical paths, which resolve ".." and links first. The added separator keeps
     * "/s2" from matching base "/s", and the length check rejects the base itself. With base "/s",
     * id "c1" gives "/s/c1" (true) while "../x" gives "/x" (false); an IOException also gives
     * false.
     */
    private static boolean isInsideDirectory(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Can be called repeatedly; a second call finds no timer and only nulls the field again.
     */
    public final void cancelTimer() {
        CountDownTimer countDownTimer = this.timeoutTimer;
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
        this.timeoutTimer = null;
    }

    /**
     * After this, a preparation callback still in flight finds the queue empty and just reports
     * onLoadFinished.
     */
    @Override
    public void onFinished() {
        // clean the queue
        this.adQueue.clear();
    }

    /**
     * Called by the processor with the prepared container. Only an ad whose partner has a fill
     * type is reported as loaded, but the queue advances either way.
     */
    private static final class AdPreparedCallback extends FunctionReferenceImpl implements Function1 {
        AdPreparedCallback(AdInitHandler receiver) {
            super(1, receiver, AdInitHandler.class, "onAdPrepared", "onAdPrepared(Lcom/greedygame/core/ad/AdContainer;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            com.greedygame.sdkx.core.AdContainer adContainer = (com.greedygame.sdkx.core.AdContainer) p1;
            AdInitHandler handler = (AdInitHandler) this.receiver;
            Partner partner = adContainer.ad.t;
            if (partner != null && partner.fillType != null) {
                handler.adRequestListener.onAdLoaded(handler.unitConfig, adContainer);
            } else {
                Logger.debug(handler.tag, "Fill type Invalid after ad prepared. ");
            }
            handler.loadNextAd();
            return Unit.INSTANCE;
        }
    }

    /**
     * Moves on to the next ad before logging the preparation error.
     */
    private static final class AdPreparationFailedCallback extends FunctionReferenceImpl implements Function1 {
        AdPreparationFailedCallback(AdInitHandler receiver) {
            super(1, receiver, AdInitHandler.class, "onAdPreparationFailed", "onAdPreparationFailed(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            String error = (String) p1;
            AdInitHandler handler = (AdInitHandler) this.receiver;
            handler.loadNextAd();
            Logger.debug(handler.tag, Intrinsics.stringPlus("Ad Prep Failed ", error));
            return Unit.INSTANCE;
        }
    }

    /**
     * Fills the builder from this handler's config and listener. It throws MissingInfoException
     * when the unit config, app config, asset manager or campaign manager is null.
     */
    private final class AdProcessorFactory extends Lambda<AdProcessor> implements Function0<AdProcessor> {
        AdProcessorFactory() {
            super(0);
        }

        @Override
        public AdProcessor invoke() {
            AdProcessor.Builder builder = new AdProcessor.Builder(appConfig.context);

            builder.appConfig = appConfig;
            builder.assetManager = appConfig.assetManager;
            builder.campaignManager = appConfig.getCampaignManager();

            builder.unitConfig = unitConfig;

            builder.listener = listener;

            if (builder.unitConfig == null || builder.appConfig == null || builder.assetManager == null || builder.campaignManager == null) {
                Logger.debug("AdProcessor", "[ERROR] Need all the objects to construct");
                throw new MissingInfoException(null, 1);
            }
            String unitId = builder.unitConfig.unitId;
            Logger.debug("AdProcessor", Intrinsics.stringPlus("Created for unit Id ", unitId == null ? "null" : unitId));

            return new AdProcessor(builder, null);
        }
    }
}
