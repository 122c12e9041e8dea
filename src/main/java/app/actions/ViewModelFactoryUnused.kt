// Cases of ViewModelFactory that nothing in the code constructs; kept out of the build.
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
import editnote.EditNoteDataViewModel

/**
 * Turns an integer kind into a request for one view model class through createViewModel, using
 * storeOwner's view model store and the Koin root scope, and returns whatever createViewModel
 * gives back, typed as Any. Each kind has its own branch of a single when. Each branch builds
 * optional parameters by calling parametersProvider and wrapping the result with a fixed number:
 * BrandAndModelPageInfo in every branch but the last, which uses ParametersHolderWrapper. It then
 * passes those parameters on with the class and a key built from that class. Because kind is a val
 * set in the constructor, one instance runs the same branch on every call, while the provider, the
 * store and the scope are read again each time invoke runs.
 */
private class ViewModelFactoryUnused(val kind: Int) {
    /**
     * Takes no arguments: the branch comes from kind, and everything else comes from
     * parametersProvider and storeOwner, read at call time. No state is kept between calls, so
     * each call builds a new parameters wrapper and a new extras object.
     */
    fun invoke(): Any {
        // Branches exist for kinds 0 to 17 and 19 to 26, twenty-six in all. Kind 18, a negative
        // kind or any kind above 26 matches none of them. In each branch the last line is the
        // value createViewModel produced.
        when (kind) {
            // Kind 0 asks for CtaInboxButtonStyle, and types the call with BaseViewModel as the
            // first type argument, as every branch does.
            0 -> {
                // Reading parametersProvider into a local means the null check made by ?. and the
                // invoke that follows act on the same reference within this call.
                val parametersProvider = parametersProvider
                // Parameters end up null in two cases: the provider itself is null, or its invoke
                // returns null. Either way let is skipped and no wrapper is built. Otherwise the
                // result is wrapped together with the number 0.
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 0) }
                // The key is "" plus the KClass, that is its string form, so it depends only on
                // the class. Two requests for the same class in the same store use the same key.
                // Extras start as a new MutableCreationExtras() on every call. A null qualifier selects
                // the unqualified definition. The root scope is looked up through GlobalKoin on
                // each call, not at construction, so Koin has to be set up before invoke runs, not
                // before the factory is created. Every branch below repeats this call with only
                // the class and the parameters changed.
                val createViewModel = createViewModel<BaseViewModel, CtaInboxButtonStyle>(
                    modelClass = CtaInboxButtonStyle::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + CtaInboxButtonStyle::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                // This value ends the branch, and nothing is done to the created instance before
                // it is returned.
                createViewModel
            }

            // Kind 1 requests ObdaLiaViewModel.
            1 -> {
                val parametersProvider = parametersProvider
                // For kinds 0 through 10 the number given to BrandAndModelPageInfo equals the
                // kind, so here it is 1. From kind 11 on, the two differ.
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 1) }
                val createViewModel = createViewModel<BaseViewModel, ObdaLiaViewModel>(
                    modelClass = ObdaLiaViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + ObdaLiaViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 2 requests WebViewController, as kinds 11 and 14 do too. All three build the
            // same key, "" + WebViewController::class, so in one store they share it. The only
            // thing that sets them apart is the number in BrandAndModelPageInfo: 2, 13 and 17.
            2 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 2) }
                val createViewModel = createViewModel<BaseViewModel, WebViewController>(
                    modelClass = WebViewController::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + WebViewController::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 3 requests LoginViewModel from app.compose.cache, a different class from the
            // LoginWebViewModel of kind 6, so the two requests use different keys.
            3 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 3) }
                val createViewModel = createViewModel<BaseViewModel, LoginViewModel>(
                    modelClass = LoginViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + LoginViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 4 requests RegistrationViewModel with the number 4.
            4 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 4) }
                val createViewModel = createViewModel<BaseViewModel, RegistrationViewModel>(
                    modelClass = RegistrationViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + RegistrationViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 5 requests ChangeAddressViewModel with the number 5.
            5 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 5) }
                val createViewModel = createViewModel<BaseViewModel, ChangeAddressViewModel>(
                    modelClass = ChangeAddressViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + ChangeAddressViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 6 requests LoginWebViewModel with the number 6. See kind 3 for how its key
            // differs from the one LoginViewModel gets.
            6 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 6) }
                val createViewModel = createViewModel<BaseViewModel, LoginWebViewModel>(
                    modelClass = LoginWebViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + LoginWebViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 7 requests SearchViewModel and kind 25 requests ProductSearchViewModel. The
            // class names differ, so their keys do too, and their numbers are 7 and 28.
            7 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 7) }
                val createViewModel = createViewModel<BaseViewModel, SearchViewModel>(
                    modelClass = SearchViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + SearchViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 8 requests PurchaseInfoViewModel with the number 8.
            8 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 8) }
                val createViewModel = createViewModel<BaseViewModel, PurchaseInfoViewModel>(
                    modelClass = PurchaseInfoViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + PurchaseInfoViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 9 requests NormeVioAddItemViewModel with the number 9. The call is broken onto
            // a new line only for length, and its arguments follow the same pattern as the other
            // branches.
            9 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 9) }
                val createViewModel =
                    createViewModel<BaseViewModel, NormeVioAddItemViewModel>(
                        modelClass = NormeVioAddItemViewModel::class,
                        viewModelStore = storeOwner.viewModelStore,
                        key = "" + NormeVioAddItemViewModel::class,
                        extras = MutableCreationExtras(),
                        qualifier = null,
                        scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                        parameters = parameters
                    )
                createViewModel
            }

            // Kind 10 requests FilterViewModel and is the last kind whose number equals the kind
            // itself.
            10 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 10) }
                val createViewModel = createViewModel<BaseViewModel, FilterViewModel>(
                    modelClass = FilterViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + FilterViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // From here the number runs ahead of the kind. Kind 11 passes 13, two more than the
            // kind. Every later kind that uses BrandAndModelPageInfo passes the kind plus three:
            // for example kind 12 passes 15, kind 17 passes 20 and kind 25 passes 28.
            11 -> {
                val parametersProvider = parametersProvider
                // Kind 11 is the second request for WebViewController, and its wrapper carries 13,
                // not 11.
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 13) }
                val createViewModel = createViewModel<BaseViewModel, WebViewController>(
                    modelClass = WebViewController::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + WebViewController::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 12 requests AddCustomItemViewModel with 15. No branch passes 11, 12 or 14 to
            // BrandAndModelPageInfo.
            12 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 15) }
                val createViewModel = createViewModel<BaseViewModel, AddCustomItemViewModel>(
                    modelClass = AddCustomItemViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + AddCustomItemViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            13 -> {
                val parametersProvider = parametersProvider
                // Kind 13 wraps its parameters with 16.
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 16) }
                // The same key scheme applies to CalvoNorSessionController, so a second request
                // for it in the same store uses the same key as the first.
                val createViewModel =
                    createViewModel<BaseViewModel, CalvoNorSessionController>(
                        modelClass = CalvoNorSessionController::class,
                        viewModelStore = storeOwner.viewModelStore,
                        key = "" + CalvoNorSessionController::class,
                        extras = MutableCreationExtras(),
                        qualifier = null,
                        scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                        parameters = parameters
                    )
                createViewModel
            }

            // Kind 14 is the third WebViewController request, with the number 17. In one store it
            // uses the same key as kinds 2 and 11.
            14 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 17) }
                val createViewModel = createViewModel<BaseViewModel, WebViewController>(
                    modelClass = WebViewController::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + WebViewController::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 15 requests EditNormeVioItemBaseDataViewModel, imported from app.labels, with
            // 18. Kind 19 requests EditNormeVioItemFunctionViewModel from app.labels2, a different
            // class with its own key.
            15 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 18) }
                val createViewModel = createViewModel<BaseViewModel,
                        EditNormeVioItemBaseDataViewModel>(
                    modelClass = EditNormeVioItemBaseDataViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditNormeVioItemBaseDataViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 16 requests EditBraceletInfoViewModel with 19.
            16 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 19) }
                val createViewModel = createViewModel<BaseViewModel,
                        EditBraceletInfoViewModel>(
                    modelClass = EditBraceletInfoViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditBraceletInfoViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 17 requests NormeVioCaseInfoViewModel with 20. It is the last branch before the
            // gap at kind 18.
            17 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 20) }
                val createViewModel = createViewModel<BaseViewModel,
                        NormeVioCaseInfoViewModel>(
                    modelClass = NormeVioCaseInfoViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + NormeVioCaseInfoViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 19 comes right after kind 17 but keeps the kind-plus-three step, so its number
            // is 22. The number 21 appears in no branch.
            19 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 22) }
                val createViewModel = createViewModel<BaseViewModel,
                        EditNormeVioItemFunctionViewModel>(
                    modelClass = EditNormeVioItemFunctionViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditNormeVioItemFunctionViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 20 requests EditNormeVioItemGenderDataViewModel with 23.
            20 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 23) }
                val createViewModel = createViewModel<BaseViewModel,
                        EditNormeVioItemGenderDataViewModel>(
                    modelClass = EditNormeVioItemGenderDataViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditNormeVioItemGenderDataViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 21 requests DetailViewModel from app.addetail.di, and kind 22 requests
            // AddAdsDetailViewModel from app.addetail.ui. The classes and their keys differ, and
            // their numbers are 24 and 25.
            21 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 24) }
                val createViewModel = createViewModel<BaseViewModel, DetailViewModel>(
                    modelClass = DetailViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + DetailViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            22 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 25) }
                val createViewModel = createViewModel<BaseViewModel, AddAdsDetailViewModel>(
                    modelClass = AddAdsDetailViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + AddAdsDetailViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 23 requests EditMovementDataViewModel with 26.
            23 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 26) }
                val createViewModel =
                    createViewModel<BaseViewModel, EditMovementDataViewModel>(
                        modelClass = EditMovementDataViewModel::class,
                        viewModelStore = storeOwner.viewModelStore,
                        key = "" + EditMovementDataViewModel::class,
                        extras = MutableCreationExtras(),
                        qualifier = null,
                        scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                        parameters = parameters
                    )
                createViewModel
            }

            // Kind 24 requests EditNoteDataViewModel from the editnote package with 27.
            24 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 27) }
                val createViewModel = createViewModel<BaseViewModel, EditNoteDataViewModel>(
                    modelClass = EditNoteDataViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditNoteDataViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 25 requests ProductSearchViewModel with the number 28 and is the last branch
            // that uses BrandAndModelPageInfo.
            25 -> {
                val parametersProvider = parametersProvider
                val parameters = parametersProvider?.invoke()?.let { BrandAndModelPageInfo(it, 28) }
                val createViewModel = createViewModel<BaseViewModel, ProductSearchViewModel>(
                    modelClass = ProductSearchViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + ProductSearchViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                createViewModel
            }

            // Kind 26 is the only branch that wraps parameters in ParametersHolderWrapper rather
            // than BrandAndModelPageInfo. Its number, 1, is the same one kind 1 passes, but in a
            // different wrapper type. A null provider or a null result still leaves the parameters
            // null, as in every other branch.
            26 -> {
                val parametersProvider = parametersProvider
                val parameters =
                    parametersProvider?.invoke()?.let { ParametersHolderWrapper(it, 1) }
                val createViewModel = createViewModel<BaseViewModel, EditOtherDataViewModel>(
                    modelClass = EditOtherDataViewModel::class,
                    viewModelStore = storeOwner.viewModelStore,
                    key = "" + EditOtherDataViewModel::class,
                    extras = MutableCreationExtras(),
                    qualifier = null,
                    scope = GlobalKoin.requireKoin().scopeRegistry.rootScope,
                    parameters = parameters
                )
                // Last branch. Like the others, it returns the created EditOtherDataViewModel
                // directly.
                createViewModel
            }

        }
    }
}
