package com.greedygame.sdkx.core

import download.DownloadResult
import app.core.CrashHandlerBinder

class CacheCallbackAdapter(private val callback: CrashHandlerBinder) : FileCache.Listener {
    /**
     * Passes each cache result straight to the binder.
     */
    override fun onResult(file: DownloadResult) {
        callback.bindCrashListener(file)
    }
}
