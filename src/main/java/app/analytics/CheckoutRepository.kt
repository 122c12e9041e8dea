package app.analytics

import app.api.CheckoutApi
import com.branerix.mobile.model.api.shared.CheckoutItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The checkouts of the user's purchases: the API that serves them and the latest list it gave
 * (null until the first successful request).
 */
class CheckoutRepository(
    val checkoutApi: CheckoutApi,
) : BaseRepository(), app.di.CheckoutRepository {

    val latestCheckouts = MutableStateFlow<List<CheckoutItem>?>(null)
}
