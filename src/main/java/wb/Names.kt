package wb

import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

/**
 * The player's fullscreen listener, which the library keeps in a private field of its web view.
 */
val WebView.c: FullscreenListener
    get() = javaClass.getDeclaredField("listener")
        .apply { isAccessible = true }
        .get(this) as FullscreenListener
