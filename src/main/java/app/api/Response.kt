package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import network.HttpResponse

/**
 * The serial name is fixed, so renaming or moving this class leaves the encoded name unchanged.
 */
@Serializable
@SerialName("com.branerix.mobile.datasource.api.Response")
data class Response<T : Any>(
    val response: HttpResponse,
    val body: T
)
