/*
 * Declares the kinds of property as a serializable enum whose custom serializer receives every
 * enum value plus Unknown as the fallback. Nesting that serializer in the companion lets the class
 * annotation reference it.
 */
package com.branerix.mobile.model.api.shared

@com.branerix.mobile.model.util.RuntimeTypeAnnotation
@kotlinx.serialization.Serializable(with = PropertyType.Companion.PropertyTypeSerializer::class)
enum class PropertyType {
    UserProperty,
    EventParameter,
    Unknown;
    
    companion object {
        // Unknown serves as the default value
        object PropertyTypeSerializer : com.branerix.mobile.model.serializer.EnumSerializer<com.branerix.mobile.model.api.shared.PropertyType>(enumValues<com.branerix.mobile.model.api.shared.PropertyType>(), PropertyType.Unknown)
    }
}
