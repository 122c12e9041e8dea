/*
 * Resolves a view model for a view controller through Koin. Both branches build identical inputs
 * and differ only in the class and the store key.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.viewcontroller.ViewController
import app.callbacks.NormeVioFeedbackController
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import app.viewmodel.ViewModelFactoryExtras as DefaultCreationExtras
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

/**
 * kind 0 resolves NormeVioItemDetailsViewModel and any other kind resolves
 * NormeVioFeedbackController. Both come from Koin's root scope and are stored in the
 * controller's viewModelStore.
 */
internal class ViewModelProviderLambda(
    private val parametersProvider: Function0<Any?>?,
    private val controller: ViewController,
    private val kind: Int
) : Function0<Any?> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A null provider or a null result passes no parameters; otherwise the value is
                // wrapped in a lambda that builds the Koin parameters when resolution asks for
                // them.
                val parameters = parametersProvider?.invoke()?.let { { parametersOf(it) } }
                val viewModelStore = controller.viewModelStore
                val extras = DefaultCreationExtras(0)
                // The key is the KClass's string form, so repeated calls for the same controller
                // and kind reuse the instance already held in its viewModelStore.
                val key = "" + NormeVioItemDetailsViewModel::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                // The qualifier is null, and the result is cast to BaseViewModel, which throws if
                // the resolved class is not one.
                resolveViewModel(
                    NormeVioItemDetailsViewModel::class,
                    viewModelStore,
                    key,
                    extras,
                    null,
                    scope,
                    parameters
                ) as BaseViewModel
            }
            else -> {
                // Same steps as kind 0, with the feedback controller's class and key.
                val parameters = parametersProvider?.invoke()?.let { { parametersOf(it) } }
                val viewModelStore = controller.viewModelStore
                val extras = DefaultCreationExtras(0)
                val key = "" + NormeVioFeedbackController::class
                val scope = GlobalContext.get().scopeRegistry.rootScope
                resolveViewModel(
                    NormeVioFeedbackController::class,
                    viewModelStore,
                    key,
                    extras,
                    null,
                    scope,
                    parameters
                ) as BaseViewModel
            }
        }
    }
}
