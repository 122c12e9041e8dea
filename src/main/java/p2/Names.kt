package p2

import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of a view model resolved from a store, under the name the compiled calls make them by. */
fun c_2(kind: Int): CreationExtras = app.viewmodel.ViewModelFactoryExtras(kind)
