/*
 * Named analytics user-property keys; gaValue holds the exact key, so registerOrigin is
 * "register_origin".
 */
package com.branerix.mobile.model.domain

data class TrackingUserPropertyName(val gaValue: String) {
    companion object {
        val registerOrigin = TrackingUserPropertyName("register_origin")
        val euidProperty = TrackingUserPropertyName("euid")
        val eeidProperty = TrackingUserPropertyName("eeid")
    }
}
