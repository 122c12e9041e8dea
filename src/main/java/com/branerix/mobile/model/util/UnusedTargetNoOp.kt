/*
 * A modifier of the (SearchParameters, MutableMap) shape that ignores both arguments, so applying
 * it changes nothing.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters

class UnusedTargetNoOp : (SearchParameters, MutableMap<String, Any?>) -> Unit {
    override fun invoke(
        unusedTarget: SearchParameters,
        modifiedTarget: MutableMap<String, Any?>
    ) {
    }
}
