/*
 * Gives NorbeNiaYearType a second name in the shared API package.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.norbenia.NorbeNiaYearType

typealias YearType = NorbeNiaYearType
