/*
 * Implements one function object that does one of several unrelated jobs, chosen by the selector
 * fixed at construction. The jobs are registering factory beans on a Koin module, reading the code
 * of a country or currency, setting tracking fields on a navigation event, building chart data
 * from a two-element list, and mapping float pairs to Offsets. Every branch casts its single
 * argument to the type it expects, so a wrong argument fails with ClassCastException. Module
 * branches and the event branch return Unit, and the others return the derived value.
 */
package app.lambdas

import app.di.LambdaDispatcher
import app.di.ServiceFactory2
import app.di.NavigationEvent
import app.ui.loading.SwitchingLambda
import app.di.definitions.AppStartViewModel
import app.di.definitions.KoinDefinitionLambda
import app.init.ui.StartupViewModel
import app.compose.cache.LoginViewModel
import feature.account.compose.ResetPasswordViewController
import app.registration.RegistrationViewModel
import app.ui.sidesheet.SideSheetDragHelper
import app.di.lambdas.LoginWebViewModel
import app.report.ReportOfferViewModel
import app.clock.ReserveNotificationViewModel
import app.galsaza.ObdaLiaViewModel
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import chartaxis.ChartMode
import chartaxis.PriceAxis as ChartData
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * The selector is read on every invoke, and any value not listed, such as 0 or 5, falls to the
 * else branch, which expects a list of float pairs.
 */
class MultiLambda(@JvmField val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        4 -> {
            // Registers factory definitions on the module
            val m = p1 as Module
            val appStartDefinition = ServiceFactory2(2, 29)
            // The definition is registered with m.b and then also passed to KoinDefinition. In selectors
            // 12 and 19, only the reset-password factory gets the KoinDefinition step; the others are
            // registered with m.b alone.
            val appStartFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, AppStartViewModel::class, null, appStartDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(appStartFactory)
            KoinDefinition(m, appStartFactory)
            // StartupViewModel uses KoinDefinitionLambda(2, 0) directly as its definition, while
            // AppStartViewModel above uses a ServiceFactory2.
            val startupFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, StartupViewModel::class, null, KoinDefinitionLambda(2, 0), Kind.Factory, emptyList()))
            m.indexPrimaryType(startupFactory)
            KoinDefinition(m, startupFactory)
            Unit
        }

        10 -> { // (CountryDto) -> Any ({ countryDto -> countryDto.code })
            // A null argument or an object of another type fails this cast and throws instead of
            // returning null.
            val countryDto = p1 as CountryDto
            countryDto.code
        }

        11 -> { // (CurrencyDto) -> Any ({ currencyDto -> currencyDto.code })
            val currencyDto = p1 as CurrencyDto
            currencyDto.code
        }

        12 -> {
            // Registers factory definitions on the module
            val m = p1 as Module
            // The SwitchingLambda definitions pair LambdaDispatcher numbers 12, 13 and 14 with 11,
            // 12 and 13, and selector 19 continues with 15 to 17 paired with 14 to 16.
            val loginDefinition = SwitchingLambda(LambdaDispatcher(12), 11)
            val loginFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, LoginViewModel::class, null, loginDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(loginFactory)

            val loginWebDefinition = SwitchingLambda(LambdaDispatcher(13), 12)
            val loginWebFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, LoginWebViewModel::class, null, loginWebDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(loginWebFactory)

            // This is the sibling of the KoinDefinitionLambda(2, 0) instance used in selector 4.
            val resetPasswordFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, ResetPasswordViewController::class, null, KoinDefinitionLambda(2, 1), Kind.Factory, emptyList()))
            m.indexPrimaryType(resetPasswordFactory)
            KoinDefinition(m, resetPasswordFactory)

            val registrationDefinition = SwitchingLambda(LambdaDispatcher(14), 13)
            val registrationFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, RegistrationViewModel::class, null, registrationDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(registrationFactory)
            Unit
        }

        14 -> { // (NavigationEvent) -> Unit
            // The event is changed in place, so the caller sees the new tracking values through
            // the same object.
            val navEvent = p1 as NavigationEvent
            navEvent.tracking = TrackingContext.details
            navEvent.action = TrackingType.click
            Unit
        }

        19 -> {
            // Registers factory definitions on the module
            val m = p1 as Module
            val reportOfferDefinition = SwitchingLambda(LambdaDispatcher(15), 14)
            val reportOfferFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, ReportOfferViewModel::class, null, reportOfferDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(reportOfferFactory)

            val reserveNotificationDefinition = SwitchingLambda(LambdaDispatcher(16), 15)
            val reserveNotificationFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, ReserveNotificationViewModel::class, null, reserveNotificationDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(reserveNotificationFactory)

            val obdaLiaDefinition = SwitchingLambda(LambdaDispatcher(17), 16)
            val obdaLiaFactory = FactoryInstanceFactory(BeanDefinition(fd.a_2.e, ObdaLiaViewModel::class, null, obdaLiaDefinition, Kind.Factory, emptyList()))
            m.indexPrimaryType(obdaLiaFactory)
            Unit
        }

        26 -> {
            // Only checks that the argument is a Module and registers nothing.
            p1 as Module
            Unit
        }

        27 -> { // (List(List(Double), String)) -> ChartData
            // Expects exactly [values, modeName]. For example, a list holding a list of 1.0 and
            // 2.5 plus a mode name gives ChartData with those two values. A list shorter than two
            // elements throws IndexOutOfBoundsException.
            val p = p1 as List<*>
            val data = p[0] as List<*>
            // Each element is cast on its own, so an Int element throws. A name matching no
            // ChartMode constant makes valueOf throw IllegalArgumentException.
            ChartData(data.map { it as Double }, ChartMode.valueOf(p[1] as String))
        }

        else -> { // (List(Pair(Float, Float))) -> List
            // The cast is unchecked, so a wrong element type only fails inside map when first or
            // second is read.
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Pair<Float, Float>>
            // Keeps the order of the pairs, packing each pair's first and second into one Offset,
            // and an empty list gives an empty list.
            list.map { androidx.compose.ui.geometry.Offset(SideSheetDragHelper.packFloats(it.first, it.second)) }
        }
    }
}
