package app.lambdas

import app.di.LambdaDispatcher
import app.di.ServiceFactory2
import app.di.NavigationEvent
import app.ui.loading.SwitchingLambda
import app.communication.model.CommunicationEvent
import app.communication.model.PcaState
import app.communication.model.ListItem
import app.bottomsheet.Gesture
import app.di.definitions.AppStartViewModel
import app.di.definitions.KoinDefinitionLambda
import app.init.ui.StartupViewModel
import app.compose.cache.LoginViewModel
import chart.ChartData
import chart.ChartMode
import feature.account.compose.ResetPasswordViewController
import app.registration.RegistrationViewModel
import app.ui.sidesheet.SideSheetDragHelper
import app.di.lambdas.LoginWebViewModel
import app.report.ReportOfferViewModel
import app.clock.ReserveNotificationViewModel
import app.galsaza.ObdaLiaViewModel
import app.catalog.watchhint.WatchScreenComposables
import app.model.shared.ChartFilter
import app.model.shared.CountryDto
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/**
 * Each selector value picks one fixed lambda body, and each body casts p1 to the argument type it
 * expects. Passing any other type throws ClassCastException before the body does any work.
 */
class MultiLambda(@JvmField val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val placeable = p1 as U0.T_2
            placeable.g0() / 2
        }

        1 -> {
            val scope = p1 as c1.i_2
            scope.e(c1.p_2.r, Unit)
            Unit
        }

        2 -> {
            p1 as c1.i_2
            // Does nothing beyond the type check and returns Unit. Selector 26 does the same for
            // bd.a_2.
            Unit
        }

        3 -> { // (Gesture) -> Boolean
            p1 as Gesture
            // Returns true for every gesture.
            true
        }

        4 -> {
            // Registers factory definitions on the module
            val m = p1 as bd.a_2
            val appStartDefinition = ServiceFactory2(2, 29)
            // The definition is registered with m.b and then also passed to Yc.e_2. In selectors
            // 12 and 19, only the reset-password factory gets the Yc.e_2 step; the others are
            // registered with m.b alone.
            val appStartFactory = Zc.a_2(Yc.b_2(fd.a_2.e, AppStartViewModel::class, null, appStartDefinition, Yc.d_2.Factory, emptyList()))
            m.b(appStartFactory)
            Yc.e_2(m, appStartFactory)
            val startupFactory = Zc.a_2(Yc.b_2(fd.a_2.e, StartupViewModel::class, null, KoinDefinitionLambda(2, 0), Yc.d_2.Factory, emptyList()))
            m.b(startupFactory)
            Yc.e_2(m, startupFactory)
            Unit
        }

        5 -> { // (ListItem) -> Any
            val listItem = p1 as ListItem
            // This when has no else branch, so ListItem gaining another subtype stops this from
            // compiling until a key for it is added here. Every PcaState item gets the same key,
            // "pca".
            when (listItem) {
                is CommunicationEvent -> listItem.communication.id
                is PcaState -> "pca"
            }
        }

        6 -> { // (ListItem) -> Any
            val listItem = p1 as ListItem
            // Returns one constant per ListItem subtype, not per item. Selector 5 gives per-item
            // values.
            when (listItem) {
                is CommunicationEvent -> "communication"
                is PcaState -> "pca"
            }
        }

        7 -> { // (ChartFilter) -> Any
            val chartFilter = p1 as ChartFilter
            chartFilter.buildKey()
        }

        8 -> { // (CountryDto) -> Any ({ WatchScreenComposables.localeForCountry(it.code) })
            val countryDto = p1 as CountryDto
            WatchScreenComposables.localeForCountry(countryDto.code)
        }

        9 -> { // (CountryDto) -> Any ({ countryDto -> WatchScreenComposables.localeForCountry(countryDto.code) })
            val countryDto = p1 as CountryDto
            // Same body as selector 8.
            WatchScreenComposables.localeForCountry(countryDto.code)
        }

        10 -> { // (CountryDto) -> Any ({ countryDto -> countryDto.code })
            val countryDto = p1 as CountryDto
            countryDto.code
        }

        11 -> { // (CurrencyDto) -> Any ({ currencyDto -> currencyDto.code })
            val currencyDto = p1 as CurrencyDto
            currencyDto.code
        }

        12 -> {
            // Registers factory definitions on the module
            val m = p1 as bd.a_2
            val loginDefinition = SwitchingLambda(LambdaDispatcher(12), 11)
            val loginFactory = Zc.a_2(Yc.b_2(fd.a_2.e, LoginViewModel::class, null, loginDefinition, Yc.d_2.Factory, emptyList()))
            m.b(loginFactory)

            val loginWebDefinition = SwitchingLambda(LambdaDispatcher(13), 12)
            val loginWebFactory = Zc.a_2(Yc.b_2(fd.a_2.e, LoginWebViewModel::class, null, loginWebDefinition, Yc.d_2.Factory, emptyList()))
            m.b(loginWebFactory)

            val resetPasswordFactory = Zc.a_2(Yc.b_2(fd.a_2.e, ResetPasswordViewController::class, null, KoinDefinitionLambda(2, 1), Yc.d_2.Factory, emptyList()))
            m.b(resetPasswordFactory)
            Yc.e_2(m, resetPasswordFactory)

            val registrationDefinition = SwitchingLambda(LambdaDispatcher(14), 13)
            val registrationFactory = Zc.a_2(Yc.b_2(fd.a_2.e, RegistrationViewModel::class, null, registrationDefinition, Yc.d_2.Factory, emptyList()))
            m.b(registrationFactory)
            Unit
        }

        13 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.addWatch
            navEvent.action = TrackingType.click
            Unit
        }

        14 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.details
            navEvent.action = TrackingType.click
            Unit
        }

        15 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.startNow
            navEvent.action = TrackingType.click
            Unit
        }

        16 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.addWatch
            // Same body as selector 13. Each selector value is its own entry, so the two can
            // diverge without affecting each other.
            navEvent.action = TrackingType.click
            Unit
        }

        17 -> {
            val navEvent = p1 as NavigationEvent
            // Returns whatever configureSwipeEvent returns, which is not necessarily Unit.
            SellerOverviewViewModel.configureSwipeEvent(navEvent)
        }

        18 -> {
            val navEvent = p1 as NavigationEvent
            SellerOverviewViewModel.configureTopOfferClickEvent(navEvent)
        }

        19 -> {
            // Registers factory definitions on the module
            val m = p1 as bd.a_2
            val reportOfferDefinition = SwitchingLambda(LambdaDispatcher(15), 14)
            val reportOfferFactory = Zc.a_2(Yc.b_2(fd.a_2.e, ReportOfferViewModel::class, null, reportOfferDefinition, Yc.d_2.Factory, emptyList()))
            m.b(reportOfferFactory)

            val reserveNotificationDefinition = SwitchingLambda(LambdaDispatcher(16), 15)
            val reserveNotificationFactory = Zc.a_2(Yc.b_2(fd.a_2.e, ReserveNotificationViewModel::class, null, reserveNotificationDefinition, Yc.d_2.Factory, emptyList()))
            m.b(reserveNotificationFactory)

            val obdaLiaDefinition = SwitchingLambda(LambdaDispatcher(17), 16)
            val obdaLiaFactory = Zc.a_2(Yc.b_2(fd.a_2.e, ObdaLiaViewModel::class, null, obdaLiaDefinition, Yc.d_2.Factory, emptyList()))
            m.b(obdaLiaFactory)
            Unit
        }

        20 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.allReviews
            navEvent.action = TrackingType.click
            Unit
        }

        21 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.viewInCollection
            Unit
        }

        22 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.addToCollection
            Unit
        }

        23 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.action = TrackingType.click
            navEvent.tracking = TrackingContext.loginNow
            Unit
        }

        24 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.contactNow
            navEvent.action = TrackingType.click
            Unit
        }

        25 -> { // (NavigationEvent) -> Unit
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.shareWatch
            navEvent.action = TrackingType.click
            Unit
        }

        26 -> {
            p1 as bd.a_2
            Unit
        }

        27 -> { // (List(List(Double), String)) -> ChartData
            // p1 needs at least two elements: a list of boxed Doubles first, then a string. Any
            // other number type in the list (an Int, say) throws ClassCastException inside map.
            // ChartMode.valueOf accepts only an exact, case-sensitive enum constant name and
            // throws IllegalArgumentException for anything else.
            val p = p1 as List<*>
            val data = p[0] as List<*>
            ChartData(data.map { it as Double }, ChartMode.valueOf(p[1] as String))
        }

        28 -> { // (List(Pair(Float, Float))) -> List
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Pair<Float, Float>>
            list.map { SideSheetDragHelper.packFloats(it.first, it.second) }
        }

        else -> { // (List(Pair(Float, Float))) -> List
            // Every selector not matched above, including negative ones, lands here and gets the
            // same packing as selector 28.
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Pair<Float, Float>>
            list.map { SideSheetDragHelper.packFloats(it.first, it.second) }
        }
    }
}
