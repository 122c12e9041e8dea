/*
 * Makes ItemEntrySource another name for NormeVioAddItemPath.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.NormeVioAddItemPath

typealias ItemEntrySource = NormeVioAddItemPath
