package com.greedygame.sdkx.core

import caching.CacheResult
import app.core.CrashHandlerBinder

class CacheCallbackAdapter(private val callback: CrashHandlerBinder) : FileCache.Listener {
    /**
     * Passes each cache result straight to the binder.
     */
    override fun onResult(file: CacheResult) {
        callback.bindCrashListener(file)
    }
}
