package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable
import unnamed.ClientAdvisorData

/**
 * watchId defaults to null, so it may be absent when decoding.
 */
@Serializable
data class PrivateClientAdvisor(val data: ClientAdvisorData, val watchId: Long? = null) :
    Destination
