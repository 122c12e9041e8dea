package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The creation extras handed to a view model resolved from a controller's store: an empty set,
 * since a controller has no default arguments or saved state to pass on.
 */
@Suppress("UNUSED_PARAMETER")
fun ViewModelFactoryExtras(kind: Int): CreationExtras = MutableCreationExtras()
