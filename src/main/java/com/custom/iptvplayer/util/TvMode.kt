package com.custom.iptvplayer.util

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

/**
 * TV form-factor detection.
 *
 * [isTv] always reports `true`. The runtime signal from UI mode and system
 * features is kept in [looksLikeTv].
 */
object TvMode {

    /** Cached detection, the result can't change for the lifetime of a process. */
    @Volatile
    private var cached: Boolean? = null

    /** @return always `true`. */
    fun isTv(@Suppress("UNUSED_PARAMETER") context: Context): Boolean = true

    /**
     * Runtime signal that the current process looks like it is running on a
     * TV box: television UI mode, Fire TV hardware or the leanback feature.
     */
    fun looksLikeTv(context: Context): Boolean {
        // Two threads calling at once may both run the detection, and the last write wins;
        // @Volatile makes the stored value visible to other threads.
        cached?.let { return it }
        val pm = context.packageManager
        // If the service is missing, the UI mode check is false and the two feature checks decide.
        val uiMode = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        val result = (uiMode?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) ||
                pm.hasSystemFeature("amazon.hardware.fire_tv") ||
                pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        // A false result is cached too, so detection runs only once.
        cached = result
        return result
    }
}
