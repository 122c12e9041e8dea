/*
 * Defines condition pill statuses whose serialization goes through the companion's EnumSerializer
 * object instead of the generated enum serializer.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = ConditionPillStatus.Companion.Serializer::class)
enum class ConditionPillStatus {
    Empty,
    Default,
    Success,
    Unknown,
    ;

    companion object {
        /**
         * Receives every constant, in declaration order, plus Unknown as defaultValue.
         */
        object Serializer : EnumSerializer<ConditionPillStatus>(
            ConditionPillStatus.entries.toTypedArray(), defaultValue = ConditionPillStatus.Unknown,
        )
    }
}
