// Stand-in for the GreedyGame SDK's template meta (not served here).
package com.greedygame.core.network.model.responses;

public class TemplateMeta {
}
