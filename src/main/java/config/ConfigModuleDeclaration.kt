package config

import android.net.Uri
import app.analytics.ActionFunction
import app.browser.di.UrlModuleDefinition
import app.callbacks.LambdaDispatcher
import app.session.SessionLifecycleProvider
import com.branerix.mobile.model.domain.BasicAuth
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.bind
import app.analytics.BaseUrlRepository
import app.analytics.CheckoutRepository
import app.analytics.DealerApiRepository
import app.analytics.MarketSentimentSurveyRepository
import app.analytics.SellerTypeViewModel
import app.analytics.ExploreViewModel
import app.analytics.ConsentViewModel2
import repository.ConsentSettingsRepository
import app.analytics.SearchRepository3
import app.di.bindImplementedInterfaces
import app.di.definitions.KoinDefinitionLambda
import repository.BuyerProtectionRepository
import org.koin.core.definition.Definition
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import app.checkout.address.AddressBindingsViewModel

/**
 * The definitions that take the values read from the app's resources: the stores, with the
 * default base URL; the request interceptors, with the basic-auth credentials; and the
 * singletons, with the AppsFlyer dev key. The session lifecycle that the repositories of kind 1
 * run in is defined here too, and so is the app link resolver.
 */
class ConfigModuleDeclaration(
    private val defaultBaseUrl: Uri,
    private val basicAuth: BasicAuth,
    private val appsFlyerDevKey: String,
) : (Any?) -> Unit {
    override fun invoke(module: Any?) {
        UrlModuleDefinition(1, defaultBaseUrl).invoke(module)
        ActionFunction(basicAuth).invoke(module)
        LambdaDispatcher(appsFlyerDevKey).invoke(module)
        (module as Module).single { SessionLifecycleProvider() }
        // The app link resolver has no definition among the module's numbered ones.
        module.singleOf(::BaseUrlRepository) { bindImplementedInterfaces() }
        // Nor has the checkouts repository that the checkout screen reads.
        module.singleOf(::CheckoutRepository) { bindImplementedInterfaces() }
        // Nor have the dealers' repository and the market sentiment survey's.
        module.singleOf(::DealerApiRepository) { bindImplementedInterfaces() }
        module.singleOf(::MarketSentimentSurveyRepository) { bindImplementedInterfaces() }
        // Nor have the A/B test reader and the viewed-watches history.
        module.singleOf(::SellerTypeViewModel) { bindImplementedInterfaces() }
        module.singleOf(::ExploreViewModel) { bindImplementedInterfaces() }
        // Nor has the consent settings repository that the consent settings screens read.
        module.singleOf(::ConsentViewModel2) { bind<ConsentSettingsRepository>() }
        // Nor has the manufacturers' repository that the start, the explore tab and the scanner read.
        module.singleOf(::SearchRepository3) { bindImplementedInterfaces() }
        // Nor has the buyer-protection repository that the account tab and its buyer-protection screen read.
        module.singleOf(::BuyerProtectionRepository)
        // Nor has the account tab's view model; its body is the view models' numbered definition.
        module.factory<MyChronoViewModel>(definition = KoinDefinitionLambda(2, 16) as Definition<MyChronoViewModel>)
        // Nor has the profile screen's view model (its body is case 5 of the same definitions).
        module.factory<AddressBindingsViewModel>(definition = KoinDefinitionLambda(2, 5) as Definition<AddressBindingsViewModel>)
    }
}
