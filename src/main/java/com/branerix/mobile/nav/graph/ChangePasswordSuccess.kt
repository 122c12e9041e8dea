/*
 * Stateless serializable singleton implementing NavRoute; it has no constructor arguments to pass.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
object ChangePasswordSuccess : NavRoute
