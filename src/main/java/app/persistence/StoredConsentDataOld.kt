/*
 * Serializable old-format consent decision with an optional cookie, kept under a fixed serial
 * name.
 */
package app.persistence

import com.branerix.mobile.model.api.response.ConsentCookie
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.datasource.impl.persistent.StoredConsentDataOld")
data class StoredConsentDataOld(val decision: ConsentDataOld, val cookie: ConsentCookie? = null)
