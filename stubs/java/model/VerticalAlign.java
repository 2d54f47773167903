// Stand-in for the GreedyGame SDK's vertical alignment (not served here).
package model;

public enum VerticalAlign {
    TOP, CENTER, BOTTOM
}
