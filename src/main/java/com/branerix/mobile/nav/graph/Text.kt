/*
 * Serializable NavRoute that carries a headline and a text, both DisplayText, so DisplayText must
 * be serializable too.
 */
package com.branerix.mobile.nav.graph

import unnamed.DisplayText
import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data class Text(val headline: DisplayText, val text: DisplayText) : NavRoute
