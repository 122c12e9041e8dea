package com.branerix.mobile

import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.reflect.full.primaryConstructor

private object ChronoTabViewModelFactory : () -> ViewModel {
    /**
     * Throws at runtime if there is no primary constructor or if it requires arguments.
     */
    override fun invoke(): ViewModel = ChronoTabViewModel::class.primaryConstructor!!.call()
}
