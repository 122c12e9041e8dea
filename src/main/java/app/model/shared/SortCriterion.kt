/*
 * Makes SortCriterion another name for NormeVioSortCriterionDto.
 */
package app.model.shared

import com.branerix.mobile.model.api.normevio.NormeVioSortCriterionDto

typealias SortCriterion = NormeVioSortCriterionDto
