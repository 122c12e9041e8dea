package app.actions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The view model of modelClass in the store under key, made from the scope's definition when the
 * store has none; androidx view models and the app's own ones are both kept by the store.
 */
@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
fun <R, T : Any> createViewModel(
    modelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: ParametersDefinition?,
): R =
    if (androidx.lifecycle.ViewModel::class.java.isAssignableFrom(modelClass.java)) {
        resolveViewModel(modelClass as KClass<androidx.lifecycle.ViewModel>, viewModelStore, key, extras, qualifier, scope, parameters) as R
    } else {
        resolveViewModel(modelClass as KClass<com.branerix.mobile.viewcontroller.ViewModel>, viewModelStore, key, extras, qualifier, scope, parameters) as R
    }
