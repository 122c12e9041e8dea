// A stand-in for the app's own REST backend, for tests and local runs: sign-in and registration,
// the session, the account and its settings, the notepad (favorites), saved searches and the
// notification inbox.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Answers the account, sign-in, notepad, saved-search, inbox, settings and purchase routes that
 * accountRoutes registers, reading and changing StubState in memory and answering with JSON built
 * by the helpers around it. Sign-in takes two steps: a password check or a registration issues a
 * token into tokens, and authenticate-token trades it for a user session and its cookie, moving
 * the guest's notepad into the account. Badges, which userJson embeds, count unread
 * communications, inbox entries above inboxSeenUpTo and saved searches with results listed after
 * their seenUpTo. Bad input ends a route through fail, with a status and a message.
 */
private fun now() = nowIso()

fun StubState.badgesJson(): JsonObject {
    val d = mine
    return buildJsonObject {
        val unreadMessages = d.communications.count { it.unread && !it.archived }
        val unseen = d.notifications.count { it.id > d.inboxSeenUpTo }
        put("communications", unreadMessages)
        put("notificationInboxUnseenCount", unseen)
        put("searches", d.searchTasks.count { hasNewResults(it) })
        put("count", unreadMessages + unseen)
        put("showNotificationInbox", true)
    }
}

fun StubState.userJson(a: Account): JsonObject = buildJsonObject {
    val d = userData.getOrPut(a.id) { UserData() }
    put("id", a.id)
    put("customerId", a.customerId)
    put("isDealer", false)
    put("isIdentityUpdateAllowed", true)
    put("isUnconfirmedUser", !a.emailConfirmed)
    put("badges", badgesJson())
    put("contactInfo", buildJsonObject {
        put("email", a.email); put("firstName", a.firstName); put("lastName", a.lastName)
        put("countryCode", a.countryCode); put("city", a.city); put("zipCode", a.zipCode); put("street", a.street)
        put("phoneNumber", a.phoneNumber); put("timezone", a.timezone)
        phoneJson(a.phoneNumber)?.let { put("phone", it) }
        put("languages", jsonList(a.languages.map(::JsonPrimitive)))
        a.deliveryAddress?.let { d -> put("deliveryAddresses", jsonList(listOf(buildJsonObject { d.forEach { (k, v) -> put(k, v) } }))) }
    })
    put("profile", buildJsonObject {
        val fields = listOf(a.firstName, a.lastName, a.displayName, a.gender, a.dateOfBirth, a.phoneNumber, a.city)
        put("completion", fields.count { !it.isNullOrBlank() }.toFloat() / fields.size)
        put("dateOfBirth", a.dateOfBirth); put("displayName", a.displayName ?: a.firstName); put("gender", a.gender)
    })
    put("stats", buildJsonObject {
        put("communications", d.communications.size); put("notepadEntries", d.notepad.size); put("savedSearches", d.searchTasks.size)
    })
    put("checkoutRegistration", buildJsonObject { put("required", false); put("registered", true) })
    put("userHasPassword", true)
    put("hasExpiringAccountAuthenticationCode", false)
}

private fun bindingsJson(a: Account) = jsonList(a.bindings.map {
    buildJsonObject { put("id", it.id); put("email", it.email); put("provider", it.provider); put("isDeletable", it.isDeletable) }
})

fun StubState.sessionJson(): JsonObject = buildJsonObject {
    put("session", buildJsonObject {
        put("chronoSessionId", current.id)
        current.userSessionId?.let { put("userSessionId", it) }
        put("analytics", JsonArray(emptyList()))
        account?.let { put("user", userJson(it)) }
    })
}

private fun StubState.issueToken(a: Account): JsonObject {
    val code = newToken()
    tokens[code] = a.id
    return buildJsonObject { put("userToken", buildJsonObject { put("code", code) }) }
}

