package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.domain.UserCertificateDisplayType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RequiresLogin

/**
 * Changing this serial name stops previously encoded Certificate values from decoding.
 */
@RequiresLogin
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Certificate")
data class Certificate(val type: UserCertificateDisplayType) : Destination
