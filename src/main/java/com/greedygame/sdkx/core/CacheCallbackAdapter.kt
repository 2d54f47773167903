package com.greedygame.sdkx.core

import download.DownloadResult
import app.core.DownloadResultListener

class CacheCallbackAdapter(private val callback: DownloadResultListener) : FileCache.Listener {
    /**
     * Passes each cache result straight to the listener.
     */
    override fun onResult(file: DownloadResult) {
        callback.onResult(file)
    }
}
