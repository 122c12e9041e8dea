package app.search3

import app.di.NavigationEvent
import app.model.shared.SearchType
import app.model.shared.SearchTypeParams
import com.branerix.mobile.model.api.response.Suggestion
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.PopularSearchEntry
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.extractWatchFilter
import com.branerix.mobile.model.util.updateWith
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap

/** A suggestion of the search list was chosen. */
val TrackingEventName.Companion.SEARCH_SUGGESTION_SELECTED: TrackingEventName
    get() = TrackingEventName("search_suggestion_selected")

/** The text that the suggestion searches for. */
val Suggestion.text: String get() = query

/** The text that the popular search shows, also the keywords it searches for. */
val PopularSearchEntry.text: String get() = displayName

/** The search that the popular search runs. */
val PopularSearchEntry.query: SearchParameters get() = searchParameters

/** A popular search running [query], shown as [text]. */
fun PopularSearchEntry(query: Map<String, Any>, text: String): PopularSearchEntry =
    PopularSearchEntry(displayName = text, searchParameters = SearchParameters(query.toPersistentMap()))

/** The watch type and accessory type that these parameters search. */
fun SearchParameters.toSearchParams(): SearchTypeParams = extractWatchFilter()

/** The category that the watch type and accessory type make up. */
val SearchTypeParams.searchType: SearchType get() = classify()

/** The watch type code of the category: U for watches, Z for bracelets and accessories. */
val SearchType.id: String?
    get() = when (this) {
        SearchType.Watch -> "U"
        SearchType.Bracelet, SearchType.Accessory -> "Z"
        SearchType.Unspecified -> null
    }

/** Built parameters with the changes of [block] applied, as search parameters. */
fun PersistentMap<String, Any>.updateWith(block: MutableMap<String, Any?>.() -> Unit): SearchParameters =
    SearchParameters(this).updateWith(block)

/** Searches the watch type and accessory type of [params]; a type that is null is left out. */
fun QueryParams.QueryParamsBuilder.QueryParamsBuilderScope.searchType(params: SearchTypeParams) {
    params.watchType?.let { addListParam(SearchFilterKey.WatchTypesKey, listOf(it)) }
    params.accessoryType?.let { addListParam(SearchFilterKey.AccessoryTypesKey, listOf(it)) }
}

/** Searches the model named [name]. */
fun QueryParams.QueryParamsBuilder.QueryParamsBuilderScope.model(name: String) {
    addListParam(SearchFilterKey.ModelsKey, listOf(name))
}

/** Searches for [text] as the free-text query. */
fun MutableMap<String, Any?>.keywords(text: String) {
    this[SearchFilterKey.QueryKey.name] = text
}

/** The text searched for, as the event's search term. */
fun NavigationEvent.searchTerm(text: String) {
    payload = (payload ?: initialPayload).copy(searchTerm = text)
}

/** The category searched in. */
fun NavigationEvent.searchType(category: SearchType) {
    val current = payload ?: initialPayload
    payload = current.copy(rawGaData = current.rawGaData + ("search_type" to category.name.lowercase()))
}

/** Whether the chosen suggestion was one of the popular searches. */
fun NavigationEvent.popularSearch(popular: Boolean) {
    val current = payload ?: initialPayload
    payload = current.copy(rawGaData = current.rawGaData + ("popular_search" to popular))
}
