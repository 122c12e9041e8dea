// A stand-in for the app's own REST backend, for tests and local runs: app status, translations,
// the explore feed, search over the catalogue, listing and dealer details.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant

/** A listing as the app's shared Watch model names its fields. */
fun StubState.watchJson(l: Listing): JsonObject {
    val p = product(l.productId)!!
    val d = dealer(l.dealerId)
    val sellerCountryCode = sellerCountryCode(l)
    return buildJsonObject {
        put("id", l.id)
        put("title", title(l))
        put("remark", l.remark)
        put("price", fp(l.price))
        put("priceAmount", m(l.price))
        put("condition", l.condition)
        put("imageUrl", "${imgBase}watch/${l.id}/640.jpg")
        put("imageUrl200", "${imgBase}watch/${l.id}/200.jpg")
        put("imageType", "listing")
        put("sellerCountryCode", sellerCountryCode)
        put("sellerCountry", d?.country ?: java.util.Locale("", sellerCountryCode).getDisplayCountry(java.util.Locale.ENGLISH))
        put("scopeOfDelivery", l.scopeOfDelivery)
        put("shippingNote", if (l.shippingCost == 0L) "Free shipping" else "+ ${fp(l.shippingCost)} for shipping")
        put("hasFreeShipping", l.shippingCost == 0L)
        put("creationDate", Instant.parse(l.created).epochSecond)
        put("checkoutType", if (d == null) "Private" else if (d.trusted) "Trusted" else "Direct")
        put("isHidden", false)
        put("isOnlineSupplier", d != null)
        put("deliverableSpecifiedBuyerCredit", false)
        put("hasTurboButton", false)
        put("undisclosed", false)
        put("isFavorite", l.id in mine.notepad)
        put("creatorName", buildJsonObject {
            put("name", d?.name ?: "Private seller")
            put("isDealer", d != null)
            put("isVerified", d?.trusted == true)
            put("creatorName", if (d != null) "Dealer" else "NorbeNia")
        })
        put("analyticsData", buildJsonObject {
            put("manufacturer", brandName(p))
            put("model", model(p.modelId).name)
            put("product", p.reference)
            put("merchantLogin", d?.login)
        })
    }
}

/** Where the seller of a listing is: the dealer's country, or the private seller's account country ("" if unknown). */
fun StubState.sellerCountryCode(l: Listing): String =
    dealer(l.dealerId)?.countryCode ?: l.privateSellerId?.let { id -> accounts.firstOrNull { it.id == id }?.countryCode } ?: ""

/**
 * The buttons of a listing's details: the buyer's purchase of it if there is one, else the notice of
 * availability of a reserved listing, else buying (from a trusted dealer); contacting the seller,
 * unless the listing is the user's own.
 */
private fun StubState.actionsJson(l: Listing, d: Dealer?): JsonArray = buildJsonArray {
    fun action(type: String, text: String, url: String?, icon: String? = null, login: Boolean = false) = add(buildJsonObject {
        put("type", type); put("text", text); url?.let { put("url", it) }; icon?.let { put("icon", it) }; put("requiresLogin", login)
    })
    val bought = mine.checkouts.firstOrNull { it.listingId == l.id && it.status != "Cancelled" }
    when {
        bought != null -> action("ViewCheckout", "Show purchase", "${webBase}user/checkout/detail.htm?checkoutId=${bought.id}")
        l.reserved -> action("WatchAvailableNotification", "Notify me when available", null, login = true)
        d?.trusted == true -> action("Buy", "Buy with buyer protection", "${webBase}checkout/start.htm?watchId=${l.id}", "BuyersProtection", true)
    }
    if (l.privateSellerId == null || l.privateSellerId != account?.id) {
        action("ContactSeller", "Contact seller", "${webBase}watch/contact.htm?watchId=${l.id}", if (d != null) "Shop" else null)
    }
}

fun StubState.sellerJson(d: Dealer): JsonObject = buildJsonObject {
    put("id", d.id)
    put("name", d.name)
    put("login", d.login)
    put("countryCode", d.countryCode)
    put("type", "Dealer")
    put("listingType", "Dealer")
    put("shop", true)
    put("chrono24Dealer", d.trusted)
    put("trusted", d.trusted)
    put("checkoutsCount", data.listings.count { it.dealerId == d.id })
    put("ratings", buildJsonObject { put("average", d.rating); put("count", d.ratingsCount) })
}

private val reportReasons = listOf("Fake" to "Suspected fake", "WrongPrice" to "Wrong price", "WrongCategory" to "Wrong category", "Other" to "Other")

/** The visitor's consent, from the session or from a consent-settings cookie of an earlier run. */
fun StubState.consentOf(call: Call): Map<Int, Boolean>? = current.consent ?: call.cookies["consent-settings"]?.let { v ->
    val ids = v.split('.').mapNotNull { it.toIntOrNull() }.toSet()
    data.consentTypes.associate { it.id to (it.required || it.id in ids) }
}

private fun imageJson(url: String, size: Int) = buildJsonObject { put("url", url); put("width", size); put("height", size) }