private fun StubState.signIn(call: Call, a: Account) {
    val userSession = newToken()
    userSessions[userSession] = a.id
    current.accountId = a.id
    current.userSessionId = userSession
    // The guest's notepad moves into the account on sign-in.
    val d = userData.getOrPut(a.id) { UserData() }
    current.guest.notepad.filter { it !in d.notepad }.forEach { d.notepad.add(it); d.notepadAdded[it] = now() }
    current.guest.notepad.clear()
    call.setCookies += "c24-user-session=$userSession; Path=/"
}

private fun StubState.notepadJson(): JsonObject = buildJsonObject {
    put("notepadEntries", jsonList(mine.notepad.mapNotNull { listing(it) }.map { l ->
        buildJsonObject {
            put("modified", mine.notepadAdded[l.id] ?: l.created)
            put("watch", watchJson(l))
            put("title", title(l))
            put("thumbnailUrl", "${imgBase}watch/${l.id}/200.jpg")
            put("sold", false)
            put("priceNotificationActivated", account != null)
        }
    }))
}

/** The listings that match the saved search now. */
private fun StubState.results(t: SavedSearch): List<Listing> {
    val params = t.searchParameters.mapValues { (_, v) -> (v as? JsonArray)?.map { it.jsonPrimitive.content } ?: listOf(v.jsonPrimitive.content) }
    return search(SearchQuery(Call("GET", "", params, emptyMap(), emptyMap(), ByteArray(0))))
}

/** A saved search has new results while a listing that matches it was listed after its results were last shown. */
private fun StubState.hasNewResults(t: SavedSearch): Boolean {
    val seen = t.seenUpTo?.let(Instant::parse)
    return results(t).any { seen == null || Instant.parse(it.created) > seen }
}

/**
 * The user has the saved search's results shown (a search that names the saved search, as the app's search from
 * the saved searches list does): its results so far are seen, up to now or to its newest result if that is dated later.
 */
fun StubState.searchTaskShown(id: Long) {
    val t = mine.searchTasks.firstOrNull { it.id == id } ?: return
    t.seenUpTo = (results(t).map { Instant.parse(it.created) } + Instant.parse(now())).max().toString()
}

private fun StubState.searchTaskJson(t: SavedSearch): JsonObject = buildJsonObject {
    put("id", t.id)
    put("name", t.name)
    put("emailNotificationsEnabled", t.emailNotificationsEnabled)
    put("pushNotificationsEnabled", t.pushNotificationsEnabled)
    put("searchParameters", t.searchParameters)
    put("hasUnseenResults", hasNewResults(t))
    put("explanation", "${describe(t.searchParameters)}: ${results(t).size} watches")
}

/** The body is the whole task in the app's shape, whose encoder leaves a flag that is off (its default) out. */
private fun SavedSearch.readFrom(body: JsonObject) {
    body.str("name")?.let { name = it }
    emailNotificationsEnabled = body.bool("emailNotificationsEnabled") ?: false
    pushNotificationsEnabled = body.bool("pushNotificationsEnabled") ?: false
    body.obj("searchParameters")?.let { searchParameters = it }
}

private fun StubState.inboxJson(withCtas: Boolean): JsonObject = buildJsonObject {
    put("notifications", jsonList(mine.notifications.sortedByDescending { it.id }.map { n ->
        buildJsonObject {
            put("id", n.id); put("headline", n.headline); put("content", n.content); put("footer", n.footer)
            put("unread", n.unread); put("trackingContext", "notification_inbox"); put("trackingLabel", n.trackingLabel)
            n.targetListingId?.let { put("targetUrl", "${webBase}watch/$it.htm"); put("imageUrl", "${imgBase}watch/$it/200.jpg") }
            // Call-to-action buttons go only to clients that announce the NotificationInboxItemCTAs feature.
            if (withCtas && n.targetListingId != null) put("cta", buildJsonObject { put("style", "Primary"); put("text", "Show watch") })
        }
    }))
}

