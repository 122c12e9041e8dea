// Serializer cache lambdas call kotlinx.serialization internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.browser.di

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import api.request.norbenia.AdsFunnelOrigin
import app.api.ManufacturersApi
import app.api.NorbeNiaApi
import app.callbacks3.AlertListener
import app.callbacks3.SelectionListener as ApiAuthenticator
import app.callbacks3.BadgeListener
import app.callbacks3.BaseUrlRepository
import app.callbacks3.EventListener
import app.callbacks3.FilterListener
import app.callbacks3.HeaderListener
import app.callbacks3.ItemListener
import app.callbacks3.LoadListener
import app.callbacks3.MessageListener
import app.callbacks3.NavigationListener
import app.callbacks3.ScreenStateListener
import app.callbacks3.TrackingListener
import app.talrora.CalvoNorViewModel as ListingDetailsViewModel
import app.di.ConfigDispatcher
import app.di.FeatureToggleRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.ProductSearchRepository
import app.di.UrlRepository
import app.di.AuthStore
import app.analytics.NorbeNiaRepository
import app.flow.LambdaAdapter
import app.calvonor.CalvoNorComponent
import app.calvonor.CalvoNorSessionController
import app.details.state.BaseDetailsViewModel as CalvoNorStepViewModel
import app.valbetro.CalvoNorViewModel as CalvoNorOptionsViewModel
import app.lanlaza.FeedHintItem
import app.lanlaza.FeedItem
import app.persistence.AppSettingsStore
import app.prefs.PreferenceMigrator
import app.presets.PriceEditViewModel
import app.obrotor.NorbeNiaListingController as NorbeNiaListingViewModel
import app.productsearch2.ProductSearchViewModel
import app.session.SessionInvalidationInterceptor
import app.titlebar.TitleEditViewModel
import app.search.tracking.SearchTrackingCallbacks as ProductSearchTracker
import app.interceptor.RefererInterceptor
import com.branerix.mobile.model.api.shared.LabeledValueDto
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import network.calladapter.ResultCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/** Several two-argument lambda bodies in one [Function2]; [lambdaId] selects the body. */
class DependencyDefinitions(@JvmField val lambdaId: Int) : (Any?, Any?) -> Any? {

