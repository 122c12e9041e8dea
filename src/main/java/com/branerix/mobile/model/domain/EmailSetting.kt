/*
 * Describes one email declaration setting: its text, two enable flags, field name and type.
 */
package com.branerix.mobile.model.domain

data class EmailSetting(
    val context: String,
    val declarationId: Int,
    val declarationText: String,
    val enabled: Boolean,
    val afterCloseEnabled: Boolean,
    val fieldName: String,
    val type: String,
)
