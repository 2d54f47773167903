// Stand-in for the GreedyGame SDK's ad model (not served here).
package com.greedygame.core.network.model.responses;

import java.util.List;

import com.greedygame.core.models.core.NativeMediatedAsset;

public class Ad {
    public String id;
    public String campaignId;
    public String q;
    /** The partner. */
    public Partner t;
    /** Click trackers. */
    public List<String> z_3;
    public NativeMediatedAsset y;
    public TemplateMeta templateMeta;

    /** Marks the ad clicked. */
    public void a() {
    }
}
