package T3

import androidx.compose.runtime.Composer
import com.branerix.mobile.model.domain.Translations

/** Translation helpers, under the names the compiled calls read them by. */
object d_2 {
    /**
     * The text of one plural form's key: [translations] (the receiver of the pluralized text,
     * passed with its parameter names) translates [key].
     */
    @JvmStatic
    fun translate(receiver: Translations, receiverName: String, translations: Translations, translationsName: String, key: String): String =
        translations.translate(key)

    /** The text of [key] in [translations]; then starts the group [groupKey] that the caller ends. */
    @JvmStatic
    fun translateAndStartGroup(translations: Translations, receiverName: String, key: String, composer: Composer, groupKey: Int): String {
        val text = translations.translate(key)
        composer.startReplaceableGroup(groupKey)
        return text
    }

    /** The text of [key] in [translations]; then ends the group that the caller started when [isNode] is false. */
    @JvmStatic
    fun translateAndEndGroup(translations: Translations, receiverName: String, key: String, composer: Composer, isNode: Boolean): String {
        val text = translations.translate(key)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return text
    }
}
