// A stand-in for the app's own REST backend, for tests and local runs. It serves the paths under
// <baseUrl>api/ that the app's Retrofit interfaces name, computed from an in-memory state that is
// loaded from data.json at start.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

/** One request as the handlers see it. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val cookies: Map<String, String>,
    val rawBody: ByteArray,
) {
    val setCookies = mutableListOf<String>()
    val replyHeaders = mutableMapOf<String, String>()

    fun param(name: String): String? = query[name]?.firstOrNull()
    fun params(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotBlank() }
    fun long(name: String): Long? = param(name)?.toLongOrNull()
    fun int(name: String): Int? = param(name)?.toIntOrNull()
    fun double(name: String): Double? = param(name)?.toDoubleOrNull()
    fun bool(name: String): Boolean? = param(name)?.toBooleanStrictOrNull()
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    val body: JsonObject by lazy {
        val text = rawBody.toString(Charsets.UTF_8)
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())
    }
}

/** A reply: a status and a JSON body (null gives an empty body). */
class Reply(val status: Int, val body: JsonElement?)

/** A refusal that the handlers throw; it is written in the error shape that the app's call adapter parses. */
class ApiError(val status: Int, val field: String, val text: String, val id: Int = status) : RuntimeException(text)

fun ok(body: JsonElement): Reply = Reply(200, body)

/** The answer of the calls declared RequestResult<Unit>: an empty object. */
fun done(): Reply = Reply(200, JsonObject(emptyMap()))

fun fail(status: Int, text: String, field: String = "global"): Nothing = throw ApiError(status, field, text)

/** {"errors":[{"field":..,"messages":[..],"details":[{"id":..,"text":..}]}]} as read by ResponseCallback. */
fun errorBody(error: ApiError): JsonObject = buildJsonObject {
    put("errors", buildJsonArray {
        add(buildJsonObject {
            put("field", error.field)
            put("messages", buildJsonArray { add(JsonPrimitive(error.text)) })
            put("details", buildJsonArray {
                add(buildJsonObject { put("id", error.id); put("text", error.text) })
            })
        })
    })
}

typealias Handler = StubState.(Call) -> Reply

/** Handlers keyed by "METHOD path", path relative to <baseUrl>api/. */
class Routes {
    val table = mutableMapOf<String, Handler>()
    fun get(path: String, handler: Handler) { table["GET $path"] = handler }
    fun post(path: String, handler: Handler) { table["POST $path"] = handler }
    fun put(path: String, handler: Handler) { table["PUT $path"] = handler }
    fun delete(path: String, handler: Handler) { table["DELETE $path"] = handler }
}

class StubServer private constructor(private val server: HttpServer, val state: StubState) {
    val port: Int get() = server.address.port

