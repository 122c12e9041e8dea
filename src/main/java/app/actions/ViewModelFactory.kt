/*
 * Resolves one of two view models from the root Koin scope into the view model store of a given
 * view controller. The class acts as a no-argument function that returns the view model. The index
 * given at construction picks the case: 18 yields a NorbeNiaListingController, and every other
 * value yields a PurchaseDataViewModel. On each call, parameters are read from the optional
 * provider and wrapped before resolution.
 */
@file:OptIn(KoinInternalApi::class)

package app.actions

import app.addcustomitem.AddCustomItemViewModel
import app.addetail.di.DetailViewModel
import app.addetail.ui.AddAdsDetailViewModel
import app.animation2.NormeVioCaseInfoViewModel
import app.checkout.address.ChangeAddressViewModel
import app.collection.add.NormeVioAddItemViewModel
import app.compose.cache.LoginViewModel
import app.di.lambdas.LoginWebViewModel
import app.otherdata.EditOtherDataViewModel
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.koin.GlobalKoin
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels2.EditNormeVioItemFunctionViewModel
import app.calvonor.CalvoNorSessionController
import app.movementdata.EditMovementDataViewModel
import app.obrotor.NorbeNiaListingController
import app.productsearch2.ProductSearchViewModel
import app.registration.RegistrationViewModel
import app.search2.SearchViewModel
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.normevio.purchasedata.ParametersHolderWrapper
import app.normevio.purchasedata.PurchaseDataViewModel
import app.galsaza.ObdaLiaViewModel
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.viewcontroller.BaseViewModel
import com.branerix.mobile.viewcontroller.ViewController
import editnote.EditNoteDataViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Keeps no state beyond its constructor arguments, so each invoke reads the provider again and
 * resolves again. storeOwner only supplies the store that receives the result.
 */
class ViewModelFactory(
    private val parametersProvider: (() -> Any?)?,
    private val storeOwner: ViewController,
    private val index: Int
) : () -> Any {
    // The index selects which view model is resolved from the root Koin scope.
    override fun invoke(): Any {
        // Only 18 is matched explicitly. Every other index, including negative ones, falls to the
        // else branch.
        return when (this.index) {
            18 -> {
                val parametersProvider = parametersProvider
                // If the provider is null or returns null, parameters stay null and the controller
                // is resolved without any.
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 21) }
                // Parameters for NorbeNiaListingController carry 21 although the index is 18;
                // the offset started at index 11.
                val createViewModel =
                    createViewModel<BaseViewModel, NorbeNiaListingController>(
                        modelClass = NorbeNiaListingController::class,
                        viewModelStore = storeOwner.viewModelStore,
                        key = "" + NorbeNiaListingController::class,
                        extras = MutableCreationExtras(),
                        qualifier = null,
                        scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                        parameters = parameters
                    )
                // The value is returned as Any, matching the function type this class implements.
                createViewModel
            }

            else -> {
                val parametersProvider = parametersProvider
                // Null handling is the same here: a missing provider or a null result gives null
                // parameters, and any other value is wrapped together with 0.
                val parameters =
                    parametersProvider?.invoke()?.let { ParametersHolderWrapper(it, 0) }
                // The key is the class's string form, such as "class
                // app.normevio.purchasedata.PurchaseDataViewModel", so each class gets one fixed
                // key in the store.
                val createViewModel = createViewModel<BaseViewModel, PurchaseDataViewModel>(
                    modelClass = PurchaseDataViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + PurchaseDataViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }
        }
    }
}
