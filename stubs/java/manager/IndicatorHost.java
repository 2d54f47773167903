// Stand-in for the slider indicator library's value-update listener (fragment sibling; the library is not rebuilt).
package manager;

import animation.AnimationFactory;

public interface IndicatorHost extends AnimationFactory.Host {
    void onValueUpdated(Object value);
}
