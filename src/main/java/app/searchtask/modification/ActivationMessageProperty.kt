/*
 * Returns the translated message text for the saved-search activation notification.
 */
package app.searchtask.modification

import com.branerix.mobile.model.domain.Translations

object ActivationMessageProperty {
   fun get(translations:Translations):Any? =
         translations.translate("saved_searches.notifications.activation.message")
}
