/*
 * Configures dependency-injection bean definitions, maps a few UI and model values, and sets up
 * kotlinx.serialization Json builders, choosing one behaviour by the kind fixed at construction.
 * Every call of invoke casts its untyped argument to the type its branch expects, so passing the
 * wrong type throws a cast exception instead of being ignored. Kinds 0 to 17 add one extra type to
 * a Koin BeanDefinition, 28 and any unlisted kind edit a JsonBuilder, and the rest read or wrap
 * values. Apart from kind, the dispatcher keeps no state between calls.
 */
package app.di

import Yc.h
import androidx.compose.ui.layout.Placeable
import org.koin.core.definition.BeanDefinition
import app.catalog.watchhint.WatchScreenComposables
import app.cookie.CookieSerializer
import app.flow.LambdaAdapter
import app.messenger.KeyedItem
import app.messenger.contracts.ButtonState
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.shared.BuyersProtectionMessageDto
import com.branerix.mobile.model.api.shared.CheckoutStatusMessageDto
import com.branerix.mobile.model.api.shared.ForwardMessageDto
import com.branerix.mobile.model.api.shared.InitialContactMessageDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessageTranslationRequest
import com.branerix.mobile.model.api.shared.MessengerMessageDto
import com.branerix.mobile.model.api.shared.OfferBoxLineItemDto
import com.branerix.mobile.model.api.shared.QuickReplyMessageDto
import com.branerix.mobile.model.api.shared.SupportMessageDto
import kotlinx.serialization.modules.a_2
import m9.j_2
import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonBuilder
import rc.f_2
import okhttp3.Cookie
import app.services.AppStatusService
import app.services.NotificationSettingsService
import app.services.LegacyPersistentService
import app.analytics.StateLoader
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/** Bean definition options and Json configuration lambdas, selected by [kind]. */
class ConfigDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * The when has no range check: any kind above 28, or a negative one, falls through to the
     * final branch and configures a JsonBuilder, so a bad kind fails there with a cast exception
     * unless the argument happens to be a JsonBuilder.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Appending with plus keeps any types already bound on the definition, so the bean can
            // also be resolved as WatchModel; for example, a definition with secondaryTypes [A]
            // ends with [A, WatchModel]. Kinds 1 to 17 follow this same pattern with other types.
            // These branches return Unit, since an assignment is not an expression in Kotlin.
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + WatchModel::class
        }

        1 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + ApiClient::class
        }

        2 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + NormeVioEditRepository::class
        }

        3 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + OnboardingContract::class
        }

        4 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + ProfileStore::class
        }

        5 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + ProductSearchRepository::class
        }

        6 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + AppStatusService::class
        }

        7 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + LorsaNexRepository::class
        }

        8 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + NotificationSettingsService::class
        }

        9 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + YoutubeClient::class
        }

        10 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + LegacyPersistentService::class
        }

        11 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + AuthenticationRepository::class
            // Kind 11 is the only branch that sets this flag as well as binding a type.
            beanDefinition.h = true
        }

        12 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + BadgeRepository::class
        }

        13 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + StateLoader::class
        }

        14 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + CatalogViewLogRepository::class
        }

        15 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + FunnelTracker::class
        }

        16 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + LinkRouter::class
        }

        17 -> {
            val beanDefinition = arg as BeanDefinition<*>
            beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + CatalogRepository::class
        }

        18 -> {
            val it = arg as PriceHistogram
        }

        19 -> {
            // Null fails this non-nullable cast with an exception, so callers must pass a
            // KeyedItem, and the key is returned unchanged.
            val it = arg as KeyedItem
            it.key
        }

        20 -> {
            val it = arg as KeyedItem
            it.title
        }

        // Returns true for a list with at least one element, for example [x] gives true and []
        // gives false.
        21 -> !(arg as List<*>).isEmpty()
        22 -> {
            // Only the country's code is handed on, and whatever the call returns becomes the
            // result.
            val it = arg as CountryDto
            WatchScreenComposables.localeForCountry(it.code)
        }

        23 -> {
            val it = arg as MessageTranslationRequest
        }

        24 -> {
            val it = arg as MessageTranslationRequest
        }

        25 -> {
            val it = arg as Placeable.PlacementScope
        }

        26 -> {
            // With structural equality, writing a ButtonState equal to the current one does not
            // notify observers, which avoids needless recomposition.
            mutableStateOf(arg as ButtonState, structuralEqualityPolicy())
        }

        27 -> {
            // A null state, or a state holding null, gives null; a state holding any value other
            // than a ButtonState throws on the cast.
            val state = arg as MutableState<*>?
            state?.value as ButtonState?
        }

        28 -> {
            val jsonBuilder = arg as JsonBuilder
            // Merges the new module into the existing serializersModule, so serializers registered earlier remain.
            jsonBuilder.serializersModule = f_2.a(
                jsonBuilder.serializersModule,
                a_2()
                    .apply modules@{
                        // The seven MessageDto subtypes below are each paired with their own
                        // generated serializer(); a subtype left out of this list gets no entry in
                        // this block.
                        j_2(MessageDto::class).apply {
                            t(BuyersProtectionMessageDto::class, BuyersProtectionMessageDto.serializer())
                            t(CheckoutStatusMessageDto::class, CheckoutStatusMessageDto.serializer())
                            t(ForwardMessageDto::class, ForwardMessageDto.serializer())
                            t(InitialContactMessageDto::class, InitialContactMessageDto.serializer())
                            t(MessengerMessageDto::class, MessengerMessageDto.serializer())
                            t(QuickReplyMessageDto::class, QuickReplyMessageDto.serializer())
                            t(SupportMessageDto::class, SupportMessageDto.serializer())
                            c(LambdaAdapter(2))
                            b(this@modules)
                        }
                        // The same sequence repeats for OfferBoxLineItemDto with its three nested
                        // line types, LabelAndValue, OnlyValue and SumLine.
                        j_2(OfferBoxLineItemDto::class).apply {
                            t(OfferBoxLineItemDto.LabelAndValue::class, OfferBoxLineItemDto.LabelAndValue.serializer())
                            t(OfferBoxLineItemDto.OnlyValue::class, OfferBoxLineItemDto.OnlyValue.serializer())
                            t(OfferBoxLineItemDto.SumLine::class, OfferBoxLineItemDto.SumLine.serializer())
                            c(LambdaAdapter(3))
                            b(this@modules)
                        }
                    }.f(),
            )
        }

        else -> {
            val json = arg as JsonBuilder
            // Properties in the input with no matching field are skipped rather than making
            // decoding throw.
            json.ignoreUnknownKeys = true
            // Lenient mode also accepts input that strict JSON rejects, such as unquoted strings
            // and keys.
            json.isLenient = true
            // This replaces serializersModule outright instead of merging, so anything already in it is dropped.
            json.serializersModule = a_2().apply { d(Cookie::class, CookieSerializer()) }.f()
        }
    }
}
