/*
 * Serializable singleton NavRoute with no properties, so it carries no data.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
object ChangeEmailConfirmation : NavRoute
