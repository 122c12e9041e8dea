package filterstate

import app.result.FilterStateMapper
import app.result.ResultsContent

/** Reads the filter categories' state. */
object FilterStateHelpers {

    /** The loaded categories, or null while they load or after they failed. */
    fun resultsContentOrNull(state: FilterStateMapper): ResultsContent? = state as? ResultsContent
}