/** E-mail settings: one category per opt-in group, one switch per opt-in. */
private fun StubState.mailCategory(id: String, a: Account): JsonObject = buildJsonObject {
    put("categoryId", id)
    put("title", if (id == "searchtask") "Saved searches" else "Newsletter")
    put("iconUrl", "${imgBase}icons/$id.png")
    put("appScreenTrackingModel", buildJsonObject { put("pageGroup", "settings"); put("screenName", "mail_$id") })
    put("switches", jsonList(data.optIns.filter { (id == "searchtask") == (it.name == "Searchtask") || id == "newsletter" && it.name != "Searchtask" }
        .map { switchJson(it, a) }))
}

/** The screens whose teaser offers a mail category: the account tab the newsletter, the saved searches their mails. */
private val teaserCategories = listOf("MyChrono" to "newsletter", "SavedSearch" to "searchtask")

/**
 * A screen's teaser for a signed-in user: its mail category, while none of the category's optional mails is on and
 * the user has not closed the teaser (its id is the screen's place in [teaserCategories], from 1).
 */
private fun StubState.screenTeaser(location: String?): JsonObject? {
    val a = account ?: return null
    val index = teaserCategories.indexOfFirst { it.first == location }.takeIf { it >= 0 } ?: return null
    val category = teaserCategories[index].second
    val optional = data.optIns.filter { it.validationType == "Optional" && (it.name == "Searchtask") == (category == "searchtask") }
    if (index + 1 in mine.closedTeasers || optional.any { a.optIns[it.id] ?: it.value }) return null
    val title = if (category == "searchtask") "Saved searches" else "Newsletter"
    return buildJsonObject {
        put("id", index + 1); put("teaserType", "MailSettings")
        put("headerText", "$title by e-mail"); put("buttonText", "Switch on")
        put("teaserText", buildJsonObject { put("html", optional.joinToString("<br>") { it.text }) })
        put("iconURL", "${imgBase}icons/$category.png"); put("settingsCategory", title); put("settingsCategoryId", category)
    }
}

private fun switchJson(o: OptIn, a: Account) = buildJsonObject {
    put("id", o.id); put("label", o.text); put("checked", a.optIns[o.id] ?: o.value)
    put("disabled", o.validationType == "Implicit"); put("children", JsonArray(emptyList()))
    put("htmlFootnote", buildJsonObject { put("html", "") })
}

