/*
 * Builders of ViewModelLazy: viewModel keeps the model on this controller or on the given owner,
 * and parentViewModel keeps it on the parent.
 */
@file:JvmName("ViewModelKt")

package com.branerix.mobile.viewcontroller

import androidx.annotation.Keep

@Keep
fun <T : ViewModel> BaseViewController.viewModel(
    owner: () -> BaseViewController = { this },
    initializer: () -> T,
): ViewModelLazy<T> = ViewModelLazy(initializer, owner)

@Keep
fun <T : ViewModel> BaseViewController.parentViewModel(initializer: () -> T): ViewModelLazy<T> = ViewModelLazy(initializer) {
    // Runs on each first read, so a controller without a parent throws IllegalArgumentException
    // there.
    requireNotNull(parent)
}

/** The view model from Koin, its definition's parameters given by [parameters]. */
@Keep
inline fun <reified T : ViewModel> BaseViewController.injectViewModel(noinline parameters: (() -> Any?)? = null): ViewModelLazy<T> =
    viewModelsFactory(parameters)
