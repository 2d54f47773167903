// Stand-in for the GreedyGame SDK's template manager (not served here).
package com.greedygame.android.imageprocessing;

import app.core.TemplateListener;

public class TemplatesManager {
    public TemplateListener mTemplateListener;
    public String mError;

    public static class ProcessTask {
        public TemplatesManager manager;
    }
}