/** Full details of one listing (the app's ObdaLia). */
fun StubState.detailsJson(l: Listing): JsonObject {
    val p = product(l.productId)!!
    val d = dealer(l.dealerId)
    val brand = brandOf(p.modelId)
    return JsonObject(watchJson(l) + buildJsonObject {
        put("name", title(l))
        put("listTitle", title(l))
        put("listDescription", l.remark)
        put("description", "${title(l)}, reference ${p.reference}, ${p.caseDiameter} mm, ${p.caseMaterial}, ${p.dialColor} dial. ${l.remark}")
        l.sellerText?.let { put("marketingDescription", it) }
        put("reference", p.reference)
        put("price", buildJsonObject { put("amount", out(l.price).toDouble()); put("currencyCode", currency) })
        put("countryCode", sellerCountryCode(l).ifEmpty { null })
        put("countryName", d?.country)
        put("top", false)
        put("premium", false)
        put("sellerStatus", if (d != null) "Dealer" else "Private")
        put("trustedCheckoutEnabledForWatch", d?.trusted == true)
        put("productId", p.id)
        put("manufacturer", buildJsonObject { put("id", brand.id); put("name", brand.name) })
        put("model", buildJsonObject { put("model", model(p.modelId).name); put("subModel", p.name) })
        put("yearOfProduction", l.year)
        put("caseMaterial", p.caseMaterial)
        put("caseDiameter", "${p.caseDiameter} mm")
        put("dialColor", p.dialColor)
        // The seller as the details model reads it: a dealer with its merchant account, or a private seller.
        val dealerRef = d?.let { buildJsonObject {
            put("id", it.id); put("merchant", buildJsonObject { put("country", it.countryCode); put("login", it.login) })
            put("name", it.name); put("activeSince", it.memberSince); put("logoUrl", "${imgBase}dealer/${it.id}.png")
        } }
        // A private seller shows the name of its account.
        val owner = l.privateSellerId?.let { id -> accounts.firstOrNull { it.id == id } }
        put("seller", JsonObject((d?.let { sellerJson(it) } ?: JsonObject(emptyMap())) + buildJsonObject {
            put("type", if (d != null) "Dealer" else "NorbeNia"); dealerRef?.let { put("dealer", it) }
            owner?.let { a -> put("norbeNia", buildJsonObject { put("name", a.displayName ?: listOfNotNull(a.firstName, a.lastName).joinToString(" ").ifEmpty { null }) }) }
        }))
        put("listingRef", buildJsonObject { put("sellerType", if (d != null) "Dealer" else "NorbeNia"); dealerRef?.let { put("dealer", it) } })
        d?.let { put("sellerId", it.id) }
        put("sellerType", if (d != null) "Dealer" else "Private")
        put("listingType", if (d != null) "DEALER" else "SELLER")
        put("isSold", false)
        put("isAuction", false)
        put("descriptionLabel", "Description")
        put("shippingCost", m(l.shippingCost))
        put("shipping", buildJsonObject {
            put("isFree", l.shippingCost == 0L); put("countryCode", sellerCountryCode(l).ifEmpty { null })
            put("price", buildJsonObject { put("amount", out(l.shippingCost).toDouble()); put("currencyCode", currency) })
        })
        put("groups", buildJsonArray { add(buildJsonObject { put("title", "Basic info"); put("attributes", buildJsonArray {
            fun row(label: String, value: String, key: String = label.lowercase().replace(' ', '_'), deeplink: JsonObject? = null) =
                add(buildJsonObject { put("key", key); put("label", label); put("value", value); deeplink?.let { put("deeplink", it) } })
            // The brand and the model link to the search for their watches.
            row("Brand", brand.name, deeplink = searchParams("manufacturerId" to brand.id))
            row("Model", model(p.modelId).name, deeplink = searchParams("models" to p.modelId)); row("Reference number", p.reference)
            row("Year of production", l.year.toString()); row("Condition", l.condition)
            row("Scope of delivery", l.scopeOfDelivery); row("Case material", p.caseMaterial)
            row("Case diameter", "${p.caseDiameter} mm"); row("Dial", p.dialColor)
            d?.let { row("Location", "${it.city}, ${it.country}") }
        }) }) })
        put("actions", actionsJson(l, d))
        put("shareUrl", "https://example.invalid/watch/${l.id}.htm")
        put("images", buildJsonArray {
            for (i in 1..3) add(buildJsonObject {
                val base = "${imgBase}watch/${l.id}/$i"
                put("url", "$base-1200.jpg")
                put("thumbnail140", imageJson("$base-140.jpg", 140))
                put("thumbnail210", imageJson("$base-210.jpg", 210))
                put("large", imageJson("$base-1200.jpg", 1200))
            })
        })
    })
}

/** The filters of the app's search request (its search parameter map). */
class SearchQuery(call: Call) {
    val text = call.param("query")?.trim().orEmpty()
    val brands = (call.params("manufacturerId") + call.params("manufacturerIds")).mapNotNull { it.toLongOrNull() }
    val models = (call.params("model") + call.params("models") + call.params("modelId")).mapNotNull { it.toLongOrNull() }
    val priceFrom = call.param("priceFrom")?.toLongOrNull()
    val priceTo = call.param("priceTo")?.toLongOrNull()
    val conditions = call.params("condition").map { it.lowercase() }
    val usedOrNew = call.param("usedOrNew")?.lowercase()
    val countries = call.params("country").map { it.uppercase() }
    val merchants = call.params("merchantId").mapNotNull { it.toLongOrNull() }
    val caseMaterials = call.params("caseMaterial").map { it.lowercase() }
    val dialColors = call.params("dialColor").map { it.lowercase() }
    val sort = call.int("sortorder") ?: 0
    val page = (call.int("showpage") ?: 1).coerceAtLeast(1)
    val pageSize = (call.int("pageSize") ?: call.int("pagesize") ?: 30).coerceIn(1, 120)

