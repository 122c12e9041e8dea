/*
 * Bundles a User with an untyped bindings list and a loadingBindingId.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.shared.User

data class ProfileData(
    val user: User,
    val bindings: List<*>,
    val loadingBindingId: Long
) {
    class Marker
}
