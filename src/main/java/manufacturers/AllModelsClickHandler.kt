package manufacturers

/** What a tap on the entry for all models of a manufacturer's models list runs. */
typealias AllModelsClickHandler = () -> Unit
