/*
 * Coroutine body that emits a single OpenNorbeNiaFunnel event from the given view model.
 */
package app.productsearch2

import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(val viewModel: ProductSearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(OpenNorbeNiaFunnel)
    }
}
