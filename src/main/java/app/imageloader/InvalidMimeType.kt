/*
 * Error for content whose resolved mime type matched no allowed format; it keeps the raw type,
 * which may be null, and shows the unsupported-filetype translation.
 */
package app.imageloader

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.validationImageErrorUnsupportedFiletype

public data class InvalidMimeType(val mimeType: String?) : ContentError() {

    override fun getErrorMessage(): String {
        return "Content contains invalid mime type $mimeType"
    }

    override val messageProperty: (Translations) -> String =
        Translations::validationImageErrorUnsupportedFiletype

    override fun toString(): String = "InvalidMimeType(type=$mimeType)"
}
