package unnamed

import com.branerix.mobile.model.serializer.EnumSerializer

/**
 * An EnumSerializer for any enum: each enum that names it builds one with its entries and its
 * fallback.
 */
open class FallbackEnumSerializer<T : Enum<T>>(values: Array<T>, defaultValue: T) :
    EnumSerializer<T>(values, defaultValue)
