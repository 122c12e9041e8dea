package com.branerix.mobile.feature.norbenia.add.calvonor

import unnamed.StableMarker

/**
 * The various sections that the listing edit view can present to the user.
 */
@StableMarker
enum class CalvoNorSection {
    /**
     * Declaration order drives progress: Title gives 1/9 and Price 8/9, so progress never reaches
     * 1.
     */
    Title,
    BaseDetails,
    ScopeOfDelivery,
    ImageUpload,
    SecurityImages,
    Condition,
    Description,
    Price;

    /**
     * The current progress of the listing in relation to the overall progress of all sections.
     */
    val progress: Float
        get() = (ordinal + 1F) / (values().size + 1)
}
