package app.ui.jalnora

import androidx.compose.runtime.Composer

/**
 * The content step of the compiled layouts: runs the content with the composer, then ends the
 * groups that the layout opened around it, each a node when its flag is set.
 */
object StringResolver {
    @JvmStatic
    fun invokeContent(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, vararg isNode: Boolean) {
        content(composer, changed)
        for (node in isNode) {
            if (node) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    @JvmStatic
    fun render(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, vararg isNode: Boolean) =
        invokeContent(content, composer, changed, *isNode)
}
