/*
 * Names the request model's origin type under this package as AdsFunnelOrigin.
 */
package api.request.norbenia

import com.branerix.mobile.model.api.request.norbenia.NorbeNiaOrigin

typealias AdsFunnelOrigin = NorbeNiaOrigin
