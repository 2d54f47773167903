// Stand-in for the GreedyGame SDK's layer alignment (not served here).
package style;

import model.HorizontalAlign;
import model.VerticalAlign;

public class AlignmentSpec {
    public HorizontalAlign horizontalAlign;
    public VerticalAlign verticalAlign;

    public VerticalAlign getVerticalAlign() {
        return verticalAlign;
    }
}
