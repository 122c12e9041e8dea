/*
 * Serializable two-value enum whose constants are encoded by their names.
 */
package com.branerix.mobile.model.api.auth

import kotlinx.serialization.Serializable

@Serializable
enum class IssueWebTokenModeDto {
    Session,
    Request
}
