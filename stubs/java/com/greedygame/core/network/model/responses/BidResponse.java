// Stand-in for the GreedyGame SDK's bid response (not served here).
package com.greedygame.core.network.model.responses;

import java.util.List;

public class BidResponse {
    public List<Ad> ads;
}
