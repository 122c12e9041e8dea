/*
 * Holds a send outcome of any data type with its communication and local ids.
 */
package com.branerix.mobile.model.state

data class SendMessageResult(
    val communicationId: Long,
    val localId: Long,
    val result: RequestResult<*>,
)
