/*
 * Translation keys mapped to texts, plus a hash; it is also Java-serializable.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class TranslationsResponse(
    val hash: String = "",
    val translations: Map<String, String> = emptyMap()
) : JavaSerializable