fun Routes.accountRoutes() {
    get("user/data.json") { ok(sessionJson()) }
    get("tracking/session.json") { ok(sessionJson()) }

    post("auth/user/authenticate-password.json") { call ->
        val email = call.body.str("email")?.trim().orEmpty()
        val password = call.body.str("password").orEmpty()
        if (email.isEmpty()) fail(400, "Please enter your e-mail address.", "email")
        val a = accounts.firstOrNull { it.email.equals(email, true) && it.password == password }
            ?: fail(401, data.translations["login.error.password"] ?: "Wrong e-mail address or password.")
        ok(issueToken(a))
    }
    post("auth/user/authenticate-token.json") { call ->
        val code = call.body.obj("userToken")?.str("code")
        val a = code?.let { tokens[it] }?.let { id -> accounts.firstOrNull { it.id == id } } ?: fail(401, "The sign-in has expired.")
        signIn(call, a)
        ok(sessionJson())
    }
    post("auth/user/logout.json") { call ->
        call.body.obj("userToken")?.str("code")?.let { tokens.remove(it) }
        current.userSessionId?.let { userSessions.remove(it) }
        current.accountId = null
        current.userSessionId = null
        call.setCookies += "c24-user-session=; Path=/; Max-Age=0"
        done()
    }
    get("auth/user/get-register-content.json") {
        ok(buildJsonObject {
            put("registerOptIns", jsonList(data.optIns.map {
                buildJsonObject { put("declarationId", it.id); put("htmlText", buildJsonObject { put("html", it.text) }); put("validationType", it.validationType) }
            }))
        })
    }
    post("auth/user/register.json") { call ->
        val email = call.body.str("email")?.trim().orEmpty()
        val password = call.body.str("password").orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail(400, "Please enter a valid e-mail address.", "email")
        if (accounts.any { it.email.equals(email, true) }) fail(400, "An account with this e-mail address already exists.", "email")
        if (password.length < 8) fail(400, "The password needs at least 8 characters.", "password")
        val id = nextId()
        val a = Account(id, "C-$id", email, password, emailConfirmed = false)
        call.body.obj("optIns")?.forEach { (k, v) -> k.toIntOrNull()?.let { a.optIns[it] = v.jsonPrimitive.content.toBoolean() } }
        accounts += a
        userData[id] = UserData()
        ok(issueToken(a))
    }
    get("auth/user/initiate-third-party-login.json") { fail(403, "Third-party sign-in is not available here.") }
    post("auth/user/authenticate-with-third-party.json") { fail(403, "Third-party sign-in is not available here.") }
    // Third-party sign-in is refused here, so no binding is added; the bindings that an account holds can be removed.
    post("auth/user/delete-third-party-binding.json") { call ->
        val a = requireAccount()
        val id = call.body.long("bindingId")
        val binding = a.bindings.firstOrNull { it.id == id } ?: fail(404, "No third-party binding $id.")
        if (!binding.isDeletable) fail(400, "This link can't be removed.")
        a.bindings.remove(binding)
        ok(buildJsonObject { put("bindings", bindingsJson(a)) })
    }
    post("auth/user/change-password.json") { call ->
        val a = requireAccount()
        if (call.body.str("passwordOld") != a.password) fail(400, "The current password is not correct.", "passwordOld")
        val new = call.body.str("passwordNew").orEmpty()
        if (new.length < 8) fail(400, "The password needs at least 8 characters.", "passwordNew")
        a.password = new
        tokens.entries.removeIf { it.value == a.id }
        ok(issueToken(a))
    }
    post("user/password/request-reset.json") { call ->
        val email = call.body.str("email")?.trim().orEmpty()
        if (email.isEmpty()) fail(400, "Please enter your e-mail address.", "email")
        // An unknown address gets the same answer, so that the form tells no one which addresses have an account.
        accounts.firstOrNull { it.email.equals(email, true) }?.let { it.passwordResetMailsSent++ }
        done()
    }
    post("auth/issue-web-token.json") { call ->
        requireAccount()
        val target = call.body.str("url") ?: call.body.str("targetUrl") ?: "/"
        ok(buildJsonObject { put("url", "${webBase}auth/web-login.htm?token=${newToken()}&target=${java.net.URLEncoder.encode(target, Charsets.UTF_8)}") })
    }
    get("authentication/get-expiring-account-authentication-code.json") { ok(pin(requireAccount(), false)) }
    get("authentication/regenerate-expiring-account-authentication-code.json") { ok(pin(requireAccount(), true)) }

    get("user/profile.json") { val a = requireAccount(); ok(buildJsonObject { put("bindings", bindingsJson(a)); put("user", userJson(a)) }) }
    get("user/badges.json") { ok(badgesJson()) }
    post("user/delete-account.json") { call ->
        val a = requireAccount()
        accounts.remove(a); userData.remove(a.id)
        tokens.entries.removeIf { it.value == a.id }
        current.accountId = null
        call.setCookies += "c24-user-session=; Path=/; Max-Age=0"
        done()
    }
    post("user/change-email.json") { call ->
        val a = requireAccount()
        val email = call.body.str("email")?.trim().orEmpty()
        if (!email.contains('@')) fail(400, "Please enter a valid e-mail address.", "email")
        if (call.body.str("password") != null && call.body.str("password") != a.password) fail(400, "The password is not correct.", "password")
        if (accounts.any { it !== a && it.email.equals(email, true) }) fail(400, "This e-mail address is already in use.", "email")
        a.email = email
        done()
    }
    post("user/activation/resend.json") { requireAccount().activationMailsSent++; done() }
    post("user/update-delivery-address.json") { call -> ok(updateAddress(call, delivery = true)) }
    post("user/update-billing-address.json") { call -> ok(updateAddress(call, delivery = false)) }
    post("user/update-personal-data.json") { call ->
        val a = requireAccount()
        a.gender = call.body.str("gender") ?: a.gender
        a.dateOfBirth = call.body.str("birthday") ?: a.dateOfBirth
        (call.body["languages"] as? JsonArray)?.let { a.languages = it.map { l -> l.jsonPrimitive.content } }
        call.body.obj("phoneNumber")?.let { a.phoneNumber = "+${it.str("countryCode")} ${it.str("phoneNumber")}" }
        ok(buildJsonObject { put("user", userJson(a)) })
    }
    post("user/update-phone.json") { call ->
        val a = requireAccount()
        val number = call.body.str("phoneNumber") ?: fail(400, "Please enter a phone number.", "phoneNumber")
        a.phoneNumber = call.body.str("countryCode")?.let { "+$it $number" } ?: number
        done()
    }
    post("others/notification-settings.json") { call ->
        // The device's push token and the notification types it shows, kept for the caller.
        mine.pushToken = call.param("notificationId") ?: fail(400, "notificationId is required", "notificationId")
        mine.pushTypes = call.params("types")
        ok(buildJsonObject {
            put("token", mine.pushToken)
            put("types", jsonList(mine.pushTypes.map(::JsonPrimitive)))
        })
    }
    get("user/settings/email/categories.json") {
        requireAccount()
        ok(buildJsonObject {
            put("categories", jsonList(listOf("newsletter", "searchtask").map { id ->
                buildJsonObject { put("categoryId", id); put("title", if (id == "searchtask") "Saved searches" else "Newsletter"); put("iconUrl", "${imgBase}icons/$id.png") }
            }))
        })
    }
    get("user/settings/email/category.json") { call ->
        val a = requireAccount()
        val id = call.param("categoryId")?.takeIf { it in setOf("newsletter", "searchtask") } ?: fail(404, "Unknown category.")
        ok(buildJsonObject { put("category", mailCategory(id, a)) })
    }
    get("user/settings/get-opt-in-switch.json") { call ->
        val a = requireAccount()
        val o = data.optIns.firstOrNull { it.name.equals(call.param("type"), true) } ?: fail(404, "Unknown opt-in ${call.param("type")}.", "type")
        ok(buildJsonObject { put("switchModel", switchJson(o, a)) })
    }
    get("others/get-screen-elements.json") { call ->
        ok(buildJsonObject { screenTeaser(call.param("location"))?.let { put("teaser", it) } })
    }
    get("others/close-teaser.json") { call ->
        mine.closedTeasers += call.int("teaserId") ?: fail(400, "teaserId is required", "teaserId")
        done()
    }
    post("user/opt-ins.json") { call ->
        val a = requireAccount()
        // The app's OptInRequest: {"optInItems": [{"optInId": 3, "isSelected": false}, ...]}.
        call.body.arr("optInItems").map { it.jsonObject }.forEach { o -> o.long("optInId")?.let { a.optIns[it.toInt()] = o.bool("isSelected") ?: false } }
        done()
    }

    get("user/notepad/items.json") { ok(notepadJson()) }
    get("user/notepad/add-items.json") { call ->
        val ids = call.params("watchIds").mapNotNull { it.toLongOrNull() }
        ids.forEach { if (listing(it) == null) fail(404, "Watch $it does not exist.", "watchIds") }
        ids.filter { it !in mine.notepad }.forEach { mine.notepad.add(0, it); mine.notepadAdded[it] = now() }
        ok(notepadJson())
    }
    get("user/notepad/delete-items.json") { call ->
        val ids = call.params("watchIds").mapNotNull { it.toLongOrNull() }.toSet()
        mine.notepad.removeAll(ids)
        ids.forEach { mine.notepadAdded.remove(it) }
        ok(notepadJson())
    }

    get("user/searchtask/items.json") { ok(buildJsonObject { put("searchTasks", jsonList(mine.searchTasks.map { searchTaskJson(it) })) }) }
    post("user/searchtask/add-item.json") { call ->
        val params = call.body.obj("searchParameters")?.takeIf { it.isNotEmpty() } ?: fail(400, "A saved search needs search parameters.", "searchParameters")
        mine.searchTasks.firstOrNull { it.searchParameters == params }?.let { fail(409, "This search is already saved.") }
        val t = SavedSearch(nextId()).apply { readFrom(call.body) }
        if (t.name == null) t.name = describe(params)
        mine.searchTasks.add(0, t)
        // A search is saved from its results, so those are seen.
        searchTaskShown(t.id)
        ok(searchTaskJson(t))
    }
    put("user/searchtask/update-item.json") { call ->
        val id = call.long("id") ?: call.body.long("id") ?: fail(400, "id is required", "id")
        val t = mine.searchTasks.firstOrNull { it.id == id } ?: fail(404, "Saved search $id does not exist.")
        t.readFrom(call.body)
        ok(searchTaskJson(t))
    }
    delete("user/searchtask/delete-item.json") { call ->
        val id = call.long("id") ?: fail(400, "id is required", "id")
        val t = mine.searchTasks.firstOrNull { it.id == id } ?: fail(404, "Saved search $id does not exist.")
        mine.searchTasks.remove(t)
        ok(searchTaskJson(t))
    }

    get("user/notification-inbox/items.json") { call ->
        ok(inboxJson(call.header("app-features")?.split(',')?.any { it.trim() == "NotificationInboxItemCTAs" } == true))
    }
    post("user/notification-inbox/item-status.json") { call ->
        val id = call.body.int("id") ?: fail(400, "id is required", "id")
        val n = mine.notifications.firstOrNull { it.id == id } ?: fail(404, "Notification $id does not exist.")
        n.unread = call.body.bool("unread") ?: false
        done()
    }
    post("user/notification-inbox/reset-count.json") { mine.inboxSeenUpTo = mine.notifications.maxOfOrNull { it.id } ?: 0; done() }
    post("user/track-open-push-notification.json") { call ->
        // Opening a push notification reads its inbox entry.
        val id = call.body.str("id")?.toIntOrNull() ?: fail(400, "id is required", "id")
        val n = mine.notifications.firstOrNull { it.id == id } ?: fail(404, "Notification $id does not exist.")
        n.unread = false
        done()
    }

    get("user/checkout/items.json") {
        requireAccount()
        ok(buildJsonObject { put("checkouts", jsonList(mine.checkouts.sortedByDescending { Instant.parse(it.created) }.mapNotNull { checkoutJson(it) })) })
    }
    get("user/buyerprotection.json") {
        val a = requireAccount()
        // An entry for each purchase whose buyer-protection offer the buyer has not answered yet.
        ok(buildJsonObject {
            put("buyerProtectionEntryModels", jsonList(mine.checkouts.filter { it.buyerProtection == "Offered" }.mapNotNull { c ->
                val l = listing(c.listingId) ?: return@mapNotNull null
                buildJsonObject {
                    put("email", a.email); put("emailId", "bp-${c.id}"); put("priceWithCurrency", fp(c.price))
                    put("targetUrls", jsonList(listOf("Activation", "Negotiation", "Cancelation").map { type ->
                        buildJsonObject { put("type", type); put("url", "${webBase}user/buyerprotection/${type.lowercase()}.htm?checkoutId=${c.id}") }
                    }))
                    put("triggerMailType", "BuyerProtectionOffer"); put("watch", watchJson(l))
                }
            }))
        })
    }
    post("user/buyerprotection/response.json") { call ->
        requireAccount()
        val emailId = call.body.str("emailId") ?: fail(400, "emailId is required", "emailId")
        val c = mine.checkouts.firstOrNull { "bp-${it.id}" == emailId && it.buyerProtection == "Offered" }
            ?: fail(404, "There is no open buyer-protection offer $emailId.", "emailId")
        val answer = call.body.str("targetUrlType")?.takeIf { it in setOf("Activation", "Negotiation", "Cancelation") }
            ?: fail(400, "Please choose an answer.", "targetUrlType")
        c.buyerProtection = answer
        if (answer == "Cancelation") c.status = "Cancelled"
        ok(buildJsonObject {
            put("headline", when (answer) { "Activation" -> "Buyer protection activated"; "Negotiation" -> "Negotiation started"; else -> "Purchase cancelled" })
            put("result", answer)
            put("text", "Your answer for ${listing(c.listingId)?.let { title(it) } ?: "your purchase"} has been saved.")
        })
    }
    get("user/get-certificate.json") { call ->
        requireAccount()
        // Only the buyer's own purchases that a watchmaker checked have a certificate.
        val id = call.long("checkoutId") ?: fail(400, "checkoutId is required", "checkoutId")
        val c = mine.checkouts.firstOrNull { it.id == id && it.serialNumber != null } ?: fail(404, "No certificate for checkout $id.")
        val l = listing(c.listingId) ?: fail(404, "No certificate for checkout $id.")
        val p = product(l.productId)!!
        ok(buildJsonObject {
            put("certificate", buildJsonObject {
                put("checkoutIdWithPrefix", "CO-${c.id}")
                put("checkoutPageUrl", "${webBase}user/checkout/detail.htm?checkoutId=${c.id}")
                put("manufacturer", brandName(p)); put("model", p.name); put("referenceNumber", p.reference)
                put("serialNumber", c.serialNumber); put("theftDatabaseChecked", true)
                put("watchmakerRemarks", jsonList(c.watchmakerRemarks.map { JsonPrimitive(it) })); put("yearOfProduction", l.year)
            })
        })
    }
    get("phone/phone-numbers.json") { call ->
        // The support lines of the country asked for; the first dealer there stands for its general line.
        val country = call.param("country")?.uppercase() ?: "DE"
        val local = data.dealers.firstOrNull { it.countryCode == country } ?: data.dealers.first()
        fun number(n: String) = buildJsonObject { put("displayNumber", n); put("number", n.filter { it.isDigit() || it == '+' }) }
        ok(buildJsonObject { put("phoneNumbers", buildJsonObject { put("General", number(local.phone)); put("GeneralSupport", number(local.phone)) }) })
    }
    post("phone/calling-codes.json") {
        ok(jsonList(callingCodes.map { (region, code, name) ->
            buildJsonObject { put("callingCode", code); put("localizedCountryName", name); put("regionCode", region) }
        }))
    }
    post("questioncatalog/answer.json") { call ->
        // An answer to a question of a known catalog: a single choice's option (by its value) is kept under its question.
        val catalog = listOf(feedSurvey).firstOrNull { it.key == call.body.str("funnelKey") } ?: fail(400, "Unknown funnel.", "funnelKey")
        if (call.body.int("questionId") != catalog.questionId) fail(400, "Unknown question.", "questionId")
        val value = call.body.obj("answer")?.str("value") ?: fail(400, "answer is required", "answer")
        if (catalog.options.none { it.second == value }) fail(400, "Unknown answer.", "answer")
        mine.surveyAnswers.getOrPut(catalog.key) { mutableMapOf() }[catalog.questionId] = value
        done()
    }
    post("questioncatalog/dismiss.json") { done() }
    post("questioncatalog/catalog-resignment.json") { done() }
    post("questioncatalog/catalog-feedback.json") { done() }
}

