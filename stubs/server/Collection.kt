// A stand-in for the app's own REST backend, for tests and local runs: the watch collection
// (owned and followed watches), its values and charts, and the catalogue products it refers to.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.roundToLong
import kotlin.math.sin

/** A product's market value [monthsBack] months ago: a slow rise with a seasonal swing. */
fun Product.valueAt(monthsBack: Int, unworn: Boolean): Long {
    val base = if (unworn) marketValueNew else marketValue
    return (base * (1 - 0.006 * monthsBack + 0.015 * sin((id % 7 + monthsBack) / 2.0))).roundToLong()
}

private fun isOwnedCategory(category: String?) = when (category?.lowercase()) {
    null, "owns", "owned", "collection" -> true
    else -> false
}

/** Months of a chart range as the app names it (_6months, _1year, _3years, max, ...); a year when unknown. */
private fun months(range: String?): Int {
    if (range.equals("max", true)) return 60
    val m = Regex("_?(\\d+)(month|year)s?").matchEntire(range ?: return 12) ?: return 12
    return m.groupValues[1].toInt() * (if (m.groupValues[2] == "year") 12 else 1)
}

private val ranges = listOf("_6months" to "6M", "_1year" to "1Y", "_3years" to "3Y", "_5years" to "5Y", "max" to "Max")

fun StubState.itemProduct(w: OwnedWatch): Product? = w.productId?.let { product(it) }
fun StubState.itemValue(w: OwnedWatch, monthsBack: Int = 0): Long? = itemProduct(w)?.valueAt(monthsBack, w.unworn)
fun StubState.itemName(w: OwnedWatch): String =
    itemProduct(w)?.let { "${brandName(it)} ${it.name}" } ?: listOfNotNull(w.customBrandName, w.customModelName).joinToString(" ")

private fun StubState.chartJson(items: List<OwnedWatch>, range: String?, value: (OwnedWatch, Int) -> Long?): JsonObject {
    val n = months(range)
    val today = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)
    val points = (n downTo 0).map { m -> m to outD(items.sumOf { value(it, m) ?: 0L }.toDouble()) }
    val first = points.first().second
    return buildJsonObject {
        put("chartFilters", jsonList(ranges.map { (value, label) ->
            buildJsonObject { put("label", label); put("value", value); put("trackingLabel", value) }
        }))
        put("priceChart", buildJsonObject {
            put("baseLineValue", first)
            put("currency", currency)
            val selected = ranges.firstOrNull { it.first == range } ?: ranges[1]
            put("selectedRange", buildJsonObject { put("label", selected.second); put("value", selected.first) })
            put("dataPoints", jsonList(points.map { (m, amount) ->
                buildJsonObject {
                    put("amount", amount)
                    put("date", today.minusMonths(m.toLong()).atStartOfDay().toInstant(ZoneOffset.UTC).toString())
                    put("deltaAmount", amount - first)
                    put("deltaPercent", if (first == 0.0) null else (amount - first) / first * 100)
                    put("min", amount * 0.93); put("max", amount * 1.07)
                    put("style", "SOLID")
                }
            }))
        })
    }
}

private fun StubState.valuation(total: Long) = buildJsonObject {
    put("min", m((total * 0.93).roundToLong()))
    put("mean", m(total))
    put("max", m((total * 1.07).roundToLong()))
}

private fun StubState.categoryJson(items: List<OwnedWatch>): JsonObject? {
    if (items.isEmpty()) return null
    val value = items.sumOf { itemValue(it) ?: 0L }
    val bought = items.filter { it.purchasePrice != null }
    val paid = bought.sumOf { it.purchasePrice!! }
    val worth = bought.sumOf { itemValue(it) ?: it.purchasePrice!! }
    return buildJsonObject {
        put("value", m(value))
        if (paid > 0) {
            put("profitAmount", m(worth - paid))
            put("profitPercentage", (worth - paid) * 100.0 / paid)
        }
        put("estimatedWorthChart", buildJsonObject {
            put("chart", chartJson(items, null) { w, m -> itemValue(w, m) })
            put("currentValuation", valuation(value))
        })
    }
}

fun StubState.productJson(p: Product): JsonObject = buildJsonObject {
    val brand = brandOf(p.modelId)
    put("id", p.id)
    put("productId", p.id)
    put("name", p.name)
    put("referenceNumber", p.reference)
    put("brand", brand.name)
    put("model", model(p.modelId).name)
    put("caseMaterial", p.caseMaterial)
    put("dialColor", p.dialColor)
    put("caseSize", "${p.caseDiameter} mm")
    put("imageUri", "${imgBase}product/${p.id}.jpg")
    put("offersCount", data.listings.count { it.productId == p.id })
}

