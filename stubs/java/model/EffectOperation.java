// Stand-in for the GreedyGame SDK's template effect operation (not served here).
package model;

public class EffectOperation {
    public String type;
    public String color;
    public float distance;
    public Integer angle;
    public float opacity;
}
