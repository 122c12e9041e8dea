package com.branerix.mobile.feature.mychrono

/**
 * The scope-of-delivery section names its choice callback j_2.
 */
typealias j_2 = MyChronoActionAdapter
