// A stand-in for the app's own REST backend, for tests and local runs: private-seller listings
// (sell drafts), their sections, offers and sales, and image uploads.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant

private const val SALES_FEE = 6.5
private const val DESCRIPTION_MAX = 2000
private const val SUFFIX_MAX = 40

private fun StubState.draft(id: Long?): Draft =
    mine.drafts.firstOrNull { it.id == id } ?: fail(404, "Listing $id does not exist.", "listingId")

private fun StubState.titlePrefix(d: Draft): String =
    d.productId?.let { product(it) }?.let { "${brandName(it)} ${it.name}" } ?: listOfNotNull(d.customBrand, d.customModel).joinToString(" ")

/** A draft is complete when every section the buyer sees is filled in; then it is listed in the catalogue. */
private fun Draft.complete() = productId != null && price != null && condition != null && scopeOfDelivery != null && !description.isNullOrBlank()

private fun StubState.publishIfComplete(d: Draft) {
    val ownerId = current.accountId ?: return
    data.listings.removeIf { it.id == d.id }
    d.published = d.complete()
    if (d.published) data.listings += Listing(
        d.id, d.productId!!, dealerId = 0, price = d.price!!, condition = d.condition!!, year = d.year ?: 0,
        scopeOfDelivery = d.scopeOfDelivery!!, shippingCost = 0, created = nowIso(), remark = d.description!!.take(80),
        privateSellerId = ownerId, title = d.title ?: titlePrefix(d),
    )
}

private fun StubState.draftWatch(d: Draft): JsonObject = listing(d.id)?.let { watchJson(it) } ?: buildJsonObject {
    put("id", d.id)
    put("title", d.title ?: titlePrefix(d))
    put("remark", d.description)
    d.price?.let { put("price", fp(it)) }
    put("condition", d.condition)
    put("scopeOfDelivery", d.scopeOfDelivery)
    put("imageUrl", d.images.firstOrNull()?.let { "${imgBase}upload/$it.jpg" } ?: "${imgBase}none.jpg")
    // The fields that the app's watch model requires, for a draft that is not listed yet.
    put("imageUrl200", d.images.firstOrNull()?.let { "${imgBase}upload/$it.jpg" } ?: "${imgBase}none.jpg")
    put("imageType", "listing")
    put("sellerCountryCode", accounts.firstOrNull { it.id == current.accountId }?.countryCode)
    put("sellerCountry", "")
    put("hasFreeShipping", false)
    put("creationDate", Instant.now().epochSecond)
    put("isHidden", false)
    put("isOnlineSupplier", false)
    put("deliverableSpecifiedBuyerCredit", false)
    put("undisclosed", false)
}

private fun StubState.suggestedPrice(d: Draft): JsonObject? {
    val p = d.productId?.let { product(it) } ?: return null
    val unworn = d.condition == "Unworn"
    val prices = data.listings.filter { it.productId == p.id && it.privateSellerId == null }.map { it.price }
    val mean = p.valueAt(0, unworn)
    return buildJsonObject {
        put("minPrice", m(minOf(prices.minOrNull() ?: mean, mean)))
        put("maxPrice", m(maxOf(prices.maxOrNull() ?: mean, mean)))
        put("suggestedPrice", m(mean))
    }
}

/**
 * The actions that an offer's state allows: a draft is finished or deleted; a listed offer is shown, edited,
 * declared sold or deleted.
 */
private fun StubState.offerActions(d: Draft): JsonArray = buildJsonArray {
    fun action(type: String, label: String, url: String?) = add(buildJsonObject {
        put("type", type); put("label", label); put("disabled", false); put("trackingEvent", "offer_${type.lowercase()}")
        url?.let { put("url", it) }
    })
    if (d.published) {
        action("Preview", "Show offer", null)
        action("Edit", "Edit offer", "${webBase}offer/edit.htm?id=${d.id}")
        action("SaleDeclaration", "Watch sold", "${webBase}offer/sold.htm?id=${d.id}")
        action("Delete", "Delete offer", "${webBase}offer/delete.htm?id=${d.id}")
    } else {
        action("Finish", "Finish listing", "${webBase}offer/edit.htm?id=${d.id}")
        action("DeleteDraft", "Delete draft", null)
    }
}

/** The hint type of the pictures' tips. */
const val IMAGE_TIPS_HINT = "ImageUploadTips"