    /**
     * Casts the first argument to the Koin Scope and the second to that branch's parameter (a Long
     * id, an AdsFunnelOrigin or a Uri), so a lambdaId paired with the wrong argument type fails
     * with ClassCastException. Ids with no branch, such as 8 to 14, 19 and 20, return Unit.
     * Example: lambdaId 1 with (scope, 42L) yields a TitleEditViewModel for listing 42.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (lambdaId) {
        0 -> {
            val scope = first as Scope
            val id = second as Long
            val norbeNiaRepository = scope.get<AuthStore>()
            val toastRepository = scope.get<GlobalToastRepository>()
            val localizationRepository = scope.get<LocalizationRepository>()
            // The per-listing scope is looked up by the id's decimal string, so 42L becomes "42".
            // Koin's getScope throws when no scope with that id exists, so branch 4 must have
            // opened it before this view model is requested.
            val session = scope.getScope(id.toString()).get<CalvoNorComponent>()
            ListingDetailsViewModel(id, toastRepository, localizationRepository, norbeNiaRepository, session)
        }
        1 -> {
            val scope = first as Scope
            val id = second as Long
            val norbeNiaRepository = scope.get<AuthStore>()
            val session = scope.getScope(id.toString()).get<CalvoNorComponent>()
            TitleEditViewModel(id, norbeNiaRepository, session)
        }
        2 -> {
            val scope = first as Scope
            val origin = second as AdsFunnelOrigin
            val tracker = scope.get<ProductSearchTracker>()
            val productSearchRepository = scope.get<ProductSearchRepository>()
            val featureToggleRepository = scope.get<FeatureToggleRepository>()
            val localizationRepository = scope.get<LocalizationRepository>()
            val toastRepository = scope.get<GlobalToastRepository>()
            val urlRepository = scope.get<UrlRepository>()
            ProductSearchViewModel(
                origin,
                tracker,
                productSearchRepository,
                featureToggleRepository,
                localizationRepository,
                urlRepository,
                toastRepository,
            )
        }
        3 -> {
            val scope = first as Scope
            val origin = second as AdsFunnelOrigin
            val manufacturersApi = scope.get<ManufacturersApi>()
            val norbeNiaApi = scope.get<NorbeNiaApi>()
            NorbeNiaListingViewModel(origin, manufacturersApi, norbeNiaApi)
        }
        4 -> {
            val scope = first as Scope
            val id = second as Long
            // Opens the per-listing scope that the other listing edit view models look up by id.
            val editScope = scope.getKoin().createScope<CalvoNorComponent>(id.toString())
            // Resolved from the scope just created, under the same id string that branches 0, 1,
            // 5, 6 and 7 pass to getScope, so they all read CalvoNorComponent from this one scope.
            // Koin refuses a second scope with an id that is already in use, so this branch can
            // run only once per id while that scope stays open.
            val session = editScope.get<CalvoNorComponent>()
            CalvoNorSessionController(id, session)
        }
        5 -> {
            val scope = first as Scope
            val id = second as Long
            val norbeNiaRepository = scope.get<AuthStore>()
            val session = scope.getScope(id.toString()).get<CalvoNorComponent>()
            PriceEditViewModel(id, norbeNiaRepository, session)
        }
        6 -> {
            val scope = first as Scope
            val id = second as Long
            val norbeNiaRepository = scope.get<AuthStore>()
            val session = scope.getScope(id.toString()).get<CalvoNorComponent>()
            CalvoNorStepViewModel(id, norbeNiaRepository, session)
        }
        7 -> {
            val scope = first as Scope
            val id = second as Long
            // Unlike branches 0, 1, 5 and 6, this branch resolves NorbeNiaRepository instead of
            // AuthStore.
            val norbeNiaRepository = scope.get<NorbeNiaRepository>()
            val localizationRepository = scope.get<LocalizationRepository>()
            val session = scope.getScope(id.toString()).get<CalvoNorComponent>()
            CalvoNorOptionsViewModel(id, norbeNiaRepository, localizationRepository, session)
        }
        15 -> {
            val scope = first as Scope
            // OkHttp runs application interceptors in the order they are added, so HeaderListener
            // sees each request before ScreenStateListener and TrackingListener do.
            OkHttpClient.Builder().apply {
                addInterceptor(scope.get<HeaderListener>())
                addInterceptor(scope.get<ScreenStateListener>())
                // TrackingListener is created with the base URL as a Koin parameter, and the value
                // passed is whatever BaseUrlRepository holds when this client is built.
                addInterceptor(scope.get<TrackingListener> { parametersOf(scope.get<BaseUrlRepository>().baseUrl) })
                addNetworkInterceptor(
                    HttpLoggingInterceptor().apply {
                        // Level NONE makes the logging interceptor pass traffic through without
                        // writing anything.
                        level = HttpLoggingInterceptor.Level.NONE
                    },
                )
            }.build()
        }
        16 -> {
            val scope = first as Scope
            // Appends "api" and then an empty segment, so the resulting path ends in "api/" with a
            // trailing slash. For example, a base path "/v1" becomes "/v1/api/".
            scope.get<BaseUrlRepository>().baseUrl.buildUpon().appendPath("api").appendPath("").build()
        }
        17 -> {
            val scope = first as Scope
            // Same chain as branch 15 but without TrackingListener, so requests sent through this
            // client skip that interceptor.
            OkHttpClient.Builder().apply {
                addInterceptor(scope.get<HeaderListener>())
                addInterceptor(scope.get<ScreenStateListener>())
                addNetworkInterceptor(
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE },
                )
            }.build()
        }
        18 -> {
            val scope = first as Scope
            OkHttpClient.Builder().apply {
                // OkHttp calls the authenticator when a response comes back 401, and it either
                // supplies a request to retry or gives up by returning null.
                authenticator(scope.get<ApiAuthenticator>())
                // These five run as application interceptors in this order, once per call and
                // before the network interceptors added below.
                addInterceptor(scope.get<AlertListener>())
                addInterceptor(scope.get<HeaderListener>())
                addInterceptor(scope.get<FilterListener>())
                addInterceptor(scope.get<LoadListener>())
                addInterceptor(scope.get<BadgeListener>())
                // Resolved but not attached to the client in this build.
                scope.get<MessageListener>()
                // Network interceptors run for each network request, including redirects and
                // retries, and see the request as it is actually sent.
                addNetworkInterceptor(scope.get<EventListener>())
                addNetworkInterceptor(
                    HttpLoggingInterceptor().apply {
                        // BASIC logs only the request and response lines, without headers or
                        // bodies.
                        level = HttpLoggingInterceptor.Level.BASIC
                    },
                )
                // Resolved but not attached to the client in this build.
                scope.get<NavigationListener>()
                // Connect, read and whole-call timeouts are each 30 seconds. callTimeout spans the
                // full call, including redirects, retries and reading the body.
                connectTimeout(30, TimeUnit.SECONDS)
                callTimeout(30, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                // Retrying on connection failure is also OkHttp's default, so this line keeps that
                // behaviour explicit.
                retryOnConnectionFailure(true)
                // The ItemListener instance supplies and stores cookies for every request made
                // with this client.
                cookieJar(scope.get<ItemListener>())
            }.build()
        }
        21 -> {
            val scope = first as Scope
            // Both dependencies come from the scope, and the second argument is ignored.
            val context = scope.get<Context>()
            val json = scope.get<Json>()
            PreferenceMigrator(context, json)
        }
        // Returns the process-wide WebView cookie manager; both arguments are ignored.
        22 -> CookieManager.getInstance()
        23 -> SessionInvalidationInterceptor()
        24 -> {
            // The second argument must be a Uri, and the first is not used.
            val uri = second as Uri
            RefererInterceptor(uri)
        }
        // Json(from, builderAction) starts from the settings of Json.Default and applies the
        // ConfigDispatcher(29) block on top of them.
        25 -> Json(Json.Default, ConfigDispatcher(29) as JsonBuilder.() -> Unit)
        // Layers two blocks: an instance built with ConfigDispatcher(29) is the base, then
        // ConfigDispatcher(28) is applied to a copy of its settings, so where both set an option
        // the later block wins.
        26 -> Json(Json(Json.Default, ConfigDispatcher(29) as JsonBuilder.() -> Unit), ConfigDispatcher(28) as JsonBuilder.() -> Unit)
        // Uses the same base as branch 26, with LambdaAdapter(0) applied instead of
        // ConfigDispatcher(28).
        27 -> Json(Json(Json.Default, ConfigDispatcher(29) as JsonBuilder.() -> Unit), LambdaAdapter(0) as JsonBuilder.() -> Unit)
        28 -> {
            val scope = first as Scope
            // The factory receives whichever Json the scope resolves for the unqualified Json
            // type.
            ResultCallAdapterFactory(scope.get<Json>())
        }
        // No-op callback.
        else -> Unit
    }
}