    /** The parameters echoed back, as the app keeps them for the next page and saved searches. */
    val echo: JsonObject = buildJsonObject {
        call.query.filterKeys { it != "SETLANG" && it != "SETCURR" }.forEach { (k, v) ->
            val values = v.flatMap { it.split(',') }.filter { it.isNotBlank() }
            when {
                values.isEmpty() -> {}
                values.size == 1 -> put(k, values[0].toLongOrNull()?.let(::JsonPrimitive) ?: JsonPrimitive(values[0]))
                else -> put(k, JsonArray(values.map { s -> s.toLongOrNull()?.let(::JsonPrimitive) ?: JsonPrimitive(s) }))
            }
        }
    }

    val filterCount = listOf(brands, models, conditions, countries, merchants, caseMaterials, dialColors).count { it.isNotEmpty() } +
        listOf(priceFrom, priceTo, usedOrNew).count { it != null }
}

fun StubState.matches(l: Listing, q: SearchQuery): Boolean {
    val p = product(l.productId) ?: return false
    val brand = brandOf(p.modelId)
    val haystack = listOf(title(l), brand.name, model(p.modelId).name, p.name, p.reference, l.remark, p.caseMaterial, p.dialColor).joinToString(" ").lowercase()
    return q.text.lowercase().split(' ').filter { it.isNotBlank() }.all { it in haystack } &&
        (q.brands.isEmpty() || brand.id in q.brands) &&
        (q.models.isEmpty() || p.modelId in q.models) &&
        (q.priceFrom == null || l.price >= inBase(q.priceFrom)) &&
        (q.priceTo == null || l.price <= inBase(q.priceTo)) &&
        (q.conditions.isEmpty() || l.condition.lowercase() in q.conditions) &&
        (q.usedOrNew == null || (q.usedOrNew == "new") == (l.condition == "Unworn")) &&
        (q.countries.isEmpty() || sellerCountryCode(l) in q.countries) &&
        (q.merchants.isEmpty() || l.dealerId in q.merchants) &&
        (q.caseMaterials.isEmpty() || p.caseMaterial.lowercase() in q.caseMaterials) &&
        (q.dialColors.isEmpty() || p.dialColor.lowercase() in q.dialColors)
}

fun StubState.search(q: SearchQuery): List<Listing> {
    val found = data.listings.filter { matches(it, q) }
    return when (q.sort) {
        1 -> found.sortedBy { it.price }
        11 -> found.sortedByDescending { it.price }
        5 -> found.sortedByDescending { Instant.parse(it.created) }
        // By relevance: listings whose title holds the query text first, then the newest.
        else -> found.sortedWith(compareByDescending<Listing> { q.text.isNotEmpty() && title(it).contains(q.text, true) }
            .thenByDescending { Instant.parse(it.created) })
    }
}

fun searchParams(vararg pairs: Pair<String, Any>): JsonObject = buildJsonObject {
    pairs.forEach { (k, v) -> put(k, if (v is Number) JsonPrimitive(v) else JsonPrimitive(v.toString())) }
}

fun StubState.searchResponse(call: Call): JsonObject {
    val q = SearchQuery(call)
    val all = search(q)
    val from = (q.page - 1) * q.pageSize
    val page = all.drop(from).take(q.pageSize)
    val brands = all.map { brandOf(product(it.productId)!!.modelId) }.distinct()
    return buildJsonObject {
        val count = if (all.size == 1) "1 watch" else "${all.size} watches"
        put("headline", if (q.text.isNotEmpty()) "$count for \"${q.text}\"" else count)
        put("searchParameters", q.echo)
        put("watches", jsonList(page.map { watchJson(it) }))
        put("quickFilter", buildJsonArray {
            brands.forEach { b ->
                add(buildJsonObject {
                    put("localizedName", b.name)
                    put("searchParameters", JsonObject(q.echo + searchParams("manufacturerId" to b.id)))
                })
            }
        })
        put("paging", buildJsonObject {
            put("total", all.size)
            put("pageSize", q.pageSize)
            put("totalPages", (all.size + q.pageSize - 1) / q.pageSize)
            put("from", if (page.isEmpty()) 0 else from + 1)
            put("to", from + page.size)
        })
        if (all.isNotEmpty()) put("priceStatistics", buildJsonObject {
            put("min", m(all.minOf { it.price }))
            put("max", m(all.maxOf { it.price }))
            put("average", m(all.sumOf { it.price } / all.size))
        })
        put("analytics", buildJsonObject {
            if (q.text.isNotEmpty()) put("query", q.text)
            brands.singleOrNull()?.let { put("manufacturer", it.name) }
            put("searchHash", q.echo.toString().hashCode().toUInt().toString(16))
        })
        put("selectedFilterCount", q.filterCount)
    }
}

