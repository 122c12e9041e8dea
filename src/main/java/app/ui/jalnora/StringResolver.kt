package app.ui.jalnora

import androidx.compose.runtime.Composer
import com.branerix.mobile.model.domain.Translations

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

    /**
     * The text of [key] in [translations]; then ends the group that the caller opened around the
     * lookup, a node when [isNode]. [receiverName] names the receiver in null checks.
     */
    @JvmStatic
    fun translate(translations: Translations, receiverName: String, key: String, composer: Composer, isNode: Boolean): String {
        val text = translations.translate(key)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return text
    }

    /** Appends [value] and the closing text [end], and returns the text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Long, end: String): String = builder.append(value).append(end).toString()

    /** Folds [value]'s hash into [result] the way data classes hash their fields: (result + hash) * [factor]. */
    @JvmStatic
    fun mixHash(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor

    /** (a - b) * fraction + c: with b = c = start and a = stop, the point [fraction] of the way from start to stop. */
    @JvmStatic
    fun interpolate(a: Float, b: Float, fraction: Float, c: Float): Float = (a - b) * fraction + c
}
