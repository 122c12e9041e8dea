/*
 * Turns Retrofit's raw callbacks into RequestResult values. Each outcome that reaches the delegate
 * arrives as a successful Response holding a SuccessResult, HttpErrorResult or ExceptionResult,
 * paired with the wrapping TransformingCall rather than the parent call. Bodies go through the
 * call's transform, missing bodies are read as API error JSON, and failures are wrapped.
 */
package network.calladapter

import app.model.shared.HtmlText
import com.branerix.mobile.model.api.response.ErrorResponse
import com.branerix.mobile.model.domain.DomainError
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.state.RequestResult
import logging.logNonfatal
import logging.logVerbose
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

/**
 * Forwards the outcome of the parent call to [delegate] as a successful [Response] wrapping a [RequestResult].
 */
@Suppress("TooGenericExceptionCaught", "UseCheckOrError", "LogNotTimber", "WildcardImport")
class ResponseCallback(
    val delegate: Callback<Any?>,
    val resultCall: TransformingCall<Any?, Any?>,
) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Cancellation is rethrown so it propagates instead of becoming an ExceptionResult.
        if (t is CancellationException) {
            throw t
        }
        // Suppress further callbacks for a canceled call.
        if (!call.isCanceled) {
            // Unknown host and socket timeouts pass without logging, while SSL handshake and all
            // other failures are logged as nonfatal; every case then sends the same
            // ExceptionResult.
            when (t) {
                is UnknownHostException,
                is SocketTimeoutException,
                -> {
                }

                is SSLHandshakeException -> {
                    logNonfatal(t)
                }

                else -> {
                    logNonfatal(t)
                }
            }

            delegate.onResponse(
                resultCall,
                Response.success(RequestResult.ExceptionResult(t)),
            )
        }
    }

    /**
     * A non-null body counts as success; any null body, including a successful response without
     * content, is parsed as an error.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        delegate.onResponse(
            resultCall,
            Response.success(
                response.body()?.let { body ->
                    val transformed = resultCall.transform(response, body)
                    RequestResult.SuccessResult(transformed)
                } ?: runCatching {
                    parseErrorResponse(response)
                }.getOrElse { exception ->
                    onFailure(call, exception)
                    // Because getOrElse is inline, this returns from onResponse itself, so the
                    // delegate is not called a second time after onFailure has reported the parse
                    // failure.
                    return
                },
            ),
        )
    }

    /**
     * Throws if the error body is not valid ErrorResponse JSON; onResponse turns that into an
     * ExceptionResult.
     */
    fun parseErrorResponse(response: Response<Any?>): RequestResult.HttpErrorResult {
        // The error body is read once as text; a missing body leaves errorApiResponse null and
        // yields an empty DomainError.
        val errorBody = response.errorBody()?.string()
        val errorApiResponse = errorBody?.let {
            resultCall.json.decodeFromString(ErrorResponse.serializer(), it)
        }
        val statusCode = response.raw().code
        val requestUrl = response.raw().request.url.toString()

        val responseStatusMessage = "Resource at \"$requestUrl\" returned status code $statusCode. " +
                "Response body:\n$errorBody"

        // Codes 400, 401, 403 and 404 get their own labels, other 4xx and 5xx codes get range
        // labels, and the rest get a generic one; for example, 409 logs as HttpClientError and 302
        // as HttpStatusCode.
        val logMessage = "${
            when (statusCode) {
                HttpURLConnection.HTTP_BAD_REQUEST -> "HttpBadRequest"
                HttpURLConnection.HTTP_UNAUTHORIZED -> "HttpUnauthorized"
                HttpURLConnection.HTTP_FORBIDDEN -> "HttpForbidden"
                HttpURLConnection.HTTP_NOT_FOUND -> "HttpNotFound"
                in 400..499 -> "HttpClientError"
                in 500..599 -> "HttpServerError"
                else -> "HttpStatusCode"
            }
        }: $responseStatusMessage"
        logVerbose(logMessage)

        // Transform parsed errors into a DomainError, split into field errors and global errors
        val domainErrors = with(errorApiResponse) {
            // Entries whose field is global are left out of the field map, and only the first of
            // them supplies the global messages; a repeated field name keeps its last entry. For
            // example, an email error with text invalid plus a global entry with id 3 gives fields
            // {email=[invalid]} and one global ErrorMessage of type "3".
            this?.let {
                DomainError(
                    fields = it.errors
                        .filterNot { error -> error.field == "global" }
                        .associate { error ->
                            error.field to error.details.map { message -> message.text }
                        },
                    global = this.errors
                        .firstOrNull { error -> error.field == "global" }
                        ?.details
                        ?.map { detail -> ErrorMessage(type = detail.id.toString(), htmlText = HtmlText(detail.text)) }
                        .orEmpty(),
                )
            } ?: DomainError()
        }

        return RequestResult.HttpErrorResult(statusCode, domainErrors)
    }
}