/** A purchase in the shape of the app's CheckoutItem; null when its listing is gone. */
private fun StubState.checkoutJson(c: Checkout): JsonObject? {
    val l = listing(c.listingId) ?: return null
    val url = "${webBase}user/checkout/detail.htm?checkoutId=${c.id}"
    val waitingFor = when (c.status) { "Paid" -> "Seller"; "Shipped" -> "Buyer"; else -> null }
    return buildJsonObject {
        put("buttons", buildJsonArray {
            add(buildJsonObject { put("buttonType", "Primary"); put("title", "Show details"); put("url", url) })
            if (c.buyerProtection == "Offered") add(buildJsonObject { put("buttonType", "Secondary"); put("title", "Buyer protection"); put("url", "${webBase}user/buyerprotection.htm?checkoutId=${c.id}") })
        })
        waitingFor?.let { put("waitingFor", it) }
        put("currentState", c.status)
        put("displayId", "CO-${c.id}")
        put("id", c.id)
        put("mediation", false)
        put("price", buildJsonObject { put("value", out(c.price).toDouble()); put("currency", currency); put("label", fp(c.price)) })
        put("status", buildJsonObject { put("localized", c.status); put("type", c.status) })
        put("url", url)
        put("watch", watchJson(l))
        // A purchase that a watchmaker checked has its certificate.
        if (c.serialNumber != null) put("certifiedLabel", "Certificate")
    }
}

