package app.analytics

/**
 * Returns whatever norbeNiaApi.getSales() yields, with no further processing.
 */
suspend fun NorbeNiaRepository.suspendCall() =
    norbeNiaApi.getSales()
