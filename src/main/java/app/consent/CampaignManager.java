/*
 * Keeps a campaign status and a count of active requests, and is driven through its template
 * callbacks. A failed template preparation queues a campaign under the template id, and a success
 * asks for activation. While any request is active, both paths only record what was asked in the
 * pending fields. InstanceHolder supplies one shared instance.
 */
package app.consent;

import android.text.TextUtils;

import com.greedygame.android.commons.utilities.Logger;
import com.greedygame.android.imageprocessing.TemplatesManager;

import config.ManagerConfig;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import signal.SignalProperty;

public class CampaignManager implements app.core.TemplateListener{

    /**
     * These three fields are written only while requests are active, and each call overwrites
     * them, so only the latest request stays parked.
     */
    public List<SignalProperty> pendingProperties;
    public String pendingCampaignId;
    public CampaignStatus pendingStatus;
    /**
     * Starts as NOT_AVAILABLE, under which queueCampaign returns at once.
     */
    public CampaignStatus status = CampaignStatus.NOT_AVAILABLE;
    /**
     * The copy-on-write list lets listeners be iterated while others are added or removed.
     */
    public List<WeakReference<Object>> listeners = new CopyOnWriteArrayList<>();
    /**
     * Zero means idle. It is volatile so that isIdle on any thread reads the latest count.
     */
    public volatile int activeRequests = 0;
    /**
     * Of these values, only NOT_AVAILABLE and AVAILABLE are read or written here.
     */
    public enum CampaignStatus {
        INITIALIZED, FOUND, DOWNLOADING,AVAILABLE,NOT_AVAILABLE
    }
   /**
    * The holder class is initialised on first access to INSTANCE, building one manager with a null
    * config.
    */
   public static class InstanceHolder{
        public static final CampaignManager INSTANCE = new CampaignManager(null);
    }
    /**
     * The config argument is not stored, so the null passed by InstanceHolder changes nothing
     * here.
     */
    public CampaignManager(ManagerConfig config) {
        new ConcurrentHashMap<>();

    }


    public final void queueCampaign(String id, List<SignalProperty> properties) {

        if (status == CampaignStatus.NOT_AVAILABLE) return;

        // While requests are active, the campaign is parked in the pending fields, replacing any
        // earlier one.
        if (!isIdle()) {
            Logger.d("CmpMngr", "Waiting updated");
            // Parking a campaign sets pendingStatus to NOT_AVAILABLE, which overwrites an
            // AVAILABLE left by activateCampaign; whichever of the two ran last decides the
            // pending status.
            pendingStatus = CampaignStatus.NOT_AVAILABLE;
            pendingCampaignId = id;
            pendingProperties = properties;
            return;
        }

        synchronized (this) {
            TextUtils.isEmpty(id);
            throw new NullPointerException();
        }

    }

    public final void activateCampaign() {
        // The status check and the pending update run under the manager's lock, whereas
        // queueCampaign parks its values without it.
        synchronized (this) {
            // Activating again while already AVAILABLE does nothing.
            if (status == CampaignStatus.AVAILABLE ) {
                Logger.d("CmpMngr", "Campaign already active.");
                return;
            }

            // While busy, only state records that activation was asked for.
            if (!isIdle()) {
                Logger.d("CmpMngr", "Waiting updated");
                // Only the status is parked; a campaign id and properties parked earlier by
                // queueCampaign are left as they were.
                pendingStatus = CampaignStatus.AVAILABLE;

                return;
            }

            synchronized (this) {
                throw new NullPointerException();
            }
        }
    }
    /**
     * Nothing here changes activeRequests, so the answer depends entirely on whoever updates that
     * field.
     */
    public final boolean isIdle() {
        return activeRequests == 0;
    }

    @Override
    public void onTemplatePreparationFailed(String s) {

        // A failure passes the template id as campaign id with null properties.
        queueCampaign(s, null);
    }

    /**
     * Success maps straight to activateCampaign; no template detail is passed on.
     */
    @Override
    public void onTemplatePreparationSuccess() {

        activateCampaign();
    }
}