fun Routes.sellRoutes() {
    val base = "private-seller/listing"
    post("$base/create-listing.json") { call ->
        requireAccount()
        val p = product(call.body.needLong("productId")) ?: fail(404, "Unknown product.", "productId")
        val d = Draft(nextId(), productId = p.id)
        mine.drafts.add(0, d)
        ok(buildJsonObject { put("listingId", d.id) })
    }
    post("$base/create-custom-listing.json") { call ->
        requireAccount()
        val maker = call.body.obj("manufacturer") ?: fail(400, "Please choose a brand.", "manufacturer")
        val model = call.body.str("model")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a model.", "model")
        val d = Draft(nextId(), customBrand = maker.str("name") ?: maker.long("id")?.let { id -> data.brands.firstOrNull { it.id == id }?.name },
            customModel = model)
        mine.drafts.add(0, d)
        ok(buildJsonObject { put("listingId", d.id) })
    }
    get("$base/get-base-data.json") { call ->
        val d = draft(call.long("listingId"))
        ok(JsonObject(buildJsonObject {
            put("braceletDetails", JsonObject(emptyMap())); put("caseDetails", JsonObject(emptyMap()))
            put("loadSuggestions", d.baseData.isEmpty())
            (d.baseData["yearOfManufacture"] ?: d.year?.let { buildJsonObject { put("yearType", "YearOfProduction"); put("year", it) } })
                ?.let { put("yearOfManufactureDetails", it) }
        } + d.baseData.filterKeys { it != "listingId" && it != "yearOfManufacture" }))
    }
    get("$base/get-base-listing-suggestions.json") { call ->
        val d = draft(call.long("listingId"))
        val p = d.productId?.let { product(it) }
        ok(buildJsonObject {
            p?.let {
                put("caseDetails", buildJsonObject { put("caseMaterial", it.caseMaterial); put("caseDiameterX", it.caseDiameter); put("dialColor", it.dialColor) })
            }
        })
    }
    post("$base/update-base-data.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val year = call.body.obj("yearOfManufacture")?.int("year")
        if (year != null && year !in 1900..java.time.Year.now().value) fail(400, "Please choose a year from 1900 to this year.", "yearOfManufacture")
        d.baseData = call.body
        d.year = year
        done()
    }
    get("$base/get-title.json") { call ->
        val d = draft(call.long("listingId"))
        ok(buildJsonObject {
            put("titleDetails", buildJsonObject {
                put("prefix", titlePrefix(d))
                put("customSuffix", d.title?.removePrefix(titlePrefix(d))?.trim()?.takeIf { it.isNotEmpty() })
                put("maxSuffixLength", SUFFIX_MAX)
                put("imageUrl", d.images.firstOrNull()?.let { "${imgBase}upload/$it.jpg" })
            })
        })
    }
    post("$base/update-title.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val suffix = call.body.str("customTitleSuffix").orEmpty().trim()
        if (suffix.length > SUFFIX_MAX) fail(400, "The title addition may have at most $SUFFIX_MAX characters.", "customTitleSuffix")
        d.title = listOf(titlePrefix(d), suffix).filter { it.isNotEmpty() }.joinToString(" ")
        publishIfComplete(d)
        done()
    }
    get("$base/get-price.json") { call ->
        val d = draft(call.long("listingId"))
        // The price reads in the currency asked for; checkout is settled in the base currency.
        call.param("currency")?.uppercase()?.takeIf { it in data.rates }?.let { currency = it }
        ok(buildJsonObject {
            put("isCheckoutCurrency", currency == data.currency)
            d.price?.let { put("price", m(it)) }
            // The fee as a share of the price (the app takes 0.1 as ten per cent).
            put("salesFee", SALES_FEE / 100)
            suggestedPrice(d)?.let { put("suggestion", it) }
        })
    }
    post("$base/update-price.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val price = call.body.obj("price")
        val amount = price?.str("amount")?.toBigDecimalOrNull()
        if (price != null && (amount == null || amount.signum() <= 0)) fail(400, "Please enter a price above zero.", "price")
        d.price = amount?.let { inBase(it, price.str("currency")) }
        publishIfComplete(d)
        done()
    }
    get("$base/get-description.json") { call ->
        val d = draft(call.long("listingId"))
        ok(buildJsonObject { put("description", d.description); put("maxLength", DESCRIPTION_MAX) })
    }
    post("$base/update-description.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val text = call.body.str("description")
        if ((text?.length ?: 0) > DESCRIPTION_MAX) fail(400, "The description may have at most $DESCRIPTION_MAX characters.", "description")
        d.description = text
        publishIfComplete(d)
        done()
    }
    get("$base/get-condition.json") { call -> ok(buildJsonObject { put("condition", draft(call.long("listingId")).condition) }) }
    post("$base/update-condition.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        d.condition = call.body.str("condition")
        publishIfComplete(d)
        done()
    }
    get("$base/get-scope-of-delivery.json") { call -> ok(buildJsonObject { put("scopeOfDelivery", draft(call.long("listingId")).scopeOfDelivery) }) }
    post("$base/update-scope-of-delivery.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        d.scopeOfDelivery = call.body.str("scopeOfDelivery")
        publishIfComplete(d)
        done()
    }
    get("$base/get-images.json") { call ->
        val d = draft(call.long("listingId"))
        ok(buildJsonObject {
            put("images", jsonList(d.images.map { id -> buildJsonObject { put("id", id); put("url", "${imgBase}upload/$id.jpg") } }))
            // The pictures' tips are offered until the seller dismisses them for the listing.
            if (IMAGE_TIPS_HINT !in d.dismissedHints) put("hintModel", buildJsonObject { put("hintType", IMAGE_TIPS_HINT); put("listingId", d.id) })
        })
    }
    post("$base/update-images.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val ids = (call.body["imageIds"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
        // A listing takes only pictures that were uploaded, at most 20.
        ids.firstOrNull { it !in uploads }?.let { fail(400, "Unknown image $it.", "imageIds") }
        if (ids.size > 20) fail(400, "A listing takes at most 20 pictures.", "imageIds")
        d.images = ids
        done()
    }
    get("$base/get-security-images.json") { call ->
        val d = draft(call.long("listingId"))
        fun challenge(n: Int) = buildJsonObject { put("time", "%02d:%02d".format((d.id % 12).toInt() + n, (d.id % 60).toInt())); put("url", "${imgBase}challenge/$n.png") }
        ok(buildJsonObject {
            d.securityImages.getOrNull(0)?.let { put("firstImage", buildJsonObject { put("id", it); put("url", "${imgBase}upload/$it.jpg") }) }
            d.securityImages.getOrNull(1)?.let { put("secondImage", buildJsonObject { put("id", it); put("url", "${imgBase}upload/$it.jpg") }) }
            put("firstChallenge", challenge(1)); put("secondChallenge", challenge(2))
        })
    }
    post("$base/update-security-images.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        val ids = listOfNotNull(call.body.str("firstImageId"), call.body.str("secondImageId"))
        // Security pictures are pictures uploaded for this check.
        ids.firstOrNull { it !in uploads }?.let { fail(400, "Unknown image $it.", "firstImageId") }
        d.securityImages = ids
        done()
    }
    get("$base/get-field-options.json") {
        ok(JsonObject(fieldOptions() + ("watchCategories" to jsonList(listOf("Wristwatch", "Pocket watch").map { buildJsonObject { put("label", it); put("value", it) } }))))
    }
    post("$base/dismiss-hint.json") { call ->
        val d = draft(call.body.needLong("listingId"))
        d.dismissedHints += call.body.str("hintType") ?: fail(400, "Which hint?", "hintType")
        done()
    }

    get("norbenia/offers.json") {
        requireAccount()
        ok(buildJsonObject {
            put("sellWatchLink", "${webBase}offer/index.htm")
            put("offers", jsonList(mine.drafts.map { d ->
                buildJsonObject {
                    put("id", d.id)
                    put("status", if (d.published) "Active" else "Draft")
                    put("statusInformation", jsonList(listOfNotNull(
                        "Price".takeIf { d.price == null }, "Condition".takeIf { d.condition == null },
                        "Scope of delivery".takeIf { d.scopeOfDelivery == null }, "Description".takeIf { d.description.isNullOrBlank() },
                    ).map { JsonPrimitive("$it missing") }))
                    put("draftStatus", buildJsonObject {
                        put("details", d.price != null && d.condition != null && d.scopeOfDelivery != null && !d.description.isNullOrBlank())
                        put("images", d.images.isNotEmpty())
                    })
                    put("actions", offerActions(d))
                    put("watch", draftWatch(d))
                }
            }))
        })
    }
    get("norbenia/sales.json") { requireAccount(); ok(buildJsonObject { put("sales", JsonArray(emptyList())) }) }
    post("norbenia/delete-offer.json") { call ->
        val d = draft(call.body.needLong("id"))
        mine.drafts.remove(d)
        data.listings.removeIf { it.id == d.id }
        done()
    }
    get("norbenia/get-product-detail.json") { call ->
        val p = call.long("productId")?.let { product(it) } ?: fail(404, "Unknown product.", "productId")
        val probe = Draft(0, productId = p.id)
        ok(buildJsonObject {
            put("productDetailModel", productJson(p))
            put("directListing", buildJsonObject {
                put("name", "Sell it yourself")
                put("description", "List your watch and sell it to a buyer directly; the fee is $SALES_FEE%.")
                put("relativeUrl", "/sell/direct.htm?productId=${p.id}")
                suggestedPrice(probe)?.let { s ->
                    // What the seller keeps after the fee, from the lowest to the highest market price.
                    fun net(m: JsonObject) = m.str("amount")!!.toBigDecimal().toDouble() * (1 - SALES_FEE / 100)
                    put("estimatedRevenue", buildJsonObject {
                        put("min", money(Math.round(net(s.obj("minPrice")!!)), currency))
                        put("max", money(Math.round(net(s.obj("maxPrice")!!)), currency))
                    })
                }
            })
            if (data.listings.count { it.productId == p.id } >= 2) put("hotLabel", "In demand")
        })
    }

    post("image/add-image.json") { call ->
        if (call.rawBody.isEmpty()) fail(400, "The image is empty.", "data")
        val id = "img-${nextId()}"
        uploads[id] = call.rawBody
        ok(buildJsonObject { put("id", id) })
    }
    post("search/watch-scanner.json") { call ->
        if (call.rawBody.isEmpty()) fail(400, "The image is empty.")
        val picture = runCatching { javax.imageio.ImageIO.read(call.rawBody.inputStream()) }.getOrNull()
            ?: fail(422, "No watch was recognised in this picture.")
        ok(scanAnswer(picture))
    }
    post("search/watch-scanner-feedback.json") { call ->
        if (call.body.needLong("predictionId") !in scans) fail(404, "Unknown prediction.", "predictionId")
        call.body.need("vote")
        scanFeedback += call.body
        done()
    }
    get("product-search/search.json") { call ->
        val found = productMatches(call, null)
        ok(buildJsonObject { put("productSuggestions", jsonList(found.take(30).map { productJson(it) })); put("totalSuggestionsCount", found.size) })
    }
    // Each filter counts its own values over the products that the other two filters and the text leave.
    get("product-suggestion/get-case-diameter-filter.json") { call ->
        ok(buildJsonObject { put("diameterFilter", productFilter(call, "caseDiameter", "Case diameter") { "${it.caseDiameter}" }) })
    }
    get("product-suggestion/get-case-material-filter.json") { call ->
        ok(buildJsonObject { put("caseMaterialFilter", productFilter(call, "caseMaterial", "Case material") { it.caseMaterial }) })
    }
    get("product-suggestion/get-dial-color-filter.json") { call ->
        ok(buildJsonObject { put("dialColorFilter", productFilter(call, "dialColor", "Dial colour") { it.dialColor }) })
    }

}

