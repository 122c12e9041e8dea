/*
 * Lists what is delivered with a watch, serialized through the default kotlinx enum serializer
 * with no fallback value.
 */
package com.branerix.mobile.model.api.shared

@com.branerix.mobile.model.util.RuntimeTypeAnnotation
@kotlinx.serialization.Serializable
enum class ScopeOfDelivery {
    WatchOnly,
    WithBox,
    WithPapers,
    WithBoxAndPapers;
}
