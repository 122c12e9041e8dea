package app.listing.preview

import app.calvonor.CalvoNorComponent
import app.di.AuthStore
import com.branerix.mobile.viewcontroller.BaseViewModel

/**
 * The preview of a listing under edit: its product, the signed-in account and the state that the
 * listing's edit screens share.
 */
class ListingPreviewViewModel(
    val productId: Long,
    val authStore: AuthStore,
    val calvoNorComponent: CalvoNorComponent,
) : BaseViewModel()