private fun Call.filterValues(name: String, active: String?): List<String> =
    (if (active == name) params("active" + name.replaceFirstChar { it.uppercase() }) else params(name)).map { it.lowercase() }

/** The products matching the query text and every dimension except [active]. */
private fun StubState.productMatches(call: Call, active: String?): List<Product> {
    val text = call.param("query").orEmpty().lowercase().split(' ').filter { it.isNotBlank() }
    fun dim(name: String) = if (name == active) emptyList() else call.filterValues(name, null)
    val materials = dim("caseMaterial")
    val colors = dim("dialColor")
    val diameters = dim("caseDiameter").mapNotNull { it.toDoubleOrNull() }
    return data.products.filter { p ->
        val hay = "${brandName(p)} ${model(p.modelId).name} ${p.name} ${p.reference}".lowercase()
        text.all { it in hay } && (materials.isEmpty() || p.caseMaterial.lowercase() in materials) &&
            (colors.isEmpty() || p.dialColor.lowercase() in colors) && (diameters.isEmpty() || p.caseDiameter in diameters)
    }
}

private fun StubState.productFilter(call: Call, name: String, title: String, key: (Product) -> String): JsonArray {
    val selected = call.filterValues(name, name).map { it.toDoubleOrNull()?.toString() ?: it }
    val counts = productMatches(call, name).groupingBy(key).eachCount()
    return buildJsonArray {
        add(buildJsonObject {
            put("title", title)
            put("items", jsonList(counts.keys.sorted().map { v ->
                buildJsonObject { put("value", v); put("label", v); put("count", counts[v]); put("selected", v.lowercase() in selected) }
            }))
        })
    }
}

