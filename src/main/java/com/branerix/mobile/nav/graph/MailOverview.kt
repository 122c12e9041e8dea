/*
 * Singleton serializable Destination that carries no data beyond its own identity.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object MailOverview : Destination
