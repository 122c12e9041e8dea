package com.branerix.mobile.model.domain

/**
 * Holds three independent option lists, each keeping the order it was given in.
 */
data class NormeVioAddCustomItemOptionsModel(
    val manufacturers: List<WatchId>,
    val caseMaterials: List<CaseMaterial>,
    val dialColors: List<DialColor>
)
