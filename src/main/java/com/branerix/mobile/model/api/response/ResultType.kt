package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

/**
 * How the related offers of a listing were found: the same watch from the same dealer, the same
 * watch from any seller, or another kind the app does not name.
 */
@RuntimeTypeAnnotation
@Serializable(with = ResultType.Companion.ResultTypeSerializer::class)
enum class ResultType {
    DEALER_IDENTICAL,
    IDENTICAL,
    Unknown,
    ;

    companion object {
        object ResultTypeSerializer : EnumSerializer<ResultType>(entries.toTypedArray(), Unknown)
    }
}
