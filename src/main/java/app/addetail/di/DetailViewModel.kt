/*
 * Holds the image pager data and two lazily built dependencies, each created once on first read
 * under a lock; trackerLazy comes from KoinLazyProvider with descriptor 0.
 */
package app.addetail.di

import app.favorite.KoinServiceResolver
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.viewcontroller.BaseViewModel

class DetailViewModel(
    val data: ImagePagerData
) : BaseViewModel() {

    val loaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinServiceResolver(this, 29)::invoke)

    val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyProvider(this, 0))
}