private fun StubState.updateAddress(call: Call, delivery: Boolean): JsonObject {
    val a = requireAccount()
    val street = call.body.str("street1")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a street.", "street1")
    val zip = call.body.str("zipCode")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a postcode.", "zipCode")
    if (delivery) {
        // The delivery address is kept apart from the account's own (billing) address.
        a.deliveryAddress = listOf("city", "country", "firstName", "lastName", "region", "street1", "street2", "zipCode")
            .associateWith { call.body.str(it).orEmpty() }
        return buildJsonObject { put("user", userJson(a)) }
    }
    a.street = listOfNotNull(street, call.body.str("street2")?.takeIf { it.isNotBlank() }).joinToString(", ")
    a.zipCode = zip
    a.city = call.body.str("city") ?: a.city
    a.countryCode = call.body.str("country") ?: a.countryCode
    a.firstName = call.body.str("firstName") ?: a.firstName
    a.lastName = call.body.str("lastName") ?: a.lastName
    return buildJsonObject { put("user", userJson(a)) }
}

/** Search parameters in words: brand and model names, the query text and the price range. */
fun StubState.describe(params: JsonObject): String {
    fun values(key: String) = (params[key] as? JsonArray)?.map { it.jsonPrimitive.content } ?: listOfNotNull((params[key] as? JsonPrimitive)?.content)
    val parts = values("manufacturerId").mapNotNull { id -> data.brands.firstOrNull { it.id.toString() == id }?.name } +
        values("model").mapNotNull { id -> data.brands.flatMap { it.models }.firstOrNull { it.id.toString() == id }?.name } +
        values("query") +
        values("priceFrom").map { "from ${formatPrice(it.toLong(), currency)}" } +
        values("priceTo").map { "up to ${formatPrice(it.toLong(), currency)}" }
    return parts.joinToString(" ").ifEmpty { "All watches" }
}

