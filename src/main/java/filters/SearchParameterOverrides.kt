package filters

/**
 * Entries that JsonMapSerializer puts over every decoded SearchParameters; none are set, so decoded
 * parameters stay as sent.
 */
val searchParameterOverrides: Map<String, Any> = emptyMap()