private fun StubState.marketValue(p: Product, unworn: Boolean): JsonObject {
    val prices = data.listings.filter { it.productId == p.id && (it.condition == "Unworn") == unworn }.map { it.price }
    val mean = p.valueAt(0, unworn)
    return buildJsonObject {
        put("min", m(minOf(prices.minOrNull() ?: mean, mean)))
        put("mean", m(mean))
        put("max", m(maxOf(prices.maxOrNull() ?: mean, mean)))
    }
}

private fun StubState.itemDto(w: OwnedWatch): JsonObject = buildJsonObject {
    val value = itemValue(w)
    put("normeVioItemId", w.id)
    put("certified", false)
    put("creationDate", w.created)
    put("name", itemName(w))
    put("previewImage", w.productId?.let { "${imgBase}product/$it.jpg" })
    w.purchaseDate?.let { put("purchaseDate", it) }
    value?.let { put("value", m(it)) }
    if (value != null && w.purchasePrice != null && w.purchasePrice!! > 0) put("valueChangePercentage", (value - w.purchasePrice!!) * 100.0 / w.purchasePrice!!)
    put("hotWatch", itemProduct(w)?.let { p -> data.listings.count { it.productId == p.id } >= 2 } ?: false)
}

private fun StubState.editItemJson(w: OwnedWatch): JsonObject = buildJsonObject {
    val p = itemProduct(w)
    fun section(name: String) = w.sections[name] ?: JsonObject(emptyMap())
    put("normeVioItemId", w.id)
    put("note", w.note)
    put("gender", w.gender)
    put("functions", w.sections["functions"]?.get("functions") ?: JsonArray(emptyList()))
    put("otherAttributes", w.sections["misc"]?.get("otherAttributes") ?: JsonArray(emptyList()))
    put("braceletDetails", section("bracelet"))
    put("caliberDetails", section("caliber"))
    put("caseDetails", section("case"))
    put("purchaseDetails", buildJsonObject {
        put("placeOfPurchase", w.placeOfPurchase); put("purchaseDate", w.purchaseDate)
        w.purchasePrice?.let { put("purchasePrice", m(it)) }
        put("scopeOfDelivery", w.scopeOfDelivery); put("serialNumber", w.serialNumber)
    })
    put("obdaLia", buildJsonObject {
        put("name", itemName(w))
        put("caseMaterial", p?.caseMaterial ?: w.caseMaterial); put("dialColor", p?.dialColor ?: w.dialColor)
        put("caseDiameter", p?.let { "${it.caseDiameter} mm" })
        put("refId", p?.reference ?: w.customReference)
        put("owned", w.owned); put("unworn", w.unworn)
        put("images", jsonList(w.imageIds.map { id -> buildJsonObject { put("id", id); put("url", "${imgBase}upload/$id.jpg") } }))
        val brand = p?.let { brandOf(it.modelId) }
        put("manufacturer", buildJsonObject { put("id", brand?.id ?: w.customBrandId); put("name", brand?.name ?: w.customBrandName) })
    })
}

private fun StubState.item(id: Long?): OwnedWatch =
    mine.collection.firstOrNull { it.id == id } ?: fail(404, "Collection item $id does not exist.", "normeVioItemId")

/** The edit calls each post one section; the fields other than the item id are stored as sent. */
private fun Routes.editSection(path: String, apply: OwnedWatch.(JsonObject, StubState) -> Unit) = post("watch-collection/edit-item/$path.json") { call ->
    item(call.body.needLong("normeVioItemId")).apply(JsonObject(call.body - "normeVioItemId"), this)
    done()
}

