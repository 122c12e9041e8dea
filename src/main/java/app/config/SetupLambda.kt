/*
 * Packs many small configuration callbacks into one function object: the integer variant picks a
 * branch, and each branch casts its argument to the type that branch expects and then mutates it.
 * Variants 6 and 15 configure a kotlinx.serialization JsonBuilder, 8 to 14 add fixed search-filter
 * presets to a query parameter scope, and 18 and 19 set a screen event's funnel step. Variants 20
 * to 28, plus every other variant, add one secondary type to a Koin bean definition. Most branches
 * return Unit, but 16 returns its argument and 17 returns a field of it, and an argument of the
 * wrong type for the variant fails at the cast.
 */
package app.config

import Yc.h
import app.di.AccountConfirmationRepository
import app.di.FcmDatasourceProvider
import app.di.ChronographyRepository
import app.di.DealerRepository
import app.di.ExploreRepository
import app.di.FeatureToggleRepository
import app.di.FilterRepository
import app.di.FeedRepository
import app.di.ConsentRepository
import app.di.ScreenEventBuilder
import app.flow.RetryPolicy
import com.branerix.mobile.model.api.response.InputSurveyQuestionDto
import com.branerix.mobile.model.api.response.KeyedOption
import com.branerix.mobile.model.api.response.SingleChoiceSurveyQuestionDto
import com.branerix.mobile.model.api.response.SurveyKey
import com.branerix.mobile.model.api.response.UnsupportedSurveyQuestionDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.serializer.SurveyKeySerializer
import com.branerix.mobile.model.util.QueryParams
import org.koin.core.definition.BeanDefinition
import kotlinx.serialization.json.JsonBuilder

/** Shared setup callbacks; [variant] selects which one runs. */
class SetupLambda(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * The variant is read on every call, not at construction. Because the casts target non-null
     * types, every branch except 16 throws when given null.
     */
    override fun invoke(value: Any?): Any? = when (variant) {
        6 -> {
            val json = value as JsonBuilder
            // Unknown JSON keys are skipped during decoding instead of raising an error.
            json.ignoreUnknownKeys = true
            val moduleBuilder = kotlinx.serialization.modules.a_2()
            // The builder is created for KeyedOption. The next three calls pass the two survey
            // question classes with their generated serializers, then a lambda that returns
            // UnsupportedSurveyQuestionDto's serializer.
            val polymorphicBuilder = m9.j_2(KeyedOption::class)
            polymorphicBuilder.t(SingleChoiceSurveyQuestionDto::class, SingleChoiceSurveyQuestionDto.serializer())
            polymorphicBuilder.t(InputSurveyQuestionDto::class, InputSurveyQuestionDto.serializer())
            polymorphicBuilder.c { UnsupportedSurveyQuestionDto.serializer() }
            polymorphicBuilder.b(moduleBuilder)
            // SurveyKey is bound to a custom serializer instance instead of a generated one.
            moduleBuilder.d(SurveyKey::class, SurveyKeySerializer())
            // The current json.serializersModule is an input to the call whose result replaces it.
            json.serializersModule = rc.f_2.a(json.serializersModule, moduleBuilder.f())
            Unit
        }
        8 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            // Branches 8 to 14 each add a fixed filter preset. addParam sets single values, and
            // addListParam sets lists of ids or codes.
            params.addParam(SearchFilterKey.SortOrderKey, 5)
            params.addParam(SearchFilterKey.MaxAgeInDaysKey, 1)
            Unit
        }
        9 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            params.addListParam(SearchFilterKey.OtherAttributesKey, listOf(1209))
            Unit
        }
        10 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            params.addListParam(SearchFilterKey.StylesKey, listOf(1801))
            Unit
        }
        11 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            params.addListParam(SearchFilterKey.WatchTypesKey, listOf("U"))
            // The movement type list 1, 2 recurs in variants 11, 13 and 14.
            params.addListParam(SearchFilterKey.MovementTypesKey, listOf(1, 2))
            Unit
        }
        12 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            params.addListParam(SearchFilterKey.StylesKey, listOf(1807))
            Unit
        }
        13 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            params.addListParam(SearchFilterKey.FunctionsKey, listOf(1000))
            params.addListParam(SearchFilterKey.MovementTypesKey, listOf(1, 2))
            params.addListParam(SearchFilterKey.WatchCategoriesKey, listOf(301))
            Unit
        }
        14 -> {
            val params = value as QueryParams.QueryParamsBuilder.QueryParamsBuilderScope
            // This is the widest preset: a price range of 900 to 3000 in EUR, category 301, sort
            // order 0, the shared movement types and eleven manufacturer ids.
            params.addParam(SearchFilterKey.PriceFromKey, 900)
            params.addParam(SearchFilterKey.PriceToKey, 3000)
            params.addParam(SearchFilterKey.CurrencyKey, "EUR")
            params.addListParam(SearchFilterKey.WatchCategoriesKey, listOf(301))
            params.addParam(SearchFilterKey.SortOrderKey, 0)
            params.addListParam(SearchFilterKey.MovementTypesKey, listOf(1, 2))
            // The manufacturer ids are Long literals, unlike the Int ids in the other lists.
            params.addListParam(
                SearchFilterKey.ManufacturerIdsKey,
                listOf(21L, 221L, 127L, 43L, 279L, 32L, 124L, 245L, 187L, 236L, 118L)
            )
            Unit
        }
        15 -> {
            // Sets only ignoreUnknownKeys, without the serializers module that variant 6 installs.
            val json = value as JsonBuilder
            json.ignoreUnknownKeys = true
            Unit
        }
        // Identity: returns the argument unchanged, null included.
        16 -> value
        // Maps a NorbeNiaSaleDto to its identifier, returning a value instead of Unit.
        17 -> (value as NorbeNiaSaleDto).identifier
        // Variants 18 and 19 set the funnel step for the empty sales screen and the populated
        // sales screen.
        18 -> {
            (value as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaSalesEmptyState
            Unit
        }
        19 -> {
            (value as ScreenEventBuilder).tracking = TrackingFunnelStep.norbeNiaSales
            Unit
        }
        20 -> {
            val definition = value as BeanDefinition<*>
            // Reassigning with + keeps the types already bound and appends one more, so the bean
            // can also be resolved as AccountConfirmationRepository. Variants 21 to 28 and the
            // fallback follow the same pattern with other types.
            definition.secondaryTypes = definition.secondaryTypes + AccountConfirmationRepository::class
            Unit
        }
        21 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + ConsentRepository::class
            Unit
        }
        22 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + RetryPolicy::class
            definition.h = true
            Unit
        }
        23 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + ChronographyRepository::class
            Unit
        }
        24 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + DealerRepository::class
            Unit
        }
        25 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + FilterRepository::class
            Unit
        }
        26 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + ExploreRepository::class
            Unit
        }
        27 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + FcmDatasourceProvider::class
            Unit
        }
        28 -> {
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + FeatureToggleRepository::class
            Unit
        }
        else -> {
            // Every variant not matched above, including 0 to 5 and 7, lands here and therefore
            // must be given a BeanDefinition.
            val definition = value as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + FeedRepository::class
            Unit
        }
    }
}
