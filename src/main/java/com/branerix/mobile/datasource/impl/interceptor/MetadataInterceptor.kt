/*
 * Unwraps successful JSON HTTP responses by replacing each body with its "payload" member. For
 * Retrofit methods annotated RawResponse, it also pushes the "ga4" list found in "metaData", with
 * the request's tracking tag, onto a shared flow. intercept runs the call and passes non-JSON and
 * unsuccessful responses through unchanged. Otherwise it reads the body once, unwraps it, calls
 * processMetadata and rebuilds the response with a fresh body. Parse failures are logged as
 * nonfatal and the original text is kept.
 */
package com.branerix.mobile.datasource.impl.interceptor

import androidx.lifecycle.a0_2
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import app.analytics.KoinComponentBase
import app.callbacks3.LoadListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import logging.logNonfatal
import logging.logVerbose
import network.RawResponse
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Invocation
import java.nio.charset.Charset

class MetadataInterceptor(val json: Json) : KoinComponentBase(1), Interceptor, LoadListener {

    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and a
     * value emitted with no collectors is lost.
     */
    val channel = MutableSharedFlow<Pair<List<JsonElement>, ResponseTrackingClientDataModel?>>()
    val channelSink: SharedFlow<Pair<List<JsonElement>, ResponseTrackingClientDataModel?>> = channel.asSharedFlow()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val respCode = response.code
        val responseBody = response.body

        val caller = response.request

        if (responseBody != null) {
            val contentType = responseBody.contentType()
            if (contentType != null) {
                // Only the subtype is checked, so any subtype containing json passes; a body
                // without a Content-Type skips this check entirely.
                val contentTypeText = contentType.subtype
                // der Content Type ist nicht JSON
                if (contentTypeText?.contains("json") == false) {
                    var isAcceptableContentType = false
                    // Matches by substring on each path segment, so any segment containing e.g.
                    // download.htm counts as an expected non-JSON route and suppresses the log.
                    val firstOrNull = caller.url.pathSegments.firstOrNull {

                        it.contains("logEvent.htm") ||
                                it.contains("checkout-detail.htm") ||
                                it.contains("download-checkout-terms.htm") ||
                                it.contains("messaging.htm") ||
                                it.contains("download.htm")
                    }
                    isAcceptableContentType = firstOrNull != null

                    // Nur loggen wenn bei der Route NICHT == logEvent.htm || == download.htm || == messaging
                    if (isAcceptableContentType.not()) {
                        val contentTypeText = responseBody?.contentType() ?: "no type specified"
                        val errorText =
                            "Content-Type miss match: ${caller.url}, actual: $contentTypeText"

                        // peekBody reads a copy and leaves the original body unread, so the
                        // response returned below keeps its content.
                        val b = responseBody?.let {
                            response.peekBody(Long.MAX_VALUE).string()
                        } ?: "no body"

                        var typeText = "Other"

                        // Example: 404 gives Client, 503 gives Server, and 200 or 302 give Other.
                        if (400 <= respCode && respCode < 500) {
                            typeText = "Client"
                        } else if (500 <= respCode && respCode < 600) {
                            typeText = "Server"
                        }

                        logVerbose("$typeText, ResponseCode: $respCode, Msg: $errorText. Body: $b")
                    }

                    return response
                }
            }
        }
        // Unsuccessful JSON responses keep their original body and are never unwrapped.
        if (response.isSuccessful.not()) return response
        // string() consumes the body, which is why the response is rebuilt with a new body below;
        // a missing body leaves content null.
        val content = responseBody?.string()
        // The body is unwrapped to its "payload"; on any failure the original content is passed on
        val payloadContent = try {
            // A null body becomes an empty string, which fails to decode, so the outer catch
            // yields null and an empty body is written.
            val contentOrEmpty = content ?: ""
            val rootElement = json.decodeFromString(JsonObject.serializer(), contentOrEmpty)
            // A metaData value that is present but not an object makes this cast throw, and the
            // outer catch returns the original content.
            val metaData = rootElement.get("metaData") as JsonObject?
            try {
                val trackData = caller.tag(ResponseTrackingClientDataModel::class.java)
                val methodInfo = caller.tag(Invocation::class.java)
                // True only when the Retrofit service method for this call carries RawResponse; it
                // is false if there is no Invocation tag.
                val isRawResponse = methodInfo?.method()?.getAnnotation(RawResponse::class.java) != null
                processMetadata(metaData, trackData, isRawResponse, respCode)
                // Example: {"metaData":{},"payload":{"id":1}} becomes {"id":1}; a body without
                // payload keeps its full text.
                rootElement.get("payload")?.toString() ?: run {
                    logVerbose("Metadata: No payload found")
                    content
                }
            } catch (t: Exception) {
                logNonfatal(
                    MetadataInterceptorException(
                        "Cannot parse response body: $content",
                        t,
                    ),
                )
                content
            }
        } catch (e: Exception) {
            logNonfatal(
                MetadataInterceptorException(
                    "Cannot parse response body: $content",
                    e,
                ),
            )
            content
        }

        return response.newBuilder().apply {
            var contentType: MediaType? = responseBody?.contentType()
            var charset: Charset = Charsets.UTF_8
            // With a content type but no charset, UTF-8 is used and declared, e.g.
            // application/json becomes application/json; charset=utf-8. With no content type, the
            // body is written as UTF-8 and has no type.
            if (contentType != null) {
                val charset1 = contentType.charset()
                if (charset1 != null) {
                    charset = charset1
                } else {
                    charset = Charsets.UTF_8;
                    contentType = "$contentType; charset=utf-8".toMediaTypeOrNull();
                }
            }
            val buffer = Buffer()
            buffer.writeString(payloadContent.orEmpty(), charset)
            val contentLength = buffer.size
            body(buffer.asResponseBody(contentType, contentLength))
        }.build()
    }

    fun processMetadata(
        metaData: JsonObject?,
        trackData: ResponseTrackingClientDataModel?,
        isRawResponse: Boolean,
        respCode: Int,
    ) {
        if (metaData != null) {
            if (isRawResponse) {
                try {
                    val ga4 = metaData.get("ga4")
                    // ga4 is turned back into text and decoded as a list, so a non-array value
                    // throws and is logged with the response code; an absent ga4 emits nothing.
                    ga4?.toString()?.also { stringContent ->
                        val ga4Items: List<JsonElement> = json.decodeFromString(
                            ListSerializer(
                                JsonElement.serializer()
                            ), stringContent
                        )
                        // Hands the GA4 events on to the collectors of channelSink
                        a0_2.h(lifecycleScope).launch {
                            // emit suspends, so it runs in a launched coroutine rather than
                            // blocking intercept.
                            channel.emit(ga4Items to trackData)
                        }
                    }
                } catch (e: Exception) {
                    logNonfatal(
                        MetadataInterceptorException(
                            "Metadata: Cannot process GAv4 conversion, responseCode ${respCode}",
                            e,
                        ),
                    )
                }
            }
        } else {
            logNonfatal(MetadataInterceptorException("No metadata found"))
        }
    }
}