    /** The base URL to give the app (its DEBUG_API_BASE_URL setting); the app appends "api/". */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val call = exchange.toCall()
        val route = routes.table["${call.method} ${call.path}"]
        val reply = try {
            if (route == null) throw ApiError(404, "global", "No resource at ${call.method} /api/${call.path}")
            synchronized(state) { state.sessionOf(call); route(state, call) }
        } catch (e: ApiError) {
            Reply(e.status, errorBody(e))
        } catch (e: Exception) {
            Reply(500, errorBody(ApiError(500, "global", e.toString())))
        }
        // Successful answers travel as {"payload": .., "metaData": {"ga4": [..]}}, which the app's
        // MetadataInterceptor unwraps; error bodies go out bare, as that interceptor leaves them.
        val body = if (reply.status in 200..299 && reply.body != null) {
            buildJsonObject { put("payload", reply.body); put("metaData", buildJsonObject { put("ga4", JsonArray(emptyList())) }) }
        } else reply.body
        val bytes = (body?.toString() ?: "").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        call.setCookies.forEach { exchange.responseHeaders.add("Set-Cookie", it) }
        call.replyHeaders.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }

    /**
     * Images: uploads as they were sent; any other path gets a drawn watch face, its colour that of the
     * catalogue watch it shows (else from the path) and its size from the number in the file name
     * (e.g. .../640.jpg), 300 pixels otherwise.
     */
    private fun image(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/img/")
        val uploaded = synchronized(state) {
            path.removePrefix("upload/").substringBefore('.').let { state.uploads[it] }
                ?: path.takeIf { it.startsWith("attachment/") }?.let { state.uploads["attachment-" + it.split('/')[1]] }
        }
        val bytes = uploaded ?: run {
            val size = (Regex("(\\d+)\\.\\w+$").find(path)?.groupValues?.get(1)?.toIntOrNull() ?: 300).coerceIn(16, 1200)
            val image = drawWatch(synchronized(state) { state.pictureHue(path) }, size)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (uploaded != null) "application/octet-stream" else "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The price index page that the Explore tab shows: per brand with listings, their number and average price, in the
     * page's currency (SETCURR).
     */
    private fun priceIndex(exchange: HttpExchange) {
        val call = exchange.toCall()
        val page = synchronized(state) {
            state.currency = call.param("SETCURR")?.uppercase()?.takeIf { it in state.data.rates } ?: state.data.currency
            state.data.brands.map { b -> b to state.data.listings.filter { state.brandOf(state.product(it.productId)!!.modelId).id == b.id } }
                .filter { it.second.isNotEmpty() }.sortedBy { it.first.name }
                .joinToString("") { (b, ls) -> "<tr><td>${b.name}</td><td>${ls.size}</td><td>${state.fp(ls.sumOf { it.price } / ls.size)}</td></tr>" }
        }
        val bytes = "<html><body><h1>Price index</h1><table>$page</table></body></html>".toByteArray()
        exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        val routes = Routes().apply {
            catalogRoutes()
            accountRoutes()
            collectionRoutes()
            sellRoutes()
            messengerRoutes()
        }

        /** Starts on 127.0.0.1 (port 0 picks a free one), loading data.json or the file given. */
        fun start(port: Int = 0, dataFile: File = defaultDataFile()): StubServer {
            System.setProperty("java.awt.headless", "true")
            val state = StubState.load(dataFile.readText())
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val stub = StubServer(http, state)
            http.createContext("/api/") { stub.handle(it) }
            http.createContext("/img/") { ex -> stub.image(ex) }
            http.createContext("/chronopulse.htm") { ex -> stub.priceIndex(ex) }
            http.createContext("/") { ex ->
                // Pages outside api/ (web views, images) get a small HTML answer.
                val bytes = "<html><body>${ex.requestURI.path}</body></html>".toByteArray()
                ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                ex.sendResponseHeaders(if (ex.requestURI.path == "/") 200 else 404, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.start()
            return stub
        }

        fun defaultDataFile(): File =
            listOf(File("stubs/server/data.json"), File("../stubs/server/data.json")).firstOrNull { it.isFile }
                ?: File(StubServer::class.java.protectionDomain.codeSource.location.toURI())
                    .parentFile.resolve("../stubs/server/data.json")
    }
}

fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toIntOrNull() ?: 8024)
    println("Stub server at ${server.baseUrl} (API under ${server.baseUrl}api/); Ctrl-C stops it.")
    Thread.currentThread().join()
}

private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

private fun HttpExchange.toCall(): Call {
    val uri = requestURI
    val query = mutableMapOf<String, MutableList<String>>()
    uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
        val key = decode(pair.substringBefore('='))
        val value = if ('=' in pair) decode(pair.substringAfter('=')) else ""
        query.getOrPut(key) { mutableListOf() }.add(value)
    }
    val cookies = requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.mapNotNull {
        val parts = it.trim().split('=', limit = 2)
        if (parts.size == 2) parts[0] to parts[1] else null
    }.toMap()
    return Call(
        method = requestMethod.uppercase(),
        path = uri.path.removePrefix("/api/"),
        query = query,
        headers = requestHeaders.mapKeys { it.key ?: "" },
        cookies = cookies,
        rawBody = requestBody.readBytes(),
    )
}

/** A watch face drawn in one hue: the dial on a pale ground, white hands. */
fun drawWatch(hue: Float, size: Int): java.awt.image.BufferedImage {
    val image = java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = java.awt.Color.getHSBColor(hue, 0.25f, 0.95f); g.fillRect(0, 0, size, size)
    g.color = java.awt.Color.getHSBColor(hue, 0.6f, 0.35f); g.fillOval(size / 6, size / 6, size * 2 / 3, size * 2 / 3)
    g.color = java.awt.Color.WHITE
    g.stroke = java.awt.BasicStroke(size / 40f + 1)
    g.drawLine(size / 2, size / 2, size / 2, size / 4); g.drawLine(size / 2, size / 2, size * 2 / 3, size / 2)
    g.dispose()
    return image
}

// Small JSON helpers shared by the route files.

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString || it.toString() != "null" }?.content
fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()?.toLong()
fun JsonObject.int(key: String): Int? = long(key)?.toInt()
fun JsonObject.double(key: String): Double? = (this[key] as? JsonPrimitive)?.content?.toDoubleOrNull()
fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
fun JsonObject.arr(key: String): List<JsonElement> = (this[key] as? JsonArray).orEmpty()

fun JsonObject.need(key: String): JsonElement = this[key]?.takeIf { it !is JsonNull } ?: fail(400, "$key is required", key)
fun JsonObject.needLong(key: String): Long = long(key) ?: fail(400, "$key is required", key)

/** Money as the app's MoneyDto: amount as a string, ISO currency. */
fun money(amount: Number, currency: String): JsonObject = buildJsonObject {
    put("amount", java.math.BigDecimal(amount.toString()).stripTrailingZeros().toPlainString())
    put("currency", currency)
}

fun formatPrice(amount: Long, currency: String): String {
    val sign = when (currency) { "EUR" -> "€"; "USD" -> "$"; "GBP" -> "£"; "CHF" -> "CHF " ; else -> "$currency " }
    return sign + "%,d".format(java.util.Locale.US, amount)
}

fun jsonList(items: Iterable<JsonElement>): JsonArray = JsonArray(items.toList())

fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

/** Now, to the second, in ISO-8601 as the app's Instant fields read it. */
fun nowIso(): String = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString()
