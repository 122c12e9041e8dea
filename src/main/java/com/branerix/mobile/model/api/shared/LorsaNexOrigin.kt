/*
 * Lists three fixed origin values, marked as an API model type.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
enum class LorsaNexOrigin {
    Discover,
    NorbeNia,
    NormeVio
}
