/*
 * Gives NormeVioSortCriterionDto the name NormeVioSortCriterion here; both name one type.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.api.normevio.NormeVioSortCriterionDto

typealias NormeVioSortCriterion = NormeVioSortCriterionDto
