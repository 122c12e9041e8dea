/*
 * Wraps an analytics method string, with one predefined method constant.
 */
package com.branerix.mobile.model.domain

data class TrackingMethod(val gaValue: String) {

    companion object {
        val myChrono = TrackingMethod("mychrono")
    }
}
