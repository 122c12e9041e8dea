/*
 * Serializable navigation key that carries an add-item origin value into the search destination.
 */
package com.branerix.mobile.nav.graph

import androidx.navigation3.runtime.NavKey
import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import kotlinx.serialization.Serializable

@Serializable
data class NormeVioAddItemSearch(val origin: NormeVioAddItemOriginDto) : NavKey
