// A stand-in for the app's own REST backend, for tests and local runs: the messenger, that is the
// user's conversations with sellers, their messages and attachments.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

private fun StubState.conversation(id: Long?): Conversation =
    mine.communications.firstOrNull { it.id == id } ?: fail(404, "Conversation $id does not exist.", "communicationId")

private fun StubState.convTitle(c: Conversation) = c.title ?: c.listingId?.let { listing(it) }?.let { title(it) } ?: "Conversation"

private fun StubState.responder(c: Conversation) = buildJsonObject {
    val d = c.dealerId?.let { dealer(it) }
    put("name", d?.name ?: "Support")
    put("country", d?.countryCode)
}

private fun lastUpdate(c: Conversation) = c.messages.maxOfOrNull { Instant.parse(it.time) } ?: Instant.EPOCH

fun StubState.conversationListJson(c: Conversation): JsonObject = buildJsonObject {
    put("id", c.id)
    put("title", convTitle(c))
    put("lastUpdate", lastUpdate(c).toString())
    put("responder", responder(c))
    put("role", "Buyer")
    put("unread", c.unread)
    if (c.archived) put("archived", lastUpdate(c).toString())
    c.listingId?.let { listing(it) }?.let { put("watch", watchJson(it)) }
}

fun StubState.messageJson(m: Message): JsonObject = buildJsonObject {
    put("messageType", "Messenger")
    put("messageId", m.id)
    put("direction", m.direction)
    put("message", m.text)
    put("timestamp", m.time)
    put("actions", JsonArray(emptyList()))
    m.attachment?.let { name ->
        // In the app's attachment shape; a picture (its type as sent) is shown by its own url.
        val url = "${imgBase}attachment/${m.id}/$name"
        val image = m.attachmentType?.startsWith("image/") == true
        put("attachments", buildJsonArray { add(buildJsonObject {
            m.attachmentType?.let { put("contentType", it) }; put("filename", name); put("image", image); put("unsafe", false); put("url", url)
            if (image) put("thumbnail", url)
        }) })
    }
}

fun Routes.messengerRoutes() {
    get("messenger/communications.json") { call ->
        val filter = call.param("filter")?.lowercase()
        val text = call.param("search").orEmpty().trim()
        val list = mine.communications.filter { c ->
            when (filter) {
                "archived" -> c.archived
                "unread" -> c.unread && !c.archived
                "unanswered" -> !c.archived && c.messages.lastOrNull()?.direction == "In"
                "all" -> true
                else -> !c.archived
            } && (text.isEmpty() || convTitle(c).contains(text, true) || (responder(c)["name"].toString()).contains(text, true) ||
                c.messages.any { it.text.contains(text, true) })
        }.sortedByDescending { lastUpdate(it) }
        ok(buildJsonObject { put("communications", jsonList(list.map { conversationListJson(it) })) })
    }
    get("messenger/communication.json") { call ->
        val c = conversation(call.long("communicationId"))
        // Opening a conversation reads it.
        c.unread = false
        ok(buildJsonObject {
            put("id", c.id)
            put("title", convTitle(c))
            put("responder", responder(c))
            put("role", "Buyer")
            put("unread", c.unread)
            put("spamProtection", false)
            put("actions", JsonArray(emptyList()))
            put("messageItems", jsonList(c.messages.sortedBy { Instant.parse(it.time) }.map { messageJson(it) }))
            c.listingId?.let { listing(it) }?.let { put("watch", watchJson(it)) }
        })
    }
    post("messenger/send-message.json") { call ->
        val id = call.body.long("communicationId") ?: call.body.long("itemId") ?: call.body.long("id") ?: fail(400, "communicationId is required", "communicationId")
        val text = (call.body.str("message") ?: call.body.str("query") ?: call.body.str("text"))?.trim()
        if (text.isNullOrEmpty()) fail(400, "Please enter a message.", "message")
        val c = conversation(id)
        val m = Message(nextId(), "Out", text, nowIso())
        c.messages += m
        c.archived = false
        ok(messageJson(m))
    }
    post("messenger/send-attachment.json") { call ->
        val c = conversation(call.long("communicationId"))
        val name = call.param("fileName")?.takeIf { it.isNotBlank() } ?: fail(400, "fileName is required", "fileName")
        if (call.rawBody.isEmpty()) fail(400, "The file is empty.", "data")
        val m = Message(nextId(), "Out", "", nowIso(), attachment = name, attachmentType = call.header("Content-Type")?.substringBefore(';'))
        uploads["attachment-${m.id}"] = call.rawBody
        c.messages += m
        ok(messageJson(m))
    }
    post("messenger/communication/status.json") { call ->
        val c = conversation(call.long("communicationId"))
        call.bool("archived")?.let { c.archived = it }
        call.bool("unread")?.let { c.unread = it }
        ok(conversationListJson(c))
    }
}
