/*
 * Replays a SectionComposables.tabTransition call with the colors, enabled flag and content it was
 * created with, whenever it is invoked as a Function2 of Composer and change flags.
 */
package app.compose.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

class DetailSectionContent(
    val contentColor: Long,
    val containerColor: Long,
    val enabled: Boolean,
    content: ComposableLambda,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The lambda is stored under a wider function type but cast back to ComposableLambda in
     * invoke, so it must be the ComposableLambda given to the constructor.
     */
    val content: Function2<Composer, Int, Any?> = content as Function2<Composer, Int, Any?>

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val contentValue = content as ComposableLambda
        SectionComposables.tabTransition(
            contentColor,
            containerColor,
            enabled,
            contentValue,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
