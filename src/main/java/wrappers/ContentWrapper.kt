package wrappers

import androidx.compose.runtime.Composer

/**
 * Composes [content] as the body of a composable lambda; a pass with nothing changed is skipped.
 */
class ContentWrapper(private val content: Function2<Any?, Any?, Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content.invoke(composer, 0)
        }
    }
}
