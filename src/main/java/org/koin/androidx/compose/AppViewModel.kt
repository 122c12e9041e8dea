package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * [koinViewModel] for the app's own view models, which are no androidx view models: held in the owner's store (one
 * for each set of definition parameters, so a screen of another listing gets its own), made by Koin's definition.
 */
@OptIn(KoinInternalApi::class)
@Composable
inline fun <reified T : com.branerix.mobile.viewcontroller.ViewModel> koinViewModel(
    qualifier: Qualifier? = null,
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" },
    key: String? = null,
    extras: CreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    scope: Scope = currentKoinScope(),
    noinline parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    T::class, viewModelStore = viewModelStoreOwner.viewModelStore,
    key = key ?: parameters?.let { "${T::class.java.name}:${it().values.map { v -> if (v is Function<*>) v.javaClass.name else v }}" }, extras = extras, qualifier = qualifier,
    scope = scope, parameters = parameters,
)
