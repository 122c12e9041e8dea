/*
 * Wraps a message translation request as an AttachmentColors value; equality, hashing and the
 * printed form all rest on that single request, so equal requests give interchangeable instances.
 */
package app.messenger

import com.branerix.mobile.model.api.shared.MessageTranslationRequest

class Translatable(val translationRequest: MessageTranslationRequest) : AttachmentColors {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Translatable) return false

        if (translationRequest != other.translationRequest) return false

        return true
    }

    override fun hashCode(): Int {
        return translationRequest.hashCode()
    }

    override fun toString(): String {
        return "Translatable(translationRequest=$translationRequest)"
    }
}
