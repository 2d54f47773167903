// Stand-in for the slider indicator library's coordinate helper (fragment sibling; the library is not rebuilt).
package coordinates;

import model.AnimationConfig;

public final class ValueConverter {
    /** The centre of the dot at the position, along the indicator. */
    public static int getCoordinate(AnimationConfig config, int position) {
        return config.radius + position * (config.radius * 2 + config.stroke);
    }
}
