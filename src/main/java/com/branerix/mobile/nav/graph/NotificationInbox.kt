/*
 * A serializable navigation destination with no arguments; as a data object, it has exactly one
 * instance.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import navigation.Destination

@Serializable
data object NotificationInbox : Destination
