/*
 * Builds a Koin module of singletons that are created lazily the first time they are requested.
 * Most network pieces take their factory bodies from numbered DependencyDefinitions, which are
 * cast to Koin definitions. Named qualifiers tell apart the several OkHttpClient and
 * Converter.Factory bindings. A second module built from IndexedFunction(7) is included as well.
 */
package di

import android.net.Uri
import android.webkit.CookieManager
import app.browser.di.DependencyDefinitions
import app.callbacks3.SelectionListener
import app.lambda.IndexedFunction
import app.prefs.PreferenceMigrator
import com.branerix.mobile.NavigationRepository
import com.branerix.mobile.NavigationRepositoryImpl
import j3.PageTrackingService
import j3.TrackingService
import kotlinx.serialization.json.Json
import network.calladapter.ResultCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The navigation repository that MainActivity injects, and the network singletons whose bodies are
 * the numbered [DependencyDefinitions]; the app's own modules register the rest.
 */
fun appModule() = module {
    single<NavigationRepository> { NavigationRepositoryImpl() }
    // The page tracking library's service, which the view models inject (j3: a stand-in, no registry serves it).
    single<TrackingService> { PageTrackingService() }
    // The definition is called with the scope and its parameters, and the result is cast. A wrong
    // type throws when Json is first resolved.
    single<Json> { DependencyDefinitions(25)(this, it) as Json }
    // The cast to a generic Definition is unchecked, so a type mismatch only shows up where the
    // resolved value is used.
    single<PreferenceMigrator>(definition = DependencyDefinitions(21) as Definition<PreferenceMigrator>)
    single<CookieManager>(definition = DependencyDefinitions(22) as Definition<CookieManager>)
    single<SelectionListener>(definition = DependencyDefinitions(23) as Definition<SelectionListener>)
    single<ResultCallAdapterFactory>(definition = DependencyDefinitions(28) as Definition<ResultCallAdapterFactory>)
    // Injection sites must use exactly the same qualifier strings, or Koin cannot find these
    // bindings.
    single<Uri>(named("HttpUrl.Api"), definition = DependencyDefinitions(16) as Definition<Uri>)
    single<OkHttpClient>(named("HttpClient.Api"), definition = DependencyDefinitions(18) as Definition<OkHttpClient>)
    single<OkHttpClient>(named("HttpClient.Image"), definition = DependencyDefinitions(15) as Definition<OkHttpClient>)
    single<OkHttpClient>(named("HttpClient.TopModelImage"), definition = DependencyDefinitions(17) as Definition<OkHttpClient>)
    // The media type is parsed once and shared by all three converter factories.
    val mediaType = "application/json".toMediaType()
    // The unqualified factory reuses the Json singleton. The two named factories below each build
    // from their own definition instead.
    single<Converter.Factory> { get<Json>().asConverterFactory(mediaType) }
    single<Converter.Factory>(named("ConverterFactory.Messenger")) {
        (DependencyDefinitions(26)(this, it) as Json).asConverterFactory(mediaType)
    }
    single<Converter.Factory>(named("ConverterFactory.Survey")) {
        (DependencyDefinitions(27)(this, it) as Json).asConverterFactory(mediaType)
    }
    includes(module(moduleDeclaration = IndexedFunction(7) as ModuleDeclaration))
}
