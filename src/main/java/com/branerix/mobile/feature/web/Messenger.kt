/*
 * Web navigation content with a nullable communication id, compared by value.
 */
package com.branerix.mobile.feature.web

data class Messenger(val communicationId: Long?) : WebNavContent
