/*
 * Builds objects for a dependency-injection setup from one class, with the constructor's kind
 * value picking a branch in invoke. Most branches treat p1 as a Koin Scope and p2 as the parameter
 * object passed at lookup, fetch collaborators with scope.get, and construct a view model or
 * controller. Two branches build Coil image loaders, two turn a list row into a string key, and
 * one opens a full-screen image pager. Nothing is shared between calls except kind. The
 * product-keyed branches read one CalvoNorComponent from a child scope that must already be open,
 * so those models see the same instance.
 */
package app.quavador

import android.net.Uri
import app.addcustomitem.AddCustomItemParameters
import app.addcustomitem.AddCustomItemViewModel
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.AddAdsDetailViewModelParameters
import app.animation2.CaseDataParameters
import app.animation2.NormeVioCaseInfoViewModel
import app.callbacks.NormeVioFeedbackController
import app.callbacks.NormeVioFeedbackParameters
import app.collection.add.AddNormeVioItemRequiredDataViewModelParameters
import app.collection.add.NormeVioAddItemViewModel
import app.di.ApiClient
import app.di.AppRatingRepository
import app.di.AuthStore
import app.analytics.NorbeNiaRepository
import app.di.ChronographyRepository
import app.di.CurrencyStore
import app.di.FeatureToggleRepository
import app.di.FilterRepository
import app.di.FilterState
import app.di.FunnelTracker
import app.di.GlobalToastRepository
import app.di.LinkRouter
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.OnboardingContract
import app.di.ProfileStore
import app.di.CatalogRepository as SearchConfigRepository
import app.di.AppsFlyerRepository as SearchRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.di.NormeVioEditRepository
import app.feed.action.NorveLorListItem
import app.imagecache.ImageCacheProvider
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels.EditNormeVioItemBaseDataViewModelParameters
import app.labels2.EditNormeVioItemFunctionParameters
import app.labels2.EditNormeVioItemFunctionViewModel
import app.descriptionedit.DescriptionEditViewModel
import app.calvonor.CalvoNorComponent
import app.movementdata.EditMovementDataViewModel
import app.movementdata.EditMovementDataViewModelParameters
import app.result.SearchFilterViewModelParameters
import com.branerix.mobile.model.api.shared.SearchParameters
import app.search2.SearchViewModel
import navigation.showModal
import app.watch.action.ItemDetailsParameters
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.bracelet.EditBraceletParameters
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModelParameters
import editnote.EditNoteDataViewModel
import editnote.EditNormeVioItemNoteDataViewModelParameters as EditNoteDataViewModelParameters
import app.normevio.optionaldata.AddNormeVioItemOptionalDataParams
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.otherdata.EditOtherDataViewModel
import app.otherdata.EditOtherDataViewModelParameters
import app.normevio.purchasedata.EditPurchaseDataParameters
import app.normevio.purchasedata.PurchaseDataViewModel
import data.store.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.branerix.mobile.CacheDirectories
import com.branerix.mobile.feature.explore.youtube.EmptyListItem
import com.branerix.mobile.feature.explore.youtube.ListItemSource
import com.branerix.mobile.feature.explore.youtube.YouTubeTeaserContent
import com.branerix.mobile.feature.explore.youtube.YouTubeVideoContent
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import com.branerix.mobile.model.domain.ImagePagerData
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.evsatec.imageupload.ImageUploadViewModel
import app.listing.edit.CalvoNorViewModel
import coil.decode.SvgDecoder

