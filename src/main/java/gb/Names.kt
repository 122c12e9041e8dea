package gb

import androidx.compose.ui.Modifier
import app.ui.placeholder.loadingPlaceholder

/** Modifiers of content that may still be loading. */
object a_2 {
    /** While [loading], the element is covered by the loading placeholder. */
    @JvmStatic
    fun loadingPlaceholder(modifier: Modifier, loading: Boolean): Modifier = modifier.loadingPlaceholder(loading)
}