/** A number stored as "+<calling code> <number>" in the app's Phone shape; null for none. */
private fun phoneJson(number: String?): JsonObject? {
    val m = number?.let { Regex("^\\+(\\d+) (.+)$").find(it) } ?: return null
    val code = m.groupValues[1].toInt()
    val country = callingCodes.firstOrNull { it.second == code }
    return buildJsonObject {
        put("callingCode", code); put("regionCode", country?.first); put("localizedCountryName", country?.third)
        put("storedNumber", number); put("displayNumber", m.groupValues[2])
    }
}

private val callingCodes = listOf(
    Triple("AT", 43, "Austria"), Triple("CH", 41, "Switzerland"), Triple("DE", 49, "Germany"), Triple("FR", 33, "France"),
    Triple("GB", 44, "United Kingdom"), Triple("IT", 39, "Italy"), Triple("US", 1, "United States"),
)

/** A sign-in code for another device: valid for ten minutes, renewed on request or when expired. */
private fun StubState.pin(a: Account, renew: Boolean): JsonObject {
    val now = System.currentTimeMillis() / 1000
    val old = pins[a.id]
    val (code, until) = if (!renew && old != null && old.second > now) old
        else ("%06d".format(java.security.SecureRandom().nextInt(1_000_000)) to now + 600).also { pins[a.id] = it }
    return buildJsonObject { put("code", code); put("lifetimeInSeconds", until - now) }
}
