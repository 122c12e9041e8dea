package app.search

import app.di.LocalizationRepository
import app.di.ProductSearchRepository
import app.search.tracking.SearchTrackingCallbacks
import com.branerix.mobile.viewcontroller.BaseViewModel

/**
 * The product search that a custom watch is entered from; its search interactions are tracked
 * through [tracking].
 */
open class CustomWatchViewModel(
    tracking: SearchTrackingCallbacks,
    val productSearchRepository: ProductSearchRepository,
    val localizationRepository: LocalizationRepository,
) : BaseViewModel(), SearchTrackingCallbacks by tracking
