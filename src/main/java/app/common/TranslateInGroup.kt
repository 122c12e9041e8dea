package app.common

import androidx.compose.runtime.Composer
import com.branerix.mobile.model.domain.Translations

/**
 * The text of [key] in [translations], read after starting the replaceable group [groupKey] of [composer]; the
 * caller ends the group. [receiverName] is the name the caller gives the translations; only the caller reads it.
 */
fun translateInGroup(
    translations: Translations,
    receiverName: String,
    key: String,
    composer: Composer,
    groupKey: Int,
): String {
    composer.startReplaceableGroup(groupKey)
    return translations.translate(key)
}