fun StubState.historyItems(): JsonArray = jsonList(mine.history.mapNotNull { listing(it) }.map { l ->
    buildJsonObject { put("timestamp", mine.viewedAt[l.id] ?: l.created); put("watch", watchJson(l)) }
})

/** -1, 0 or 1 as version [a] is below, equal to or above [b], comparing their dot-separated numbers in turn. */
fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toLongOrNull() ?: 0 }
    val y = b.split('.').map { it.toLongOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
}

/** The update screen for an app of [version] (none for a client that names none): forced below the minimum version (no skip button), offered below the latest. */
fun StubState.appUpdate(version: String?): JsonObject? {
    val v = data.appVersions
    if (version == null || compareVersions(version, v.latest) >= 0) return null
    val forced = compareVersions(version, v.minimum) < 0
    val mode = if (forced) "hard" else "soft"
    fun button(style: String, type: String, title: String, context: String) = buildJsonObject {
        put("buttonStyle", style); put("buttonType", type); put("title", title); put("trackingEventContext", context)
    }
    return buildJsonObject {
        put("title", v.title)
        put("description", v.description)
        put("buttons", buildJsonArray {
            add(button("Primary", "Store", v.storeButton, "update_now"))
            if (!forced) add(button("Secondary", "Skip", v.skipButton, "continue_with_old_version"))
        })
        put("trackingScreen", buildJsonObject { put("pageGroup", "app/update/$mode"); put("screenName", "AppUpdate" + mode.replaceFirstChar { it.uppercase() }) })
    }
}