// Each kind is a separate definition, comparator, saver or callback.
class ParameterizedFactory(val kind: Int) : Function2<Any?, Any?, Any> {
    /**
     * Each branch casts p1 and p2 to the exact types it expects, so a value of another type throws
     * ClassCastException before anything is built. The declared return type is Any, and the
     * branches that only cause an effect return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            1 -> {
                // In the definition branches, p1 supplies the dependencies and p2 carries the
                // call-specific values. A scope.get for a type with no binding fails at lookup
                // time.
                val scope = p1 as Scope
                val params = p2 as SearchFilterViewModelParameters
                val repo = scope.get<TrackingRepository>()
                val filterState = scope.get<FilterState>()
                val locale = scope.get<LocalizationRepository>()
                val ff = scope.get<FeatureToggleRepository>()
                // Only initialSearchParams is read from the parameter object; the other four
                // arguments come from the scope.
                FilterViewModel(repo, filterState, locale, ff, params.initialSearchParams)
            }
            2 -> {
                val scope = p1 as Scope
                val params = p2 as SearchParameters
                // SearchRepository and SearchConfigRepository are import aliases, so scope.get
                // resolves the aliased types, not classes with those names.
                val searchRepository = scope.get<SearchRepository>()
                val tracking = scope.get<TrackingRepository>()
                val urlRepo = scope.get<UrlRepository>()
                val youTube = scope.get<ChronographyRepository>()
                val filterState = scope.get<FilterState>()
                val rating = scope.get<AppRatingRepository>()
                val locale = scope.get<LocalizationRepository>()
                val currency = scope.get<CurrencyStore>()
                val funnel = scope.get<FunnelTracker>()
                val notif = scope.get<NotificationPermissionRepository>()
                val notepad = scope.get<NotepadRepository>()
                val auth = scope.get<SessionRepository>()
                val filterContract = scope.get<FilterRepository>()
                val config = scope.get<SearchConfigRepository>()
                // The fifteen arguments are positional, so their order has to match the
                // SearchViewModel constructor exactly.
                SearchViewModel(
                    params, searchRepository, tracking, urlRepo, youTube,
                    filterState, rating, locale, currency, funnel,
                    notif, notepad, auth, filterContract, config,
                )
            }
            3 -> {
                val scope = p1 as Scope
                val p = p2 as CaseDataParameters
                val request = p.initialRequestModel
                // Although it is named vm, this value is the edit repository, not a view model.
                // Branches 3 to 7, 9 and 16 all pair the request model from the parameters with
                // this repository.
                val vm = scope.get<NormeVioEditRepository>()
                NormeVioCaseInfoViewModel(request, vm)
            }
            4 -> {
                val scope = p1 as Scope
                val p = p2 as EditNormeVioItemFunctionParameters
                val request = p.requestModel
                val repo = scope.get<NormeVioEditRepository>()
                EditNormeVioItemFunctionViewModel(request, repo)
            }
            5 -> {
                val scope = p1 as Scope
                val p = p2 as EditNormeVioItemGenderDataViewModelParameters
                val request = p.initialRequestModel
                val edit = scope.get<NormeVioEditRepository>()
                EditNormeVioItemGenderDataViewModel(request, edit)
            }
            6 -> {
                val scope = p1 as Scope
                val p = p2 as EditMovementDataViewModelParameters
                val request = p.initialRequestModel
                val repo = scope.get<NormeVioEditRepository>()
                EditMovementDataViewModel(request, repo)
            }
            7 -> {
                val scope = p1 as Scope
                val p = p2 as EditNoteDataViewModelParameters
                val request = p.initialRequestModel
                val repo = scope.get<NormeVioEditRepository>()
                EditNoteDataViewModel(request, repo)
            }
            8 -> {
                val scope = p1 as Scope
                val p = p2 as AddCustomItemParameters
                val origin = p.origin
                val api = scope.get<ApiClient>()
                val profile = scope.get<ProfileStore>()
                val toast = scope.get<GlobalToastRepository>()
                val tracking = scope.get<TrackingRepository>()
                AddCustomItemViewModel(origin, api, profile, toast, tracking)
            }
            9 -> {
                val scope = p1 as Scope
                val input = p2 as EditOtherDataViewModelParameters
                val request = input.initialRequestModel
                val editRepo = scope.get<NormeVioEditRepository>()
                EditOtherDataViewModel(request, editRepo)
            }
            10 -> {
                val scope = p1 as Scope
                val p = p2 as EditPurchaseDataParameters
                val request = p.initialRequestModel
                // Here repo is the localization repository and edit is the edit repository, passed
                // in that order.
                val repo = scope.get<LocalizationRepository>()
                val edit = scope.get<NormeVioEditRepository>()
                PurchaseDataViewModel(request, repo, edit)
            }
            11 -> {
                val scope = p1 as Scope
                val p = p2 as NormeVioFeedbackParameters
                val itemId = p.itemId
                val onboarding = scope.get<OnboardingContract>()
                // The controller gets the item id from the parameters and the OnboardingContract
                // from the scope, as branch 12 does.
                NormeVioFeedbackController(itemId, onboarding)
            }
            12 -> {
                val scope = p1 as Scope
                val p = p2 as ItemDetailsParameters
                val itemId = p.itemId
                val onboarding = scope.get<OnboardingContract>()
                val locale = scope.get<LocalizationRepository>()
                val url = scope.get<UrlRepository>()
                val tracking = scope.get<TrackingRepository>()
                // Besides itemId, the related item ids from the parameters are passed straight
                // through.
                NormeVioItemDetailsViewModel(itemId, p.otherNormeVioItemIds, onboarding, locale, url, tracking)
            }
            13 -> {
                val scope = p1 as Scope
                val p = p2 as AddNormeVioItemOptionalDataParams
                val itemId = p.itemId
                val tracking = scope.get<TrackingRepository>()
                val repo = scope.get<LocalizationRepository>()
                val purchaseRepo = scope.get<NormeVioEditRepository>()
                PurchaseInfoViewModel(itemId, tracking, repo, purchaseRepo)
            }
            14 -> {
                val scope = p1 as Scope
                val p = p2 as AddNormeVioItemRequiredDataViewModelParameters
                val productId = p.productId
                val tracking = scope.get<TrackingRepository>()
                val apiClient = scope.get<ApiClient>()
                // productId, origin and path all come from the parameter object; only tracking and
                // the API client come from the scope.
                NormeVioAddItemViewModel(productId, p.origin, p.path, tracking, apiClient)
            }
            15 -> {
                val scope = p1 as Scope
                val p = p2 as EditNormeVioItemBaseDataViewModelParameters
                val initialData = p.initialData
                val edit = scope.get<NormeVioEditRepository>()
                val toast = scope.get<GlobalToastRepository>()
                // initialData is passed as received, together with the edit repository and the
                // toast repository.
                EditNormeVioItemBaseDataViewModel(initialData, edit, toast)
            }
            16 -> {
                val scope = p1 as Scope
                val input = p2 as EditBraceletParameters
                val request = input.request
                val repo = scope.get<NormeVioEditRepository>()
                EditBraceletInfoViewModel(request, repo)
            }
            18 -> {
                val scope = p1 as Scope
                // The cast only checks that p2 is a ParametersHolder; none of its values are used.
                p2 as ParametersHolder
                val ctx = scope.androidContext()
                // The named qualifier picks one specific OkHttpClient binding, so this string must
                // match the name it was registered under.
                val httpClient = scope.get<OkHttpClient>(named("HttpClient.Image"))
                // The loader uses the qualified client, decodes SVG through SvgDecoder, and turns
                // off hardware bitmaps. Its disk and memory caches come from two
                // ImageCacheProvider instances cast to the lazy factory types the builder takes.
                // At runtime that cast is only checked as a Function0.
                coil.ImageLoader.Builder(ctx)
                    .okHttpClient(httpClient)
                    .components {
                        add(SvgDecoder.Factory())
                    }
                    .diskCache(ImageCacheProvider(ctx, 2) as () -> DiskCache?)
                    .memoryCache(ImageCacheProvider(ctx, 3) as () -> MemoryCache?)
                    .allowHardware(false)
                    .build()
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                val ctx = scope.androidContext()
                // This loader starts from the ImageLoader already bound in the scope, so it
                // inherits that loader's settings and replaces only the HTTP client and the disk
                // cache.
                val defaultImageLoader = scope.get<ImageLoader>()
                val httpClient = scope.get<OkHttpClient>(named("HttpClient.TopModelImage"))
                val builder = defaultImageLoader.newBuilder()
                    .okHttpClient(httpClient)
                // The cache lives in the directory CacheDirectories gives for top-model images.
                // maxSizeBytes is called after maxSizePercent(0.0), so the cap is a fixed
                // 5,000,000 bytes rather than a share of free space.
                val diskCache = DiskCache.Builder()
                    .directory(CacheDirectories.CoilTopModels.directoryFor(ctx).toFile())
                    .maxSizePercent(0.0)
                    .maxSizeBytes(5_000_000L)
                    .build()
                // newBuilder leaves the default loader unchanged; the result is a separate
                // instance.
                builder
                    .diskCache(diskCache)
                    .build()
            }
            20 -> {
                // p1 is the row index and p2 is the list item. The string this branch returns
                // serves as a key for that row.
                val rowIndex = p1 as Int
                val item = p2 as ListItemSource
                // Placeholders get a key that includes the row, so an empty item at row 3 yields
                // "loading3". Every teaser yields "teaser", and videos yield their video id. Any
                // other ListItemSource subtype throws NoWhenBranchMatchedException.
                when (item) {
                    EmptyListItem.INSTANCE -> "loading${rowIndex}"
                    is YouTubeTeaserContent -> "teaser"
                    is YouTubeVideoContent -> item.youTubeVideo.videoId
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                // Because generics are erased, this cast only checks that p1 is a List, not that
                // every element is a String.
                val images = p1 as List<String>
                val startIndex = p2 as Int
                // The index is not checked against the list here. For example, four URLs with
                // startIndex 2 describe a pager that starts on the third image.
                val pagerData = ImagePagerData(key = Unit, imageUrls = images, initialIndex = startIndex)
                // Opening the pager is the only effect of this branch; the caller gets Unit back.
                FullScreenImagePagerController(pagerData).showModal(true)
                Unit
            }
            24 -> {
                p1 as String
                p2 as Uri
                Unit
            }
            25 -> {
                // Only the index shapes the key; the item is cast but not read. Index 2 gives
                // "BenefitItemAtIndex2".
                val index = p1 as Int
                p2 as NorveLorListItem
                "BenefitItemAtIndex$index"
            }
            26 -> {
                val scope = p1 as Scope
                // p2 must be a boxed Long. The AuthStore from the scope is cast to
                // NorbeNiaRepository below, so this branch needs the bound AuthStore to be one.
                val productIdentifier = p2 as Long

                // The CalvoNorComponent comes from a child scope whose id is the product
                // identifier as text. That scope has to be created before this runs, or getScope
                // throws.
                CalvoNorViewModel(
                    watchId = productIdentifier,

                    norbeNiaRepository = scope.get<AuthStore>() as NorbeNiaRepository,
                    localizationRepository = scope.get<LocalizationRepository>(),

                    calvoNorComponent = scope.getScope(productIdentifier.toString()).get<CalvoNorComponent>(),
                )
            }
            27 -> {
                val scope = p1 as Scope
                // Unlike branch 26, this model takes the AuthStore without a cast.
                val productIdentifier = p2 as Long

                // This uses the same per-product scope as the edit model, so both work on the
                // CalvoNorComponent held by that scope.
                ImageUploadViewModel(
                    listingId = productIdentifier,

                    globalToastRepository = scope.get<GlobalToastRepository>(),
                    localizationRepository = scope.get<LocalizationRepository>(),
                    norbeNiaRepository = scope.get<AuthStore>(),

                    calvoNorComponent = scope.getScope(productIdentifier.toString()).get<CalvoNorComponent>(),
                )
            }
            28 -> {
                val scope = p1 as Scope
                val productIdentifier = p2 as Long
                // The AuthStore is passed to DescriptionEditViewModel as it is, with no cast.
                val authStore = scope.get<AuthStore>()
                // The preview reads the CalvoNorComponent from the same per-product scope as
                // edit and upload, so it sees their changes to that instance.
                val calvoNorComponent = scope.getScope(productIdentifier.toString()).get<CalvoNorComponent>()
                // The first argument is the product identifier itself, which is also the id of the
                // child scope used on the line above.
                DescriptionEditViewModel(productIdentifier, authStore, calvoNorComponent)
            }
            else -> {
                // Any kind value not matched above reaches this branch and builds the ad detail
                // model.
                val scope = p1 as Scope
                val params = p2 as AddAdsDetailViewModelParameters
                val id = params.productId
                val authStore = scope.get<AuthStore>()
                val locale = scope.get<LocalizationRepository>()
                val url = scope.get<UrlRepository>()
                val toast = scope.get<GlobalToastRepository>()
                val tracking = scope.get<TrackingRepository>()
                val ff = scope.get<FeatureToggleRepository>()
                // The AuthStore cast throws ClassCastException if the bound instance is not a
                // NorbeNiaRepository. productId and origin come from the parameters, and the other
                // six values come from the scope.
                AddAdsDetailViewModel(id, params.origin, authStore as NorbeNiaRepository, locale, url, toast, tracking, ff)
            }
        }
    }
}
