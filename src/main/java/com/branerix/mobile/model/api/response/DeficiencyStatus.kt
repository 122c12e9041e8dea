/*
 * Defines deficiency statuses serialized through a companion EnumSerializer object configured like
 * ConditionPillStatus's.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = DeficiencyStatus.Companion.Serializer::class)
enum class DeficiencyStatus {
    Existent,
    NonExistent,
    Unknown,
    ;

    companion object {
        /**
         * Unqualified Unknown resolves to DeficiencyStatus.Unknown, since enum entries are in
         * scope inside nested declarations.
         */
        object Serializer : EnumSerializer<DeficiencyStatus>(
            DeficiencyStatus.entries.toTypedArray(), defaultValue = Unknown,
        )
    }
}
