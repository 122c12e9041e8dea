package app.productsearch2

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import app.collectors.EventCollector

/** Collects the view model's events; the collection never completes on its own. */
class ProductRequestCollector(
    val viewModel: ProductSearchViewModel,
    val listener: (Uri) -> Unit,
    val body: () -> Unit,
) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // The return type is Nothing, so this call never returns normally.
        viewModel.eventSource.c.e(EventCollector(listener, 14, body))
    }
}