/** The hue of a catalogue watch's pictures, spread over the circle by the golden ratio. */
private fun productHue(productId: Long): Float = (productId * 0.6180339887 % 1.0).toFloat()

/** The hue of a drawn picture: that of the product it shows (a product's, or a listing's photo), else one from the path. */
fun StubState.pictureHue(path: String): Float {
    val parts = path.split('/')
    val productId = when (parts[0]) {
        "product" -> parts.getOrNull(1)?.substringBefore('.')?.toLongOrNull()
        "watch" -> parts.getOrNull(1)?.toLongOrNull()?.let { listing(it)?.productId }
        else -> null
    }
    return productId?.let(::productHue) ?: ((path.substringBeforeLast('/').hashCode() and 0xffff) / 65535f)
}

/** The mean colour of a picture (r, g, b), read on a grid of about 64 by 64 points. */
private fun meanColour(image: java.awt.image.BufferedImage): DoubleArray {
    val step = maxOf(1, minOf(image.width, image.height) / 64)
    val sum = DoubleArray(3)
    var n = 0
    for (y in 0 until image.height step step) for (x in 0 until image.width step step) {
        val rgb = image.getRGB(x, y)
        sum[0] += (rgb shr 16 and 0xff).toDouble(); sum[1] += (rgb shr 8 and 0xff).toDouble(); sum[2] += (rgb and 0xff).toDouble(); n++
    }
    return DoubleArray(3) { sum[it] / n }
}

