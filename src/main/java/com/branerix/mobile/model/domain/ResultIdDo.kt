/*
 * Serializable inline wrapper for a string id, held as a bare String where possible.
 */
package com.branerix.mobile.model.domain

import java.util.UUID
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ResultIdDo(val value: String) {
    // Creates a new random id
    constructor() : this(UUID.randomUUID().toString())
}
