/*
 * Tests TvMode's device detection under Robolectric, clearing its private cached result by
 * reflection before each fresh check and then arranging a UI mode or system feature on the
 * shadowed services.
 */
package com.custom.iptvplayer.util

import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvModeTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun fresh(c: Context = context): Boolean {
        // Nulling cached forces looksLikeTv to recompute instead of returning a value left by an
        // earlier test.
        TvMode::class.java.getDeclaredField("cached").apply { isAccessible = true }.set(TvMode, null)
        return TvMode.looksLikeTv(c)
    }

    private fun feature(name: String) = shadowOf(context.packageManager).setSystemFeature(name, true)

    @Test
    fun isTvIsAlwaysTrue() = assertTrue(TvMode.isTv(context))

    @Test
    fun resultIsKeptUntilCleared() {
        assertFalse(fresh())
        feature(PackageManager.FEATURE_LEANBACK)
        // Still false: the leanback feature added after the first call is ignored because the
        // earlier result stays cached.
        assertFalse(TvMode.looksLikeTv(context))
        assertTrue(fresh())
    }

    @Test
    fun televisionUiModeMakesATv() {
        val ui = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        shadowOf(ui).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertTrue(fresh())
    }

    @Test
    fun withoutUiModeServiceFeaturesDecide() {
        val bare = object : ContextWrapper(context) {
            // Returning null for every service hides the UI mode manager, so only package features
            // can decide.
            override fun getSystemService(name: String): Any? = null
        }
        assertFalse(fresh(bare))
        feature("amazon.hardware.fire_tv")
        assertTrue(fresh(bare))
    }
}
