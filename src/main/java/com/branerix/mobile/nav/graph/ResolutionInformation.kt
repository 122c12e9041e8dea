/*
 * Navigation key carrying an ApiText, which must itself be serializable for this to compile.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.shared.ApiText
import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey as Route

@Serializable
public data class ResolutionInformation(
    val text: ApiText
) : Route {}
