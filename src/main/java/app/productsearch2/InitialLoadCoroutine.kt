package app.productsearch2

import ac.B_2
import dc.a

class InitialLoadCoroutine(val viewModel: ProductSearchViewModel) : suspend (B_2) -> Unit {

    override suspend fun invoke(scope: B_2) {
        // This event is emitted only when the V2 funnel toggle is on.
        viewModel.events.a(OpenNorbeNiaFunnel)
    }
}
