/*
 * Web navigation content with a watch id and an optional checkout id.
 */
package com.branerix.mobile.feature.web

data class GalsaZa(val watchId: Long, val checkoutId: Long? = null) : WebNavContent
