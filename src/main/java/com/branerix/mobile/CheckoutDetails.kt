/*
 * SearchAction carrying a checkout's id, URL, tracking label and eeid; only trackingLabel is
 * non-null.
 */
package com.branerix.mobile

data class CheckoutDetails(

    val checkoutId: Long?,

    val checkoutUrl: String?,

    val trackingLabel: String,

    val eeid: String?

) : SearchAction()
