/*
 * Models stored consent settings, which are serialized through ConsentDataOldSerializer because
 * the annotation binds it.
 */
package app.persistence

import app.model.shared.ConsentTypeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ConsentDataOldSerializer::class)
data class ConsentDataOld(
    val showConsentLayer: Boolean,
    val showAcceptOnlyRequiredButton: Boolean = false,
    val types: List<ConsentTypeDto> = emptyList(),
) {
    companion object {
        /**
         * Indexed like the constructor parameters; slots 0 and 1 stay null because the serializer
         * uses BooleanSerializer for them and reads only slot 2.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            oc.d_2(ConsentTypeDto.serializer(), 0)
        )
    }
}
