package com.branerix.mobile.feature.explore.youtube

/**
 * The scope-of-delivery section names its option click e_2.
 */
typealias e_2 = ExploreActionLambda
