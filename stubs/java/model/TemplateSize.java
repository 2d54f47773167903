// Stand-in for the GreedyGame SDK's template size (not served here).
package model;

public class TemplateSize {
    public float width;
    public float height;

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
