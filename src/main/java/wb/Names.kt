package wb

import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

/**
 * The player's web view; the library keeps its class internal.
 */
typealias f_2 = WebView

/**
 * The player's fullscreen listener, which the library keeps in a private field of its web view.
 */
val f_2.c: FullscreenListener
    get() = javaClass.getDeclaredField("listener")
        .apply { isAccessible = true }
        .get(this) as FullscreenListener

fun FullscreenListener.a(fullscreenView: android.view.View, exitFullscreen: () -> Unit) =
    onEnterFullscreen(fullscreenView, exitFullscreen)

fun FullscreenListener.b() = onExitFullscreen()