fun Routes.catalogRoutes() {
    get("others/app-status.json") { call ->
        ok(buildJsonObject {
            put("featureToggles", buildJsonObject {
                put("isInfoModuleActive", true)
                put("isNorbeNiaEntryPointV2Enabled", true)
                put("isNorbeNiaV2ListingEditingEnabled", true)
                put("enableNorbeNiaFunnelV2CustomWatch", true)
            })
            put("androidUserAppSettings", buildJsonObject {
                put("pushNotificationSettings", jsonList(data.pushChannels.map { c ->
                    buildJsonObject { put("type", c.type); put("title", c.title); put("description", c.description); put("weight", c.weight) }
                }))
            })
            val country = call.header("shippingCountry") ?: account?.countryCode ?: "DE"
            put("userRequestCountry", country)
            appUpdate(call.header("AppVersion"))?.let { put("updateModel", it); put("updateId", data.appVersions.latest) }
        })
    }
    post("others/track-app-update-interaction.json") { call -> tracked += call.body; done() }
    post("others/log-visitor-event.json") { call ->
        call.body.arr("events").forEach { e -> tracked += (e as? JsonObject)?.takeIf { it.str("pageId") != null } ?: fail(400, "pageId is required", "pageId") }
        done()
    }
    post("others/log-event.json") { call ->
        call.body.str("type") ?: fail(400, "type is required", "type")
        tracked += call.body
        done()
    }

    get("locale/resources.json") { call ->
        // The hash names the translation set; the client sends the one it holds and gets the current one.
        val hash = data.translations.toString().hashCode().toUInt().toString(16)
        val lang = call.param("SETLANG") ?: data.locale
        ok(buildJsonObject {
            put("hash", "$lang-$hash")
            put("translations", if (call.param("hash") == "$lang-$hash") JsonObject(emptyMap())
                else JsonObject(data.translations.mapValues { JsonPrimitive(it.value) }))
        })
    }

    get("home/index.json") { call ->
        val limit = call.int("limit") ?: 10
        ok(buildJsonObject {
            put("todos", buildJsonArray {
                mine.communications.filter { it.unread }.take(limit).forEach { c ->
                    val l = c.listingId?.let { listing(it) }
                    add(buildJsonObject {
                        put("button", buildJsonObject { put("buttonType", "Primary"); put("title", "Reply"); put("url", "${webBase}messenger/communication.htm?communicationId=${c.id}") })
                        put("title", "New message")
                        put("subtitle", c.messages.lastOrNull()?.text ?: "")
                        put("imageUrl", l?.let { "${imgBase}watch/${it.id}/200.jpg" } ?: "${imgBase}none.jpg")
                        put("imageTitle", l?.let { title(it) } ?: (c.title ?: ""))
                        put("imageSubtitle", l?.let { fp(it.price) } ?: "")
                    })
                }
            })
            // The personal feed is ready once the user has looked at or noted enough watches to base it on.
            if ((mine.history + mine.notepad).distinct().size >= 3) put("feedReadyHint", buildJsonObject {
                put("title", "Personal feed is ready!"); put("text", "Your feed is ready. Check it out!"); put("buttonText", "Got it!")
            })
            if (account == null) put("teaser", buildJsonObject {
                put("headline", "Create an account")
                put("text", "Save favorites and searches on all your devices.")
                put("imageUrl", "${imgBase}teaser/account.jpg")
                put("landingPageUrl", "${webBase}user/register.htm")
                put("ctaText", "Sign up")
            })
        })
    }
    get("user/history.json") { ok(buildJsonObject { put("history", historyItems()) }) }
    get("discover/get-categories.json") {
        val brands = data.brands.map { b -> b to data.listings.count { l -> brandOf(product(l.productId)!!.modelId).id == b.id } }
            .sortedByDescending { it.second }
        ok(buildJsonObject {
            put("lastViewed", historyItems())
            put("modules", jsonList(listOf("Todos", "LastViewed", "TopBrands", "TopModels", "VisitorCategories").map(::JsonPrimitive)))
            put("todos", JsonArray(emptyList()))
            put("topBrands", jsonList(brands.map { (b, _) ->
                buildJsonObject {
                    put("id", b.id); put("name", b.name); put("imagePath", "${imgBase}brand/${b.id}.png")
                    put("searchParameters", searchParams("manufacturerId" to b.id))
                }
            }))
            put("topModels", jsonList(data.brands.flatMap { b -> b.models.map { b to it } }
                .sortedByDescending { (_, m) -> data.listings.count { product(it.productId)?.modelId == m.id } }
                .take(6).map { (b, m) ->
                    buildJsonObject {
                        put("id", m.id); put("name", m.name); put("manufacturerName", b.name)
                        put("imagePath", "${imgBase}model/${m.id}.png")
                        put("searchParameters", searchParams("manufacturerId" to b.id, "model" to m.id))
                    }
                }))
            put("visitorCategories", buildJsonArray {
                add(buildJsonObject { put("title", "Unworn"); put("imagePath", "${imgBase}cat/new.png"); put("searchParameters", searchParams("usedOrNew" to "new")) })
                add(buildJsonObject { put("title", "Under 5,000"); put("imagePath", "${imgBase}cat/5000.png"); put("searchParameters", searchParams("priceTo" to 5000)) })
            })
        })
    }
    get("others/interest-recommendations.json") {
        // Listings of the brands the user looked at or noted, that they have not seen yet.
        val seen = (mine.history + mine.notepad).toSet()
        val brands = seen.mapNotNull { listing(it) }.map { brandOf(product(it.productId)!!.modelId).id }.toSet()
        val recs = data.listings.filter { it.id !in seen && (brands.isEmpty() || brandOf(product(it.productId)!!.modelId).id in brands) }
        ok(buildJsonObject { put("watches", jsonList(recs.take(10).map { watchJson(it) })) })
    }
    get("user/feed/get-user-feed.json") { call ->
        val similarity = call.int("similarity") ?: 0
        val base = (mine.notepad + mine.history).mapNotNull { listing(it) }.map { product(it.productId)!! }
        val feed = data.listings.filter { it.id !in mine.notepad }.sortedByDescending { l ->
            val p = product(l.productId)!!
            base.count { it.modelId == p.modelId } * (similarity + 1) + base.count { brandOf(it.modelId) == brandOf(p.modelId) }
        }
        ok(buildJsonObject {
            put("feedWatchList", jsonList(feed.map { buildJsonObject { put("feedHistoryItemIdentifier", "feed-${it.id}"); put("watch", watchJson(it)) } }))
            // The feed's survey is asked until the user has answered its question.
            if (feedSurvey.key !in mine.surveyAnswers) put("questionCatalogModel", questionCatalogJson(feedSurvey))
        })
    }
    post("user/feed/post-item-visited-event.json") { done() }
    post("user/feed/post-item-added-to-notepad-event.json") { done() }
    get("others/videos.json") {
        // The channel's videos, newest first, with preview images from this server.
        ok(buildJsonObject {
            put("channelId", data.videoChannel); put("subscriberCount", data.videoSubscribers)
            put("videos", jsonList(data.videos.sortedByDescending { Instant.parse(it.published) }.map { v ->
                buildJsonObject {
                    put("contentTime", v.contentTime); put("description", v.description)
                    put("previewImageHighResUrl", "${imgBase}video/${v.videoId}/480.jpg")
                    put("previewImageMaxResUrl", "${imgBase}video/${v.videoId}/1200.jpg")
                    put("previewImageStandardResUrl", "${imgBase}video/${v.videoId}/640.jpg")
                    put("published", Instant.parse(v.published).epochSecond); put("title", v.title); put("videoId", v.videoId)
                }
            }))
        })
    }

    get("search/search.json") { call ->
        call.long("searchTaskId")?.let { searchTaskShown(it) }
        ok(searchResponse(call))
    }
    get("search/manufacturers.json") {
        ok(buildJsonObject {
            put("manufacturers", jsonList(data.brands.sortedBy { it.name }.map { b ->
                val count = data.listings.count { brandOf(product(it.productId)!!.modelId).id == b.id }
                buildJsonObject {
                    put("id", b.id); put("name", b.name); put("canonicalName", b.name.lowercase().replace(' ', '-'))
                    put("offerCounts", buildJsonObject { put("total", count); put("wristWatches", count) })
                }
            }))
        })
    }
    get("others/manufacturers.json") {
        ok(buildJsonObject { put("manufacturerModels", jsonList(data.brands.sortedBy { it.name }.map { buildJsonObject { put("id", it.id); put("name", it.name) } })) })
    }
    get("search/models.json") { call ->
        val brandId = call.long("manufacturerId")
        val models = data.brands.filter { brandId == null || it.id == brandId }.flatMap { b -> b.models.map { b to it } }
            .map { (b, m) -> Triple(b, m, data.listings.count { product(it.productId)?.modelId == m.id }) }
            .let { all -> if (call.bool("top") == true) all.sortedByDescending { it.third }.take(call.int("density") ?: 10) else all }
        ok(buildJsonObject {
            put("models", jsonList(models.map { (b, m, count) ->
                buildJsonObject {
                    put("id", m.id); put("name", m.name); put("manufacturerId", b.id); put("manufacturerName", b.name)
                    put("offersCount", count); put("productsCount", data.products.count { it.modelId == m.id })
                }
            }))
        })
    }
    get("search/suggest.json") { call ->
        val text = call.param("query").orEmpty().trim().lowercase()
        val brands = data.brands.filter { text.isNotEmpty() && it.name.lowercase().contains(text) }
        val models = data.brands.flatMap { b -> b.models.map { b to it } }
            .filter { (b, m) -> text.isNotEmpty() && ("${b.name} ${m.name}".lowercase().contains(text) || m.name.lowercase().startsWith(text)) }
        ok(buildJsonObject {
            put("suggestions", buildJsonArray {
                brands.forEach { b -> add(buildJsonObject {
                    put("query", b.name); put("type", "Manufacturer")
                    put("searchParameters", buildJsonObject { put("manufacturerId", b.id) })
                }) }
                models.forEach { (b, m) -> add(buildJsonObject {
                    put("query", "${b.name} ${m.name}"); put("type", "Model")
                    put("searchParameters", buildJsonObject { put("manufacturerId", b.id); put("models", buildJsonArray { add(JsonPrimitive(m.id)) }) })
                }) }
            })
        })
    }
    post("search/filtergroups.json") { call -> ok(filterGroups(call, categories = false)) }
    post("search/filtercategories.json") { call -> ok(filterGroups(call, categories = true)) }

    get("watch/details.json") { call ->
        val l = call.param("id")?.toLongOrNull()?.let { listing(it) } ?: fail(404, "This watch is no longer available.")
        mine.history.remove(l.id)
        mine.history.add(0, l.id)
        mine.viewedAt[l.id] = nowIso()
        ok(detailsJson(l))
    }
    get("watch/related.json") { call ->
        val l = call.long("id")?.let { listing(it) } ?: fail(404, "This watch is no longer available.")
        val others = data.listings.filter { it.id != l.id }
        // The same product from other sellers first, else more from the same dealer, else the same brand.
        val identical = others.filter { it.productId == l.productId }
        val sameDealer = others.filter { l.dealerId != 0L && it.dealerId == l.dealerId }
        val (type, offers) = when {
            identical.isNotEmpty() -> "IDENTICAL" to identical
            sameDealer.isNotEmpty() -> "DEALER_IDENTICAL" to sameDealer
            else -> null to others.filter { brandOf(product(it.productId)!!.modelId) == brandOf(product(l.productId)!!.modelId) }
        }
        ok(buildJsonObject {
            type?.let { put("resultType", it) }
            put("offers", jsonList(offers.take(6).map { watchJson(it) }))
        })
    }
    get("watch/reportreasons.json") {
        ok(buildJsonObject {
            put("reportReasons", jsonList(reportReasons.map { (name, label) -> buildJsonObject { put("name", name); put("label", label) } }))
        })
    }
    post("watch/report.json") { call ->
        val id = call.body.long("watchId") ?: call.body.long("id") ?: fail(400, "watchId is required", "watchId")
        listing(id) ?: fail(404, "Watch $id does not exist.", "watchId")
        val reason = call.body.str("reason") ?: call.body.str("reportReason")
        if (reason != null && reportReasons.none { it.first == reason }) fail(400, "Unknown reason $reason.", "reason")
        reports[id] = (reports[id] ?: 0) + 1
        done()
    }
    post("watch/contact-buying-agent.json") { call ->
        // A buying agent is reached by the email or the phone that the form allows; name and message are required.
        call.body.str("name")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter your name.", "name")
        call.body.str("message")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a message.", "message")
        if (call.body.str("email").isNullOrBlank() && call.body.str("phone").isNullOrBlank()) fail(400, "Please enter an email address or a phone number.", "email")
        agentContacts += call.body
        done()
    }

    get("dealer/homepage.json") { call ->
        val d = call.long("merchantId")?.let { dealer(it) } ?: fail(404, "Unknown dealer.")
        ok(buildJsonObject {
            put("dealerModel", JsonObject(sellerJson(d) + buildJsonObject {
                put("city", d.city); put("country", d.country); put("languages", jsonList(d.languages.map(::JsonPrimitive)))
                put("logoUrl", "${imgBase}dealer/${d.id}.png")
                // The rows of the seller's details page, its imprint (by the dealer's id) and its reviews.
                val offers = data.listings.count { it.dealerId == d.id }
                put("companyName", d.name); put("memberSince", d.memberSince); put("offerCount", offers); put("numberOfAds", offers)
                put("recommendationCount", d.recommendationCount); put("imprintId", d.id)
                if (d.trusted) put("trustedSeller", true)
                put("address", buildJsonObject { put("street1", d.street); put("zipCode", d.zipCode); put("city", d.city); put("country", d.country) })
                put("rating", buildJsonObject { put("value", d.rating) })
                put("ratingsUri", "https://example.invalid/dealer/${d.login}/ratings.htm")
            }))
            put("offers", jsonList(data.listings.filter { it.dealerId == d.id }.map { watchJson(it) }))
            put("dealerDescriptionUrl", "https://example.invalid/dealer/${d.login}.htm")
            // A dealer in the EU names the EU's platform for online dispute resolution.
            if (d.countryCode in euCountries) put("onlineDisputeResolutionText", buildJsonObject {
                put("html", "<p>The European Commission provides a platform for online dispute resolution at " +
                    "<a href=\"https://ec.europa.eu/consumers/odr\">ec.europa.eu/consumers/odr</a>. ${d.name} is not obliged to take part " +
                    "in dispute resolution proceedings before a consumer arbitration board.</p>")
            })
        })
    }
    get("dealer/imprint.json") { call ->
        val d = call.long("merchantId")?.let { dealer(it) } ?: fail(404, "Unknown dealer.")
        ok(buildJsonObject {
            put("name", d.name)
            put("address", buildJsonObject { put("street1", d.street); put("zipCode", d.zipCode); put("city", d.city); put("country", d.country) })
            put("companyRepresentative", d.representative)
            put("contact", buildJsonObject { put("phone", buildJsonObject { put("number", d.phone.filter { it.isDigit() || it == '+' }); put("numberFormatted", d.phone) }) })
            put("languages", jsonList(d.languages.map(::JsonPrimitive)))
            put("showContactModal", true)
            put("vatNumber", d.vatNumber)
        })
    }
    post("dealer/message.json") { call ->
        // A message to a dealer starts (or continues) a conversation in the messenger.
        val text = (call.body.str("message") ?: call.body.str("text"))?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a message.", "message")
        val listingId = call.body.long("watchId") ?: call.body.long("id")
        val dealerId = call.body.long("merchantId") ?: listingId?.let { listing(it)?.dealerId } ?: fail(400, "merchantId is required", "merchantId")
        val conv = mine.communications.firstOrNull { it.dealerId == dealerId && it.listingId == listingId }
            ?: Conversation(nextId(), listingId, dealerId, unread = false, archived = false).also { mine.communications.add(0, it) }
        conv.messages += Message(nextId(), "Out", text, nowIso())
        done()
    }
    get("consent/data.json") { call ->
        val consent = consentOf(call)
        val required = (call.param("deviceCountry") ?: "DE").uppercase() in data.consentCountries
        ok(buildJsonObject {
            put("showConsentLayer", required && consent == null)
            put("showAcceptOnlyRequiredButton", true)
            put("showPrivacyPolicyButton", true)
            put("title", "Your privacy")
            put("description", buildJsonObject { put("html", "We use cookies and similar techniques. Choose what you allow.") })
            put("buttonLabels", buildJsonObject {
                put("accept", "Accept all"); put("acceptOnlyRequired", "Only necessary"); put("settings", "Settings"); put("privacyPolicy", "Privacy policy")
            })
            put("types", jsonList(data.consentTypes.map { t ->
                buildJsonObject {
                    put("id", t.id); put("title", t.title); put("description", t.description); put("required", t.required)
                    put("hasConsent", t.required || consent?.get(t.id) == true)
                    put("parties", jsonList(t.parties.map { p ->
                        buildJsonObject {
                            put("id", p.id); put("label", p.label); put("required", p.required); put("dataTransfer", p.dataTransfer)
                            put("hasConsent", p.required || (current.partyConsent[t.id to p.id] ?: (consent?.get(t.id) == true)))
                        }
                    }))
                }
            }))
        })
    }
    post("consent/update.json") { call ->
        val chosen = (call.body["types"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
            .mapNotNull { t -> t.int("id")?.let { it to (t.bool("hasConsent") ?: false) } }.toMap()
        val consent = data.consentTypes.associate { it.id to (it.required || chosen[it.id] == true) }
        current.consent = consent
        current.partyConsent = (call.body["types"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.flatMap { t ->
            val typeId = t.int("id") ?: return@flatMap emptyList()
            (t["parties"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
                .mapNotNull { p -> p.int("id")?.let { (typeId to it) to (p.bool("hasConsent") ?: false) } }
        }.toMap()
        val value = consent.filterValues { it }.keys.sorted().joinToString(".")
        call.setCookies += "consent-settings=$value; Path=/"
        ok(buildJsonObject { put("cookie", buildJsonObject { put("name", "consent-settings"); put("value", value) }) })
    }
    post("consent/withdraw-profile-creation-consent/withdraw.json") {
        // Withdrawing keeps only the required consent types.
        current.consent = data.consentTypes.associate { it.id to it.required }
        current.partyConsent = emptyMap()
        done()
    }
    get("consent/withdraw-profile-creation-consent/data.json") {
        ok(buildJsonObject {
            put("cta", "Withdraw consent")
            put("description", buildJsonObject { put("html", "You can withdraw your consent at any time.") })
            put("hint", buildJsonObject { put("html", "Required cookies stay.") })
        })
    }
}

/** The query that a request body's searchParameters name, read as the search reads it from a URL. */
fun queryOf(params: JsonObject): SearchQuery = SearchQuery(Call("GET", "", params.mapValues { (_, v) ->
    (v as? JsonArray)?.map { it.jsonPrimitive.content } ?: listOf(v.jsonPrimitive.content)
}, emptyMap(), emptyMap(), ByteArray(0)))

/**
 * Filter groups (or one category per group) with the values present in the catalogue. Each value's count is
 * the number of listings that the body's searchParameters find without this group's own filter and that have
 * the value; its searchParameters name the value alone (the app adds them to its search, or takes them off when selected).
 */
private fun StubState.filterGroups(call: Call, categories: Boolean): JsonObject {
    val params = call.body.obj("searchParameters") ?: JsonObject(emptyMap())
    fun selectedValues(key: String) = (params[key] as? JsonArray)?.map { it.jsonPrimitive.content }
        ?: listOfNotNull((params[key] as? JsonPrimitive)?.content)
    fun group(id: String, label: String, values: List<Pair<String, String>>, key: (Listing) -> String) = buildJsonObject {
        val others = search(queryOf(JsonObject(params - id)))
        val chosen = selectedValues(id)
        put("filterGroupId", id); put("label", label); put("searchable", false)
        put("tracking", buildJsonObject { put("eventContext", "filter"); put("eventLabel", id) })
        put("inputType", "Checkbox")
        put("values", jsonList(values.map { (value, valueLabel) ->
            buildJsonObject {
                put("count", others.count { key(it).equals(value, true) }); put("label", valueLabel)
                put("searchParameters", buildJsonObject { put(id, jsonList(listOf(JsonPrimitive(value)))) })
                put("selected", value in chosen)
            }
        }))
    }
    val requested = (call.body["filterGroupIds"] as? JsonArray)?.map { it.jsonPrimitive.content }
    val groups = listOf(
        group("manufacturerId", "Brand", data.brands.map { it.id.toString() to it.name }) { brandOf(product(it.productId)!!.modelId).id.toString() },
        group("condition", "Condition", data.listings.map { it.condition }.distinct().map { it to it }) { it.condition },
        group("caseMaterial", "Case material", data.products.map { it.caseMaterial }.distinct().map { it to it }) { product(it.productId)!!.caseMaterial },
        group("dialColor", "Dial", data.products.map { it.dialColor }.distinct().map { it to it }) { product(it.productId)!!.dialColor },
        group("country", "Seller location", data.dealers.map { it.countryCode to it.country }.distinct()) { sellerCountryCode(it) },
    ).filter { requested == null || (it["filterGroupId"] as JsonPrimitive).content in requested }
    val total = search(queryOf(params)).size
    return buildJsonObject {
        if (categories) {
            put("filterCategories", jsonList(groups.map { g ->
                buildJsonObject {
                    put("filterCategoryId", g.getValue("filterGroupId")); put("label", g.getValue("label"))
                    put("filterGroups", buildJsonArray { add(JsonObject(g.filterKeys { it in setOf("filterGroupId", "label", "tracking", "inputType") })) })
                }
            }))
            put("requestParameters", buildJsonObject { put("searchParameters", params) })
            // A pill per chosen value, named in its group's row.
            put("selectedFilterPills", jsonList(groups.flatMap { g ->
                (g.getValue("values") as JsonArray).map { it.jsonObject }.filter { it.getValue("selected").jsonPrimitive.boolean }.map { v ->
                    buildJsonObject {
                        put("filterGroupId", g.getValue("filterGroupId")); put("filterCategoryId", g.getValue("filterGroupId"))
                        put("title", g.getValue("label")); put("description", v.getValue("label")); put("searchParameters", v.getValue("searchParameters"))
                    }
                }
            }))
        } else {
            put("filterGroups", JsonArray(groups))
            put("requestParameters", buildJsonObject { put("filterGroupIds", jsonList((requested ?: groups.map { it.getValue("filterGroupId").jsonPrimitive.content }).map(::JsonPrimitive))); put("searchParameters", params) })
        }
        put("total", total)
    }
}

/** The member states of the EU, whose dealers name the platform for online dispute resolution. */
private val euCountries = setOf(
    "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL",
    "PL", "PT", "RO", "SE", "SI", "SK",
)

/** A question catalog of the backend: one single-choice question and its options (label to value). */
class QuestionCatalog(val key: String, val answerId: Long, val questionId: Int, val headline: String, val options: List<Pair<String, String>>)

/** The survey that the feed asks. */
val feedSurvey = QuestionCatalog(
    "feed_rating", 7001L, 51, "How do you like the watches in your feed?",
    listOf("Very much" to "3", "They are all right" to "2", "Not at all" to "1"),
)

/** A catalog in the shape of the app's QuestionCatalogDto (its question a SingleChoiceSurveyQuestionDto). */
fun questionCatalogJson(c: QuestionCatalog) = buildJsonObject {
    put("funnelKey", c.key)
    put("answerId", c.answerId)
    put("funnelConfigModel", buildJsonObject {
        put("id", c.answerId); put("key", c.key); put("variant", "default"); put("type", "survey")
        put("questions", jsonList(listOf(buildJsonObject {
            put("type", "SingleChoice"); put("id", c.questionId); put("key", c.key); put("funnelStepIndex", 0)
            put("template", "Radiobuttons"); put("headline", c.headline)
            put("options", jsonList(c.options.mapIndexed { i, (label, value) ->
                buildJsonObject { put("id", i + 1); put("label", label); put("value", value) }
            }))
        })))
    })
}
