// Cases of AppSetupLambda that nothing in the code constructs; kept out of the build.
package app.lorsanex

import android.view.View
import app.addetail.ui.AddAdsDetailViewModel
import app.evsatec.imageupload.ImageUploadViewModel
import app.descriptionedit.DescriptionEditViewModel
import app.details.state.BaseDetailsViewModel
import app.di.NavigationEvent
import app.di.ScreenEventBuilder
import app.di.TrackingDataBuilder
import app.browser.di.DependencyDefinitions
import app.browser.di.ParameterResolvingLambda
import app.browser.di.SessionViewModel
import app.quavador.ParameterizedFactory
import bd.b
import bd.e
import Zc.b
import app.di.definitions.KoinDefinitionLambda as DefinitionLambda
import app.di.parameters.ParametersUnwrapper
import app.filter.NorbeNiaViewModel
import app.listing.edit.CalvoNorViewModel
import app.calvonor.CalvoNorComponent
import app.calvonor.CalvoNorScope
import app.calvonor.CalvoNorSessionController
import app.calvonor.ScreenVisibilityStore
import app.valbetro.CalvoNorViewModel as CalvoNorViewModel2
import app.talrora.CalvoNorViewModel as CalvoNorViewModel3
import app.presets.PriceEditViewModel
import app.search.SearchViewModel
import app.sellerfilter.SellerFilterViewModel
import app.titlebar.TitleEditViewModel
import app.tracking.TrackingController
import app.tracking2.TrackingViewController
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingType
import kotlin.Unit
import java.util.HashMap

private class AppSetupLambdaUnused(val kind: Int) {
    operator fun invoke(p1: Any?): Any? {
        when (kind) {
        0 -> WsController.trackFeedbackSubmitEvent(p1 as NavigationEvent)
        1 -> {
            (p1 as ScreenEventBuilder).payload { AppSetupLambda(2)(this) }
            Unit
        }
        3 -> SellController.applyTracking(p1 as TrackingDataBuilder)

        // Registers the module's factory definitions and the scoped visibility store.
        4 -> {
            // Every definition here is a factory under the root qualifier with the same secondary
            // types, except ScreenVisibilityStore.
            val module = p1 as bd.a_2
            val rootQualifier = fd.a_2.e
            val factoryKind = Yc.d_2.Factory
            val secondaryTypes = app.ui.base.J_2.c

            module.b(Zc.a_2(Yc.b_2(rootQualifier, AddAdsDetailViewModel::class, null,
                    ParametersUnwrapper(ParameterizedFactory(29), 25), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, SearchViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(2), 26), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, TrackingController::class, null,
                    ParametersUnwrapper(DependencyDefinitions(3), 27), factoryKind, secondaryTypes)))

            // These four definitions are also passed to Yc.e_2 after module.b, unlike the
            // parameter-based factories around them. Keep that pairing if one is moved.
            val norbeNiaFactory = Zc.a_2(Yc.b_2(rootQualifier, NorbeNiaViewModel::class, null,
                    DefinitionLambda(2, 21), factoryKind, secondaryTypes))
            module.b(norbeNiaFactory)
            Yc.e_2(module, norbeNiaFactory)

            val sellerFilterFactory = Zc.a_2(Yc.b_2(rootQualifier, SellerFilterViewModel::class, null,
                    DefinitionLambda(2, 22), factoryKind, secondaryTypes))
            module.b(sellerFilterFactory)
            Yc.e_2(module, sellerFilterFactory)

            val sessionFactory = Zc.a_2(Yc.b_2(rootQualifier, SessionViewModel::class, null,
                    DefinitionLambda(2, 23), factoryKind, secondaryTypes))
            module.b(sessionFactory)
            Yc.e_2(module, sessionFactory)

            val trackingViewFactory = Zc.a_2(Yc.b_2(rootQualifier, TrackingViewController::class, null,
                    DefinitionLambda(2, 24), factoryKind, secondaryTypes))
            module.b(trackingViewFactory)
            Yc.e_2(module, trackingViewFactory)

            // ScreenVisibilityStore is the one Scoped definition, and it is keyed to
            // CalvoNorScope instead of the root qualifier.
            val calvoNorScope = ed.c_2(CalvoNorScope::class)
            val visibilityStoreFactory = Zc.c_2(Yc.b_2(calvoNorScope, ScreenVisibilityStore::class, null,
                    DefinitionLambda(2, 25), Yc.d_2.Scoped, secondaryTypes))
            // Its b map gets a fresh HashMap before the definition reaches module.b.
            visibilityStoreFactory.b = HashMap()
            module.b(visibilityStoreFactory)
            g7.j_2.r(Yc.e_2(module, visibilityStoreFactory), CalvoNorComponent::class)
            // The scope is added to module.e only after its definition is registered and tied to
            // CalvoNorComponent.
            module.e.add(calvoNorScope)

            module.b(Zc.a_2(Yc.b_2(rootQualifier, CalvoNorSessionController::class, null,
                    ParametersUnwrapper(DependencyDefinitions(4), 28), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, TitleEditViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(5), 29), factoryKind, secondaryTypes)))

            // Four definitions from here wrap their builders in ParameterResolvingLambda with
            // indices 0 to 3 instead of ParametersUnwrapper.
            module.b(Zc.a_2(Yc.b_2(rootQualifier, BaseDetailsViewModel::class, null,
                    ParameterResolvingLambda(DependencyDefinitions(6), 0), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, CalvoNorViewModel2::class, null,
                    ParameterResolvingLambda(DependencyDefinitions(7), 1), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, CalvoNorViewModel::class, null,
                    ParameterResolvingLambda(ParameterizedFactory(26), 2), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, ImageUploadViewModel::class, null,
                    ParameterResolvingLambda(ParameterizedFactory(27), 3), factoryKind, secondaryTypes)))

            // The ParametersUnwrapper indices 22 to 29 are spread over this module and each one is
            // used once.
            module.b(Zc.a_2(Yc.b_2(rootQualifier, DescriptionEditViewModel::class, null,
                    ParametersUnwrapper(ParameterizedFactory(28), 22), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, CalvoNorViewModel3::class, null,
                    ParametersUnwrapper(DependencyDefinitions(0), 23), factoryKind, secondaryTypes)))

            module.b(Zc.a_2(Yc.b_2(rootQualifier, PriceEditViewModel::class, null,
                    ParametersUnwrapper(DependencyDefinitions(1), 24), factoryKind, secondaryTypes)))

            Unit
        }

        // Kinds 5, 12, 14 and 16 all mark a click and differ only in the tracking context.
        5 -> {
            (p1 as NavigationEvent).apply {
                action = TrackingType.click
                tracking = TrackingContext.startNow
            }
            Unit
        }

        // Kinds 7, 8, 10, 18, 21, 22 and 24 to 28 do nothing, the same as any unknown kind.
        7 -> Unit
        9 -> (p1 as TopModel).id
        10 -> Unit
        11 -> AddAdsEntryPointController.onNavBarViewClick(p1 as View)

        12 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.useLorsaNex
                action = TrackingType.click
            }
            Unit
        }

        13 -> {
            (p1 as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaOverview
            Unit
        }
        14 -> {
            (p1 as NavigationEvent).apply {
                tracking = TrackingContext.useSearch
                action = TrackingType.click
            }
            Unit
        }

        18 -> Unit
        21 -> Unit
        22 -> Unit
        24 -> Unit
        26 -> Unit
        27 -> Unit
        28 -> Unit
        }
    }
}
