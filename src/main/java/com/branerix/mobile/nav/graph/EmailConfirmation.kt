/*
 * Serializable NavRoute whose only argument is an email address, kept as a String.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class EmailConfirmation(val email: String) : NavRoute
