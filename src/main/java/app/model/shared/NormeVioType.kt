/*
 * Makes NormeVioType another name for NormeVioTypeDto.
 */
package app.model.shared

import com.branerix.mobile.model.api.normevio.NormeVioTypeDto

typealias NormeVioType = NormeVioTypeDto
