/*
 * Keeps raw text and a numeric value; both default to null, so NumberInput() needs no arguments.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NumberInput<T : Number>(
    val input: String? = null,
    val value: T? = null,
)
