package unnamed

/**
 * JsonMapSerializer reads and writes SearchParameters as a JSON object.
 */
typealias SearchParametersSerializer = com.branerix.mobile.model.serializer.JsonMapSerializer
