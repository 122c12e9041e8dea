/*
 * Base for failures while loading picked content: subclasses supply a message, which
 * toResolverException wraps in a ContentResolverException by default, and messageProperty picks
 * the translated text, defaulting to the global unknown error.
 */
package app.imageloader

import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.util.ContentResolverException

public abstract class ContentError : NormeVioHelpers() {

    public abstract fun getErrorMessage(): String
    public open fun toResolverException(): ContentResolverException {
        return ContentResolverException(getErrorMessage())
    }

    public open val messageProperty: ((Translations) -> String) = Translations::globalUnknownError
}
