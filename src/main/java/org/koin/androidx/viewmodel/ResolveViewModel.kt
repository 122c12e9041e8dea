package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Returns the view model of this class held in the store under the key, creating it from the
 * scope's definition when the store has none.
 */
@KoinInternalApi
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): T = org.koin.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)

/**
 * The same for the app's own view models, which are no androidx view models: the store keeps each
 * in a holder under the key, and clears it when the store is cleared.
 */
@KoinInternalApi
@JvmName("resolveAppViewModel")
fun <T : com.branerix.mobile.viewcontroller.ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): T {
    val holder = ViewModelProvider.create(viewModelStore, HolderFactory, extras)
        .get(key ?: vmClass.java.name, AppViewModelHolder::class)
    @Suppress("UNCHECKED_CAST")
    return holder.viewModel as T? ?: scope.get<T>(vmClass, qualifier, parameters).also { holder.viewModel = it }
}

private class AppViewModelHolder : ViewModel() {
    var viewModel: com.branerix.mobile.viewcontroller.ViewModel? = null

    override fun onCleared() {
        viewModel?.clear()
    }
}

private object HolderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = AppViewModelHolder() as T
}
