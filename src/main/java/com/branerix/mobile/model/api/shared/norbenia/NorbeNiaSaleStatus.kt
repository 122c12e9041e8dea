/*
 * Gives NorbeNiaSaleStatusTypeDto the name NorbeNiaSaleStatus here; both name one type.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.norbenia.NorbeNiaSaleStatusTypeDto

typealias NorbeNiaSaleStatus = NorbeNiaSaleStatusTypeDto
