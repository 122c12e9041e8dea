/*
 * Gives NorbeNiaActionButtonTypeDto the name NorbeNiaActionButtonType here; both name one type.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.norbenia.NorbeNiaActionButtonTypeDto

typealias NorbeNiaActionButtonType = NorbeNiaActionButtonTypeDto