/**
 * The scanner's answer for a picture: the catalogue products whose pictures look like it (mean colour),
 * best first with their confidence, and their models; certain when the best one is a near match.
 */
private fun StubState.scanAnswer(picture: java.awt.image.BufferedImage): JsonObject {
    val seen = meanColour(picture)
    val found = data.products.map { p ->
        val own = meanColour(drawWatch(productHue(p.id), 64))
        val distance = Math.sqrt((0..2).sumOf { (own[it] - seen[it]).let { d -> d * d } })
        p to Math.round(maxOf(0.0, 1 - distance / 120) * 100) / 100.0
    }.filter { it.second >= 0.5 }.sortedByDescending { it.second }.take(5)
    val best = found.firstOrNull()?.second ?: 0.0
    val id = nextId()
    scans[id] = found.map { it.first.id }
    fun property(values: List<String>, value: String) = buildJsonObject { put("id", values.distinct().sorted().indexOf(value) + 1); put("label", value) }
    fun prices(listings: List<Listing>) = listings.takeIf { it.isNotEmpty() }?.map { out(it.price) }?.let { all ->
        fun price(v: Long) = buildJsonObject { put("value", v); put("currency", currency); put("label", formatPrice(v, currency)) }
        buildJsonObject { put("min", price(all.min())); put("avg", price(all.sum() / all.size)); put("max", price(all.max())) }
    }
    return buildJsonObject {
        put("id", id)
        put("certainty", if (best >= 0.9) "high" else if (best >= 0.7) "medium" else "low")
        put("products", jsonList(found.map { (p, confidence) ->
            val brand = brandOf(p.modelId)
            val listings = data.listings.filter { it.productId == p.id }
            buildJsonObject {
                put("productId", p.id); put("name", p.name)
                put("referenceNumber", p.reference); put("caseDiameter", "${p.caseDiameter} mm")
                put("caseMaterial", property(data.products.map { it.caseMaterial }, p.caseMaterial))
                put("dialColor", property(data.products.map { it.dialColor }, p.dialColor))
                put("priceStats", buildJsonObject {
                    prices(listings.filter { it.condition == "Unworn" })?.let { put("new", it) }
                    prices(listings.filter { it.condition != "Unworn" })?.let { put("used", it) }
                })
                val years = listings.map { it.year }.filter { it > 0 }
                if (years.isNotEmpty()) put("yearRange", buildJsonObject { put("maxValue", years.max()); put("minValue", years.min()) })
                put("confidence", confidence)
                put("searchParameters", searchParams("manufacturerId" to brand.id, "model" to p.modelId))
                put("imageUrl", "${imgBase}product/${p.id}.jpg")
                put("localizedManufacturerName", brand.name); put("manufacturerName", brand.name)
            }
        }))
        put("models", jsonList(found.distinctBy { it.first.modelId }.map { (p, confidence) ->
            val brand = brandOf(p.modelId)
            buildJsonObject {
                put("modelId", p.modelId); put("name", model(p.modelId).name); put("localizedName", model(p.modelId).name)
                put("confidence", confidence)
                put("searchParameters", searchParams("manufacturerId" to brand.id, "model" to p.modelId))
                put("imageUrl", "${imgBase}model/${p.modelId}.png")
                put("localizedManufacturerName", brand.name); put("manufacturerName", brand.name)
            }
        }))
    }
}
