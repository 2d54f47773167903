package com.greedygame.android.imageprocessing;

import com.greedygame.android.commons.utilities.Logger;

/**
 * This class is to handle a callback runnable for sending the callbacks to the client
 * such as {@link TemplateListener#onTemplatePreparationSuccess()} or
 * {@link TemplateListener#onTemplatePreparationFailed}.
 */
public class TemplateResultRunnable implements Runnable {
    public final TemplatesManager.ProcessTask owner;
    public final Boolean success;

    /**
     * Constructor to initialize the params for sending the callbacks
     *
     * @param owner   to access the listener and the error for the
     *                final callback to the client
     * @param success boolean value to decide upon for which callback should be executed
     */
    public TemplateResultRunnable(TemplatesManager.ProcessTask owner, Boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        // success is a boxed Boolean; a null value throws NullPointerException on unboxing here.
        if (success) {
            // Send the success to listener
            if (owner.manager.mTemplateListener != null)
                owner.manager.mTemplateListener.onTemplatePreparationSuccess();
        } else {
            // Send the failed listener with the error received
            Logger.d("TemMngr", "Failed processing");
            // The error passed is the manager's mError at run time, not at construction.
            if (owner.manager.mTemplateListener != null)
                owner.manager.mTemplateListener.onTemplatePreparationFailed(owner.manager.mError);
        }
    }
}
