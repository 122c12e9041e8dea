/*
 * Same modifier shape as its sibling: invoking it always throws NullPointerException before the
 * map is touched.
 */
package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters

class NotImplementedModifierAlt : (SearchParameters, MutableMap<String, Any?>) -> Unit {
    override fun invoke(
        target: SearchParameters,
        modifiedTarget: MutableMap<String, Any?>
    ) {
        throw NullPointerException()
    }
}
