// Stand-in for the Play Core app-update component holder (not served here).
package com.google.android.play.core.appupdate;


public final class ComponentHolder {
    public static AppComponent component;

    private ComponentHolder() {
    }
}
