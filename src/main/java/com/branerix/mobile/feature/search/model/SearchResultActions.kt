package com.branerix.mobile.feature.search.model

import app.marker.BaseMarker
import app.marker.ExtendedMarker
import app.marker.Marker
import com.branerix.mobile.model.api.shared.SearchParameters

/** The actions of the search results that the view model tracks (the group of BaseMarker). */
typealias SearchTrackingAction = BaseMarker

/** The actions of the search suggestions (the group of ExtendedMarker). */
typealias SuggestionAction = ExtendedMarker

/** The results list was shown. */
data object ResultsViewed : BaseMarker

/** A sort order was picked; null is the default order. */
data class SortOrderSelect(val sortOrder: Int?) : BaseMarker

/** The results switch between list and grid. */
data object DisplayFormatToggle : BaseMarker

/** The list reached its end and asks for the next page. */
data object LoadMore : Marker

/** The did-you-mean suggestion was shown. */
data object SuggestionShown : ExtendedMarker

/** A listing of the results was tapped. */
class ListingClick : Marker

/** A listing of the results came into view. */
class ListingImpression : Marker

/** The list is scrolled back to its top. */
data object ScrollToTop : Marker

/** A chip of the selected filters was tapped. */
class FilterChipClick : Marker

/** The resignation feedback text is sent. */
data object ResignmentFeedbackSubmit : Marker

/** The product search feedback survey is sent. */
data object FeedbackSurveySubmit : Marker

/** The list was scrolled. */
class ListScrolled : Marker

/** The results came into view. */
data object ResultsImpression : Marker

/** The user interacted with the results. */
data object ResultsInteraction : Marker

/** Search parameters were picked to search with. */
data class SearchParametersSelect(val searchParameters: SearchParameters) : Marker
