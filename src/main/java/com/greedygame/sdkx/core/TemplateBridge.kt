/*
 * Connects template preparation for one ad asset to a file cache. File requests from the template
 * side go to the cache, and crashes are reported to analytics with the ad id. Waiting listeners
 * are stored under the asset's hash code. PreparationListener removes and calls them on success;
 * on failure it resets the ad's template meta and takes the same success path. A companion map
 * holds bridges by integer key and is emptied when the SDK signals destruction.
 */
package com.greedygame.sdkx.core

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FileReq

import app.core.DownloadResultListener
import app.core.CrashListener
import app.core.FileCacheStore
import app.core.TemplateListener

import com.greedygame.core.GreedyGameAds
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import com.greedygame.core.network.model.responses.TemplateMeta

import downloads.Request
import listeners.Callback
import logging.Logger
import mapping.toTemplate

import java.util.concurrent.ConcurrentHashMap

internal class TemplateBridge private constructor(builder: Builder) : FileCacheStore, CrashListener {

    enum class State {
        INITIALIZED, PROCESSING, SUCCESS, FAILURE
    }

    /**
     * The map is keyed by asset.hashCode(). Its entry is removed on the first success, so any
     * later success call finds nothing and notifies no one.
     */
    private val pendingCallbacks = ConcurrentHashMap<Int, MutableList<TemplateListener>>()

    @Volatile
    private var state = State.INITIALIZED

    /**
     * Every builder field is required; a field left null throws a NullPointerException when the
     * bridge is constructed.
     */
    private val context = builder.context!!
    private val cache = builder.cache!!
    private val asset = builder.asset!!
    private val ad = builder.ad!!
    private val template = ad.toTemplate()
    private val templateId = builder.templateId!!
    private val partner = builder.partner!!

    init {
        pendingCallbacks[asset.hashCode()] = mutableListOf(builder.listener!!)
    }

    internal class Builder(internal val context: Context?) {
        var cache: FileCache? = null
        var ad: Ad? = null
        var asset: NativeMediatedAsset? = null
        var templateId: String? = null
        var partner: Partner? = null
        var listener: TemplateListener? = null
    }

    override fun deleteFiles(urls: List<String>) = cache.deleteFiles(urls)

    /**
     * Duplicate URLs are dropped in first-seen order before the high-priority request is sent. For
     * example, [a, b, a] becomes [a, b].
     */
    override fun downloadFiles(urls: List<String>, directive: String, callback: DownloadResultListener) = cache.download(
        FileReq(urls.toSet().toList(), directive, Request.Priority.HIGH),
        CacheCallbackAdapter(callback), FileCache.Type.TEMPLATE
    )


    override fun getCachedPath(url: String): Uri = cache.getPath(url)
    override fun onCrash(e: Throwable) {
        GreedyGameAds.INSTANCE?.analyticsRepo?.reportCrash(e, false, "imageprocess", ad.id)
    }

    override fun readFile(url: String) = cache.readBytes(url)

    inner class PreparationListener : TemplateListener {
        override fun onTemplatePreparationFailed(error: String) {
            Logger.d("TMBridg", "Template prep failed ${ad.id} $error . Switching to default template")
            // On failure the ad falls back to an empty TemplateMeta and reports success, so
            // waiting listeners never see a failure.
            ad.templateMeta = TemplateMeta()
            onTemplatePreparationSuccess()
        }

        override fun onTemplatePreparationSuccess() {
            Logger.d("TMBridg", "Template prep successful ${ad.id}")
            val callbacks = pendingCallbacks.remove(asset.hashCode())
            callbacks?.forEach {
                it.onTemplatePreparationSuccess()
            }
            callbacks?.clear()
            state = State.SUCCESS
        }
    }

    // Clears all bridges once the SDK is destroyed
    companion object : Callback {

        internal val instances = mutableMapOf<Int, TemplateBridge>()

        init {
            GreedyGameAds.addInternalDestroyListener(this)
        }

        /**
         * Drops every stored bridge. This listener is registered when the companion object is
         * first loaded.
         */
        override fun onFinished() {
            instances.clear()
        }
    }


}