fun Routes.collectionRoutes() {
    get("watch-collection/get-overview.json") {
        val hintId = 1L
        ok(buildJsonObject {
            categoryJson(mine.collection.filter { it.owned })?.let { put("owned", it) }
            categoryJson(mine.collection.filter { !it.owned })?.let { put("followed", it) }
            if (mine.collection.none { it.purchasePrice != null } && hintId !in mine.dismissedHints) put("hintModel", buildJsonObject {
                put("hintId", hintId); put("headline", "Add purchase prices"); put("buttonText", "Got it")
                put("text", buildJsonObject { put("html", "Add what you paid to see your profit.") })
            })
        })
    }
    get("watch-collection/get-items.json") { call ->
        val owned = isOwnedCategory(call.param("category"))
        val key = if (owned) "Owns" else "Followed"
        val sort = mine.sortCriterion[key] ?: "CreationDateDesc"
        val items = mine.collection.filter { it.owned == owned }.let { list ->
            when (sort) {
                "AlphaNumericAsc" -> list.sortedBy { itemName(it).lowercase() }
                "PurchaseDateDesc" -> list.sortedByDescending { it.purchaseDate ?: "" }
                "ValueDesc" -> list.sortedByDescending { itemValue(it) ?: 0 }
                "ValueDeltaDesc" -> list.sortedByDescending { w -> itemValue(w)?.let { v -> w.purchasePrice?.let { v - it } } ?: Long.MIN_VALUE }
                else -> list.sortedByDescending { Instant.parse(it.created) }
            }
        }
        ok(buildJsonObject { put("items", jsonList(items.map { itemDto(it) })); put("sortCriterion", sort) })
    }
    get("watch-collection/get-item.json") { call ->
        val w = item(call.long("normeVioItemId"))
        val p = itemProduct(w)
        val value = itemValue(w)
        fun section(name: String) = w.sections[name] ?: JsonObject(emptyMap())
        ok(buildJsonObject {
            put("title", itemName(w))
            put("refId", p?.reference ?: w.customReference)
            put("custom", p == null); put("owned", w.owned)
            put("additionalData", buildJsonObject {
                put("bracelet", section("bracelet")); put("caliber", section("caliber"))
                put("case", JsonObject(section("case") + buildJsonObject {
                    put("caseMaterial", p?.caseMaterial ?: w.caseMaterial); put("dialColor", p?.dialColor ?: w.dialColor)
                }))
                put("purchaseDate", w.purchaseDate)
                put("purchase", buildJsonObject {
                    w.purchasePrice?.let { put("purchasePrice", m(it)) }
                    put("placeOfPurchase", w.placeOfPurchase); put("scopeOfDelivery", w.scopeOfDelivery); put("serialNumber", w.serialNumber)
                })
                put("gender", w.gender)
                put("functions", w.sections["functions"]?.get("functions") ?: JsonNull)
                put("otherAttributes", w.sections["misc"]?.get("otherAttributes") ?: JsonNull)
                put("note", w.note)
            })
            val images = w.imageIds.map { "${imgBase}upload/$it.jpg" }.ifEmpty { listOfNotNull(p?.let { "${imgBase}product/${it.id}.jpg" }) }
            put("images", jsonList(images.map { url -> buildJsonObject { put("imageUrl", url); put("fullscreenImageUrl", url) } }))
            if (value != null) {
                put("chart", chartJson(listOf(w), null) { it, m -> itemValue(it, m) })
                // The item page shows this amount as the profit against the purchase price.
                put("valuationData", buildJsonObject {
                    put("valuationDto", valuation(value))
                    w.purchasePrice?.let { paid ->
                        put("marketValue", m(value - paid))
                        if (paid > 0) put("profitPercent", (value - paid) * 100.0 / paid)
                    }
                })
            }
            val brandId = p?.let { brandOf(it.modelId).id } ?: w.customBrandId
            brandId?.let { put("searchParameters", if (p != null) searchParams("manufacturerId" to it, "model" to p.modelId) else searchParams("manufacturerId" to it)) }
            if (w.owned) put("sellWatchRelativeUrl", "/offer/index.htm")
            // The item's page hints at a hot watch: listings of its model lie in visitors' notepads.
            val noted = (userData.values.map { it.notepad } + sessions.values.map { it.guest.notepad }).sumOf { notepad ->
                notepad.count { id -> data.listings.any { it.id == id && it.productId == w.productId } }
            }
            put("hotWatch", if (p != null && noted > 0) buildJsonObject {
                put("hintId", p.id); put("notepadCount", noted)
                // Its survey is offered until the owner has answered it.
                if (w.id !in mine.hotWatchFeedback) put("feedbackModel", hotWatchSurvey(noted))
            } else JsonNull)
        })
    }
    post("watch-collection/delete-item.json") { call ->
        val w = item(call.body.needLong("normeVioItemId"))
        mine.collection.remove(w)
        done()
    }
    post("watch-collection/feedback.json") { call ->
        val w = item(call.body.needLong("normeVioItemId"))
        val answer = call.body.int("feedbackAnswerValue") ?: fail(400, "feedbackAnswerValue is required", "feedbackAnswerValue")
        if (answer !in hotWatchAnswers.indices) fail(400, "Unknown answer.", "feedbackAnswerValue")
        mine.hotWatchFeedback[w.id] = answer
        done()
    }
    post("watch-collection/update-sort-criterion.json") { call ->
        val sort = call.body.str("sortCriterion") ?: fail(400, "sortCriterion is required", "sortCriterion")
        val type = if (isOwnedCategory(call.body.str("normeVioType"))) "Owns" else "Followed"
        mine.sortCriterion[type] = sort
        done()
    }
    post("watch-collection/dismiss-hint.json") { call -> mine.dismissedHints += call.body.needLong("hintId"); done() }
    get("watch-collection/get-item-chart-data.json") { call ->
        val w = item(call.long("normeVioItemId"))
        val chart = chartJson(listOf(w), call.param("preferredRange")) { it, m ->
            if (call.param("chartType")?.contains("profit", true) == true) itemValue(it, m)?.minus(it.purchasePrice ?: 0) else itemValue(it, m)
        }
        ok(buildJsonObject { put("priceChart", chart["priceChart"]!!) })
    }
    get("watch-collection/get-overview-chart.json") { call ->
        val items = mine.collection.filter { it.owned == isOwnedCategory(call.param("category")) }
        val profit = call.param("chartType")?.contains("profit", true) == true
        ok(buildJsonObject {
            put("chart", chartJson(items, call.param("preferredRange")) { w, m -> itemValue(w, m)?.let { if (profit) it - (w.purchasePrice ?: it) else it } })
            put("currentValuation", valuation(items.sumOf { itemValue(it) ?: 0L }))
        })
    }
    get("watch-collection/get-product-chart-data.json") { call ->
        val p = call.long("productId")?.let { product(it) } ?: fail(404, "Unknown product.", "productId")
        val unworn = call.bool("conditionNew") ?: false
        val probe = OwnedWatch(0, p.id, owned = false, unworn = unworn, created = "")
        ok(buildJsonObject {
            put("chart", chartJson(listOf(probe), call.param("preferredRange")) { w, m -> itemValue(w, m) })
            mine.collection.firstOrNull { it.productId == p.id }?.let { put("normeVioItemId", it.id) }
        })
    }
    post("watch-collection/add-item.json") { call ->
        val p = product(call.body.needLong("productId")) ?: fail(404, "Unknown product.", "productId")
        val w = OwnedWatch(nextId(), p.id, owned = call.body.bool("owned") ?: true, unworn = call.body.bool("unworn") ?: false,
            created = nowIso(), imageIds = (call.body["imageIds"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty())
        mine.collection.add(w)
        ok(buildJsonObject { put("normeVioItemId", w.id) })
    }
    post("watch-collection/add-custom-item.json") { call ->
        val maker = call.body.obj("manufacturerModel") ?: fail(400, "Please choose a brand.", "manufacturerModel")
        val modelName = call.body.str("modelName")?.takeIf { it.isNotBlank() } ?: fail(400, "Please enter a model.", "modelName")
        val w = OwnedWatch(nextId(), null, owned = call.body.bool("owned") ?: true, unworn = call.body.bool("unworn") ?: false,
            created = nowIso(), customBrandId = maker.long("id"),
            customBrandName = maker.str("name") ?: maker.long("id")?.let { id -> data.brands.firstOrNull { it.id == id }?.name },
            customModelName = modelName, customReference = call.body.str("refId"),
            caseMaterial = call.body.str("caseMaterial"), dialColor = call.body.str("dialColor"),
            imageIds = (call.body["imageIds"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty())
        mine.collection.add(w)
        ok(buildJsonObject { put("normeVioItemId", w.id) })
    }
    post("watch-collection/resolve-product.json") { call ->
        val brandId = call.body.needLong("manufacturerId")
        val ref = call.body.str("refId").orEmpty().replace(Regex("[\\s.\\-/]"), "").lowercase()
        val p = data.products.firstOrNull { p ->
            brandOf(p.modelId).id == brandId && p.reference.replace(Regex("[\\s.\\-/]"), "").lowercase() == ref &&
                (call.body.str("caseMaterial").isNullOrBlank() || p.caseMaterial.equals(call.body.str("caseMaterial"), true)) &&
                (call.body.str("dialColor").isNullOrBlank() || p.dialColor.equals(call.body.str("dialColor"), true))
        }
        ok(buildJsonObject { p?.let { put("product", productJson(it)) } })
    }
    get("watch-collection/get-product-detail.json") { call ->
        val p = call.long("productId")?.let { product(it) } ?: fail(404, "Unknown product.", "productId")
        ok(buildJsonObject {
            put("productModel", productJson(p))
            put("unwornMarketValue", marketValue(p, true))
            put("wornMarketValue", marketValue(p, false))
        })
    }
    get("watch-collection/get-field-options.json") { ok(fieldOptions()) }
    get("watch-collection/edit-item/get-item.json") { call -> ok(editItemJson(item(call.long("normeVioItemId")))) }
    editSection("update-note") { b, _ -> note = b.str("note") }
    editSection("update-gender") { b, _ -> gender = b.str("gender") }
    editSection("update-functions") { b, _ -> sections["functions"] = b }
    editSection("update-details") { b, _ ->
        b.bool("owned")?.let { owned = it }
        b.bool("unworn")?.let { unworn = it }
        b.str("caseMaterial")?.let { caseMaterial = it }
        b.str("dialColor")?.let { dialColor = it }
        b.str("refId")?.let { customReference = it }
        (b["imageIds"] as? JsonArray)?.let { a -> imageIds = a.map { it.jsonPrimitive.content } }
    }
    editSection("update-purchase-info") { b, state ->
        placeOfPurchase = b.str("placeOfPurchase")
        purchaseDate = b.str("purchaseDate")?.also { LocalDate.parse(it) }
        purchasePrice = b.obj("purchasePrice")?.let { p -> p.str("amount")?.toBigDecimal()?.let { state.inBase(it, p.str("currency")) } }
        scopeOfDelivery = b.str("scopeOfDelivery")
        serialNumber = b.str("serialNumber")
    }
    editSection("update-case-info") { b, _ -> sections["case"] = b }
    editSection("update-misc-info") { b, _ -> sections["misc"] = b }
    editSection("update-caliber-info") { b, _ -> sections["caliber"] = b }
    editSection("update-bracelet-info") { b, _ -> sections["bracelet"] = b }
}

/** Choices for the collection and sell forms: the catalogue's case materials, dial colours and conditions, and fixed lists of the other fields. */
/** The answers of the hot watch survey; an answer's value is its index. */
private val hotWatchAnswers = listOf("Keep it", "Maybe, for the right price", "Sell it")

/** The survey on a hot watch that [noted] visitors keep in their notepads. */
private fun hotWatchSurvey(noted: Int) = buildJsonObject {
    put("title", "What would you do with this watch?")
    put("description", "$noted ${if (noted == 1) "visitor keeps" else "visitors keep"} this model in their notepad.")
    put("buttonTitle", "Send")
    put("answers", jsonList(hotWatchAnswers.mapIndexed { i, title -> buildJsonObject { put("title", title); put("value", i) } }))
}

fun StubState.fieldOptions(): JsonObject = buildJsonObject {
    fun options(values: List<String>) = jsonList(values.distinct().sorted().map { v -> buildJsonObject { put("label", v); put("value", v) } })
    put("caseMaterials", options(data.products.map { it.caseMaterial }))
    put("dialColors", options(data.products.map { it.dialColor }))
    put("conditions", options(data.listings.map { it.condition }))
    // The scopes are labelled with the app's own texts of them.
    put("scopeOfDelivery", jsonList(listOf("WatchOnly" to "onlywatch", "WithBox" to "withbox", "WithPapers" to "withpapers", "WithBoxAndPapers" to "withboxandpapers").map { (v, key) ->
        buildJsonObject { put("label", data.translations["norbeNia.details.scope.$key"] ?: v); put("value", v) }
    }))
    put("genders", options(listOf("Men", "Women", "Unisex")))
    put("bezelMaterials", options(listOf("Steel", "Ceramic", "Gold", "Aluminium")))
    put("braceletColors", options(listOf("Silver", "Black", "Brown", "Gold")))
    put("braceletMaterials", options(listOf("Steel", "Leather", "Rubber", "Gold")))
    put("claspMaterials", options(listOf("Steel", "Gold", "Titanium")))
    put("clasps", options(listOf("Folding clasp", "Buckle")))
    put("dialNumbers", options(listOf("Index", "Arabic numerals", "Roman numerals")))
    put("frequencyUnits", options(listOf("A/h", "Hz")))
    put("functions", options(listOf("Date", "Chronograph", "GMT", "Moon phase")))
    put("glasses", options(listOf("Sapphire", "Mineral", "Plexiglass")))
    put("movementTypes", options(listOf("Automatic", "Manual winding", "Quartz")))
    put("otherAttributes", options(listOf("Luminous hands", "Limited edition")))
    put("placeOfPurchaseOptions", options(listOf("Dealer", "Private seller", "Boutique")))
    put("waterproofOptions", options(listOf("10 bar", "30 bar", "100 bar")))
    put("manufacturers", jsonList(data.brands.map { b -> buildJsonObject { put("id", b.id); put("name", b.name) } }))
    put("currencies", jsonList(data.rates.keys.map(::JsonPrimitive)))
}
