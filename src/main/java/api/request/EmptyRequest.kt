/*
 * A serializable class with no properties, so it encodes as an empty object.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
class EmptyRequest
