/*
 * Runs one small configuration action chosen by kind on whatever object invoke receives, casting
 * p1 to the type that branch expects. Most branches set a field on a builder: a price, a tracking
 * step, a navigation event's tracking and action, a background, or a size reset on a ViewSizer.
 * Kind 4 instead fills a Koin Module with sixteen factory definitions and one scoped definition.
 * Every branch returns Unit, and kinds 8, 25 and any unlisted value do nothing.
 */
package app.lorsanex

import app.di.NavigationEvent
import app.di.PayloadBuilder
import app.di.ScreenEventBuilder
import app.view.layout.BackgroundBuilder
import app.view.layout.FilledBackground
import app.view.layout.OutlinedBackground
import app.view.layout.ViewSizer
import app.normevio.ui.MatchSizeLayoutAction
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import kotlin.Unit
import app.addetail.ui.AddAdsDetailViewModel
import app.evsatec.imageupload.ImageUploadViewModel
import app.descriptionedit.DescriptionEditViewModel
import app.details.state.BaseDetailsViewModel
import app.browser.di.DependencyDefinitions
import app.browser.di.ParameterResolvingLambda
import app.browser.di.SessionViewModel
import app.quavador.ParameterizedFactory
import Zc.b
import app.di.definitions.KoinDefinitionLambda as DefinitionLambda
import app.di.parameters.ParametersUnwrapper
import app.norbenia.NorbeNiaViewModel
import app.listing.edit.CalvoNorViewModel
import app.calvonor.CalvoNorComponent
import app.calvonor.CalvoNorComponent as CalvoNorScope
import app.calvonor.CalvoNorSessionController
import app.calvonor.ScreenVisibilityStore
import app.valbetro.CalvoNorViewModel as CalvoNorViewModel2
import app.talrora.CalvoNorViewModel as CalvoNorViewModel3
import app.presets.PriceEditViewModel
import app.productsearch2.ProductSearchViewModel as SearchViewModel
import app.filter.NorbeNiaViewModel as SellerFilterViewModel
import app.titlebar.TitleEditViewModel
import app.obrotor.NorbeNiaListingController as TrackingController
import app.tracking2.TrackingViewController
import java.util.HashMap
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier

class AppSetupLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * p1 is untyped, so an object of the wrong type for the kind fails with ClassCastException at
     * the cast, not at compile time.
     */
    override operator fun invoke(p1: Any?): Any? = when (this.kind) {
        // Kind 2 sets a fixed price of 0.0, whereas PayloadLambda can leave the price null.
        2 -> {
            (p1 as PayloadBuilder).price = 0.0
            Unit
        }

        // Registers the module's factory definitions and the scoped visibility store.
        4 -> {
            // Each BeanDefinition below takes Koin's scope qualifier, primary type, named
            // qualifier (always null here), definition lambda, kind and secondary types, and each
            // of the 17 primary types appears once in this branch.
            val module = p1 as Module
            val rootQualifier = fd.a_2.e
            // Kind.Factory makes Koin build a new instance on every resolve; 16 of the 17
            // definitions use it.
            val factoryKind = Kind.Factory
            // The same secondaryTypes value is given to all 17 definitions.
            val secondaryTypes = app.ui.base.J_2.c

            // The wrapped factory and the wrapper's number together form the definition lambda
            // that builds the instance, so when copying a line keep both numbers with it.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, AddAdsDetailViewModel::class, null,
                    ParametersUnwrapper(ParameterizedFactory(29), 25), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, SearchViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(2), 26), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TrackingController::class, null,
                    ParametersUnwrapper(DependencyDefinitions(3), 27), factoryKind, secondaryTypes)))

            // These four definitions are also passed to KoinDefinition after module.b, unlike the
            // parameter-based factories around them. Keep that pairing if one is moved.
            val norbeNiaFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, NorbeNiaViewModel::class, null,
                    DefinitionLambda(2, 21), factoryKind, secondaryTypes))
            module.indexPrimaryType(norbeNiaFactory)
            KoinDefinition(module, norbeNiaFactory)

            // DefinitionLambda takes 2 with 21 to 25 across these four factories and the
            // ScreenVisibilityStore definition.
            val sellerFilterFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, SellerFilterViewModel::class, null,
                    DefinitionLambda(2, 22), factoryKind, secondaryTypes))
            module.indexPrimaryType(sellerFilterFactory)
            KoinDefinition(module, sellerFilterFactory)

            val sessionFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, SessionViewModel::class, null,
                    DefinitionLambda(2, 23), factoryKind, secondaryTypes))
            module.indexPrimaryType(sessionFactory)
            KoinDefinition(module, sessionFactory)

            val trackingViewFactory = FactoryInstanceFactory(BeanDefinition(rootQualifier, TrackingViewController::class, null,
                    DefinitionLambda(2, 24), factoryKind, secondaryTypes))
            module.indexPrimaryType(trackingViewFactory)
            KoinDefinition(module, trackingViewFactory)

            // ScreenVisibilityStore is the one Scoped definition, and it is keyed to
            // CalvoNorScope instead of the root qualifier.
            val calvoNorScope = TypeQualifier(CalvoNorScope::class)
            // Kind.Scoped makes Koin keep one ScreenVisibilityStore per open scope qualified by
            // CalvoNorScope and drop it when that scope closes; a resolve outside such a scope
            // cannot reach it.
            val visibilityStoreFactory = ScopedInstanceFactory(BeanDefinition(calvoNorScope, ScreenVisibilityStore::class, null,
                    DefinitionLambda(2, 25), Kind.Scoped, secondaryTypes))
            visibilityStoreFactory.b = HashMap()
            module.indexPrimaryType(visibilityStoreFactory)
            g7.j_2.r(KoinDefinition(module, visibilityStoreFactory), CalvoNorComponent::class)
            // The scope is added to module.scopes only after its definition is registered and tied to
            // CalvoNorComponent.
            module.scopes.add(calvoNorScope)

            // The remaining nine factories repeat the pattern of the first three: indexed under
            // their own primary type with no KoinDefinition step.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CalvoNorSessionController::class, null,
                    ParametersUnwrapper(DependencyDefinitions(4), 28), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, TitleEditViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(1), 29), factoryKind, secondaryTypes)))

            // This and the next three use ParameterResolvingLambda numbered 0 to 3, while the
            // other parameter-based factories use ParametersUnwrapper numbered 22 to 29.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, BaseDetailsViewModel::class, null,
                    ParameterResolvingLambda(DependencyDefinitions(6), 0), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CalvoNorViewModel2::class, null,
                    ParameterResolvingLambda(DependencyDefinitions(7), 1), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CalvoNorViewModel::class, null,
                    ParameterResolvingLambda(ParameterizedFactory(26), 2), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, ImageUploadViewModel::class, null,
                    ParameterResolvingLambda(ParameterizedFactory(27), 3), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, DescriptionEditViewModel::class, null,
                    ParametersUnwrapper(ParameterizedFactory(28), 22), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, CalvoNorViewModel3::class, null,
                    ParametersUnwrapper(DependencyDefinitions(0), 23), factoryKind, secondaryTypes)))

            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, PriceEditViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(5), 24), factoryKind, secondaryTypes)))

            // If a registration throws part-way, the definitions before it stay indexed in the
            // module.
            Unit
        }
        // Kind 6 marks the screen event with the norbeNiaLogin funnel step.
        6 -> {
            (p1 as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaLogin
            Unit
        }
        // Kinds 8 and 25 have explicit branches but behave like else: nothing happens and Unit is
        // returned.
        8 -> Unit
        15 -> {
            val sizer = p1 as ViewSizer
            // Kinds 15 and 19 differ only in the MatchSizeLayoutAction kind, 0 or 1, and the sizer
            // is both the one resized and the layout of the action.
            with(sizer) { sizer.resetSize(MatchSizeLayoutAction(sizer, 0)) }
            Unit
        }
        // Both fields are set on the same NavigationEvent; apply returns the event itself, so Unit
        // is returned explicitly after it.
        16 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.takePhoto
                action = TrackingType.click
            }
            Unit
        }

        // Kind 17 gives a FilledBackground and kinds 20 and 23 an OutlinedBackground; each call
        // creates a new background object.
        17 -> {
            (p1 as BackgroundBuilder).background = FilledBackground()
            Unit
        }
        19 -> {
            val sizer = p1 as ViewSizer
            with(sizer) { sizer.resetSize(MatchSizeLayoutAction(sizer, 1)) }
            Unit
        }
        20 -> {
            (p1 as BackgroundBuilder).background = OutlinedBackground()
            Unit
        }
        // Kind 23 does exactly what kind 20 does.
        23 -> {
            (p1 as BackgroundBuilder).background = OutlinedBackground()
            Unit
        }
        25 -> Unit
        else -> Unit
    }
}
