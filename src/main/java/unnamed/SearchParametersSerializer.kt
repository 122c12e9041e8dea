package unnamed

/**
 * SearchParametersDto is the search.SearchParameters that JsonMapSerializer reads and writes.
 */
typealias SearchParametersSerializer = com.branerix.mobile.model.serializer.JsonMapSerializer
