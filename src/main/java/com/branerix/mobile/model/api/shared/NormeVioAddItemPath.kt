/*
 * Enumerates three add-item paths for the API model: Manually, Search and LorsaNex.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
enum class NormeVioAddItemPath {
    Manually,
    Search,
    LorsaNex,
}
