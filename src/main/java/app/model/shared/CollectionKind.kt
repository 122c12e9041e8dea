/*
 * Makes CollectionKind another name for NormeVioAddItemOrigin.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin

typealias CollectionKind = NormeVioAddItemOrigin
