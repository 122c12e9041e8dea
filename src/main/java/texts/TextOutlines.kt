package texts

import androidx.compose.runtime.Composer
import com.branerix.mobile.model.domain.Translations

/** The text steps that compiled layouts share, under the names compiled code reads them by. */
object TextOutlines {
    /** The text of [key] in [translations]; then starts the group [groupKey]. [receiverName] names the receiver in null checks. */
    @JvmStatic
    fun translateAndStartGroup(translations: Translations, receiverName: String, key: String, composer: Composer, groupKey: Int): String {
        val text = translations.translate(key)
        composer.startReplaceableGroup(groupKey)
        return text
    }

    /** Runs [content] with [changed], then ends two groups, each a node when its flag is set. */
    @JvmStatic
    fun invokeContentAndEnd(content: Function2<*, *, *>, composer: Composer, changed: Int, firstIsNode: Boolean, secondIsNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Any?)(composer, changed)
        if (firstIsNode) composer.endNode() else composer.endReplaceableGroup()
        if (secondIsNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
