/*
 * Gives HintSeverityDto the name HintSeverity here; both name one type.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.explore.HintSeverityDto

typealias HintSeverity = HintSeverityDto
