package com.branerix.mobile.feature.norbenia.add.calvonor

import unnamed.StableMarker

/**
 * The origin of the current listing edit.
 */
@StableMarker
enum class CalvoNorOrigin {
    /**
     * The edit was started from the funnel.
     */
    Funnel,

    /**
     * The edit was started from the summary.
     */
    Summary
}
