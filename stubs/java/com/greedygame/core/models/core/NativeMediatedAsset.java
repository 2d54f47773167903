// Stand-in for the GreedyGame SDK's mediated native assets (not served here).
package com.greedygame.core.models.core;

public class NativeMediatedAsset {
    public String p;
    public String q;
    public String r;
    public String s;
    public String t;
    public Double u;
    public String v;
    public String w;
    public String x;
}
