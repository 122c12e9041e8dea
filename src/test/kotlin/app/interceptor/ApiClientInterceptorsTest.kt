/*
 * Tests the API client's interceptors by sending real OkHttp calls to an in-process HttpServer.
 * The server records the headers each request arrived with and replies with headers a test sets.
 * call() builds a fresh client for every request: the given interceptors come first, in order, and
 * HmacSigningInterceptor is added as a network interceptor unless signed is false. Koin is started
 * before each test with an application Context and a LifecycleOwnerProvider, and stopped after it
 * together with the server.
 */
package app.interceptor

import android.app.Application
import android.content.Context
import android.util.Base64
import app.analytics.LifecycleOwnerProvider
import com.branerix.mobile.model.domain.AbTest
import com.branerix.mobile.model.domain.AbTestType
import com.branerix.mobile.model.domain.BasicAuth
import com.branerix.mobile.model.domain.TestGroup
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The interceptors of the API client, in the client's order, through real calls to a local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientInterceptorsTest {
    /**
     * Overwritten by every request, so it holds only the headers of the latest call.
     */
    private var received = Headers()
    /**
     * Set by a test before its call. Every reply carries these headers.
     */
    private var replyHeaders = mapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            received = Headers().apply { putAll(exchange.requestHeaders) }
            replyHeaders.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }
    /**
     * Uses the port the server actually bound, read after its start.
     */
    private val url = "http://127.0.0.1:${server.address.port}/api/items"

    @Before
    fun startKoinWithContext() {
        startKoin {
            modules(module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { LifecycleOwnerProvider() }
            })
        }
    }

    @After
    fun stop() {
        server.stop(0)
        stopKoin()
    }

    /**
     * Network interceptors run after application interceptors, so the signing sees the headers the
     * others set. execute() blocks until the reply arrives, and close() releases the response.
     */
    private fun call(vararg interceptors: Interceptor, signed: Boolean = true, request: Request.Builder) {
        OkHttpClient.Builder()
            .apply { interceptors.forEach { addInterceptor(it) } }
            .apply { if (signed) addNetworkInterceptor(HmacSigningInterceptor()) }
            .build().newCall(request.build()).execute().close()
    }

    private fun post(query: String, body: String) =
        Request.Builder().url("$url?$query").post(body.toRequestBody("application/json".toMediaType()))

    @Test
    fun requestsCarryCredentialsAppHeadersAndATagOverWhatIsSent() {
        call(BasicAuthInterceptor(BasicAuth("user", "secret")), AppHeadersInterceptor(), request = post("q=1", """{"a":1}"""))
        // The expected value is built like Basic auth: Base64 of "user:secret", without line
        // breaks.
        assertEquals("Basic " + Base64.encodeToString("user:secret".toByteArray(), Base64.NO_WRAP), received.getFirst("Authorization"))
        assertEquals("Phone", received.getFirst("AppViewMode"))
        val tag = received.getFirst("app-tag")
        assertEquals(43, tag.length)

        // The tag covers the app headers set before it: signing the same request with them again gives the same tag,
        // while another body or query gives another one.
        val signedHeaders = listOf("AppVersion", "app-time", "app-nonce").associateWith { received.getFirst(it) }
        // Presets the three headers recorded from the first call on a new request, so only the
        // query and the body can differ from that call.
        fun resign(query: String, body: String): String {
            call(request = post(query, body).apply { signedHeaders.forEach { (name, value) -> header(name, value) } })
            return received.getFirst("app-tag")
        }
        assertEquals(tag, resign("q=1", """{"a":1}"""))
        assertNotEquals(tag, resign("q=1", """{"a":2}"""))
        assertNotEquals(tag, resign("q=2", """{"a":1}"""))

        // Blank credentials send no Authorization header.
        call(BasicAuthInterceptor(BasicAuth("user", " ")), signed = false, request = Request.Builder().url(url))
        // The password is a single space, and the call is unsigned, so no other interceptor adds
        // headers here.
        assertNull(received.getFirst("Authorization"))
    }

    @Test
    fun abTestGroupsAreReadFromResponseHeaders() {
        // Expected parsing, traced from the assertion below: "promo_12" gives name "promo_" and
        // group 12, "list-3" gives "list" and group -3, and "win07" gives "win" and group 7 as a
        // Winner. "broken" and "x123" give no entry.
        replyHeaders = mapOf("x-ab-test" to "promo_12|broken|list-3|x123", "x-ab-winner" to "win07")
        val interceptor = AbTestInterceptor()
        call(interceptor, signed = false, request = Request.Builder().url(url))
        // The Test entries keep the order of the header, and the winner comes after them.
        assertEquals(
            listOf(
                AbTest("promo_", TestGroup(12), AbTestType.Test),
                AbTest("list", TestGroup(-3), AbTestType.Test),
                AbTest("win", TestGroup(7), AbTestType.Winner),
            ),
            interceptor.testHeaders.value,
        )
    }
}
