package app.calvonor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The section components, called with an explicit composer. */
object UiComponentsKt {
    /** [SectionHeader] of [title] with the link [rightLabel]; while [loading] it shows as a placeholder. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun SectionHeader(
        changed: Int,
        defaults: Int,
        title: String,
        rightLabel: String?,
        onRightClick: (() -> Unit)?,
        composer: Composer,
        loading: Boolean,
    ) {
        val header: @Composable () -> Unit = { SectionHeader(title, rightLabel, onRightClick, loading) }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }
}
