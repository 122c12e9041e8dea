package com.branerix.mobile.model.api.response

/**
 * Shared shape for options with both a numeric id and a string key.
 */
interface KeyedOption {
    val count: Int
    val id: Int
    val key: String
    val value: String
}
