/*
 * Serializable response wrapping a single required Session object.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.Session

@Serializable
data class SessionResponse(val session: Session)
