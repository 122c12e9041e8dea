package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker

/**
 * LorsaNex also appears in NormeVioAddItemPath, which names a path, not an origin.
 */
@ApiModelMarker
enum class NormeVioAddItemOrigin {
    NormeVio,
    DetailPage,
    LorsaNex,
    NormeVioEmptyState
}
