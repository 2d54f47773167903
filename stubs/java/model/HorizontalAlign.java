// Stand-in for the GreedyGame SDK's horizontal alignment (not served here).
package model;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
