/*
 * Builds a ChronoTabViewModel by reflection, calling its primary constructor with no arguments.
 */
package com.branerix.mobile

import kotlin.reflect.full.primaryConstructor

internal object ChronoTabViewModelFactory : () -> ChronoTabViewModel {
    override fun invoke(): ChronoTabViewModel = ChronoTabViewModel::class.primaryConstructor!!.call()
}
