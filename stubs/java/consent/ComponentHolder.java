// Stand-in for the Play Core app-update component holder (not served here).
package consent;

import component.AppComponent;

public final class ComponentHolder {
    public static AppComponent component;

    private ComponentHolder() {
    }
}
