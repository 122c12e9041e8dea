/*
 * Holds an HttpResponse and a body of type T together in one serializable value.
 */
package app.api

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpResponse

@Serializable
@SerialName("com.branerix.mobile.datasource.api.Response")
data class Response<T>(
    @Contextual val response: HttpResponse<T>,
    val body: T
)
