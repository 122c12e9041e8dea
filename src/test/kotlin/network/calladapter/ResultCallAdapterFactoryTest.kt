/*
 * Runs ResultCallAdapterFactory against a local JDK HttpServer that serves fixed replies by path,
 * through a Retrofit whose adapter and converter share one Json. A 200 must come back as
 * SuccessResult, or with its HTTP response beside the body when declared as the API Response type.
 * A 422 error body must become an HttpErrorResult with parsed field and global errors. An HTML 500
 * and a failed connection must become ExceptionResult. The server starts when the test instance is
 * built and stops after each test.
 */
package network.calladapter

import android.app.Application
import app.api.Response as ApiResponse
import app.browser.di.DependencyDefinitions
import app.model.shared.HtmlText
import com.branerix.mobile.model.domain.DomainError
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.state.RequestResult
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** Every API call ends as a RequestResult: bodies as successes, error bodies as the app's field and global errors, anything else as an exception. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultCallAdapterFactoryTest {
    /**
     * Both methods take the whole path, so each call picks its reply by key.
     */
    interface Api {
        @GET("{path}") suspend fun get(@Path("path") path: String): RequestResult<JsonObject>
        @GET("{path}") suspend fun getWithResponse(@Path("path") path: String): RequestResult<ApiResponse<JsonObject>>
    }

    /**
     * Keys are request paths without the leading slash, each mapped to a status and a body. The
     * invalid body holds a field entry with both messages and details, plus two global entries, to
     * show which parts are read.
     */
    private val replies = mapOf(
        "ok" to (200 to """{"a":1}"""),
        "invalid" to (422 to """{"errors":[
            {"field":"email","messages":["m"],"details":[{"id":"1","text":"Taken"},{"id":"2","text":"Too long"}]},
            {"field":"global","details":[{"id":"7","text":"<b>Check</b> the form"}]},
            {"field":"global","details":[{"id":"8","text":"ignored"}]}]}"""),
        "broken" to (500 to "<html>Server error</html>"),
    )
    /**
     * Port 0 lets the system pick a free port, read later from address.port. JUnit builds one
     * instance per test, so each test gets its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A path not listed makes getValue throw inside the handler, so tests request only these
        // keys.
        createContext("/") { exchange ->
            val (status, body) = replies.getValue(exchange.requestURI.path.removePrefix("/"))
            val bytes = body.toByteArray()
            // The content length is the byte count, not the string length, so bodies outside ASCII
            // are still framed correctly.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    /**
     * The same Json configures the adapter and the converter, so bodies and error bodies are read
     * the same way.
     */
    private val json = DependencyDefinitions(25)(null, null) as Json

    /**
     * Builds a new Retrofit per call; the base URL can be pointed at a port with no server.
     */
    private fun api(baseUrl: String = "http://127.0.0.1:${server.address.port}/") = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(ResultCallAdapterFactory(json))
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build().create(Api::class.java)

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun bodiesAndErrorBodiesBecomeResults() = runBlocking {
        assertEquals(RequestResult.SuccessResult(JsonObject(mapOf("a" to JsonPrimitive(1)))), api().get("ok"))
        // A body declared as Response<T> keeps the HTTP response beside it.
        val wrapped = (api().getWithResponse("ok") as RequestResult.SuccessResult).data
        // The wrapped response keeps the HTTP status next to the parsed body.
        assertEquals(200, wrapped.response.code())
        assertEquals(JsonPrimitive(1), wrapped.body["a"])
        // Field errors by field name; global errors from the first "global" entry only, with their ids.
        assertEquals(
            RequestResult.HttpErrorResult(
                422,
                DomainError(
                    global = listOf(ErrorMessage(type = "7", htmlText = HtmlText("<b>Check</b> the form"))),
                    fields = mapOf("email" to listOf("Taken", "Too long")),
                ),
            ),
            api().get("invalid"),
        )
    }

    @Test
    fun unreadableErrorBodiesAndFailedCallsBecomeExceptionResults() = runBlocking {
        val unreadable = api().get("broken")
        // The HTML body cannot be parsed as the JSON error form. That fails as a
        // SerializationException rather than an HttpErrorResult.
        assertTrue("$unreadable", (unreadable as RequestResult.ExceptionResult).exception is SerializationException)
        // Binds a server only to obtain a free port and stops it at once, so the call to that port
        // fails to connect with an IOException.
        val port = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).run { address.port.also { stop(0) } }
        val failed = api("http://127.0.0.1:$port/").get("ok")
        assertTrue("$failed", (failed as RequestResult.ExceptionResult).exception is IOException)
    }
}
