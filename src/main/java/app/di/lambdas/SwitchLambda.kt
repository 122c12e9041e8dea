/*
 * Runs one of several small, unrelated single-argument functions, chosen by the caseIndex fixed at
 * construction; invoke casts its untyped argument to the type that case expects and returns either
 * a value or Unit. Cases 3 and 4 rebuild date picker state from a positional list. The Module
 * cases register Koin factory definitions, mostly wrapping other index-driven lambdas. The
 * remaining cases read a single property from a Locale, FilterPill or UrlRepository. An argument
 * of the wrong type fails at the cast with a ClassCastException.
 */
package app.di.lambdas

import datepicker.DatePickerState
import datepicker.DatePickerState2
import datepicker.PickerDisplayMode
import app.di.UrlRepository
import app.model.shared.FilterPill
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import java.time.Month
import kotlinx.datetime.toLocalDateTime
import org.koin.core.module.Module
import java.util.Locale
import app.addcustomitem.AddCustomItemViewModel
import app.animation2.NormeVioCaseInfoViewModel
import app.jalnora.JalnoRaViewModel
import app.callbacks.NormeVioFeedbackController
import app.checkout.CheckoutViewModel
import app.collection.add.NormeVioAddItemViewModel
import app.di.LambdaDispatcher
import app.quavador.ParameterizedFactory as ConstructorLambda
import app.di.definitions.KoinDefinitionLambda
import app.di.parameters.ParametersUnwrapper
import app.labels.EditNormeVioItemBaseDataViewModel
import app.labels2.EditNormeVioItemFunctionViewModel
import app.lifecycle.NormeVioOverviewViewModel
import app.movementdata.EditMovementDataViewModel
import app.search2.SearchViewModel
import app.support.SupportViewModel
import app.ui.loading.SwitchingLambda
import app.ui.notifications.NotificationPermissionViewModel
import app.update.AppStatusViewController
import com.branerix.mobile.feature.update.AppUpdateViewModel
import app.search.CustomWatchViewModel as NormeVioItemViewModel
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.normevio.purchasedata.PurchaseDataViewModel
import com.branerix.mobile.feature.search.filters.FilterViewModel
import com.branerix.mobile.feature.normevio.show.details.NormeVioItemDetailsViewModel
import editnote.EditNoteDataViewModel
import app.otherdata.EditOtherDataViewModel

/**
 * Holds several small unrelated lambdas in one class; [caseIndex] selects which one [invoke] runs.
 */
class SwitchLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns directly, so the when is used as a statement. An index with no branch
     * of its own does not fail; it falls through to the UrlRepository branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            3 -> {
                // Expected layout: [year?, month number?, domain year?, range start, range end,
                // mode]. A list with fewer than six elements throws IndexOutOfBoundsException.
                val compositeList = p1 as List<*>
                val compositeYear = compositeList[0] as Int?
                val optionalMonthNumber = compositeList[1] as Int?
                val composite : Month? = optionalMonthNumber?.let { Month.of(it) }
                val domainYear = compositeList[2] as kotlin.Int?
                val domainRangeResult_2 = (compositeList.get(3) as kotlin.Number).toInt()
                val domainRangeResult_2_b = (compositeList.get(4) as kotlin.Number).toInt()
                // IntRange is inclusive at both ends. Bounds 1990 and 2030 give 41 years, while
                // reversed bounds such as 2030 and 1990 give an empty range.
                val domainYearRange = IntRange(domainRangeResult_2, domainRangeResult_2_b)
                val mode = (compositeList.get(5) as kotlin.Number).toInt()
                val newDatePickerState = DatePickerState(compositeYear, composite, domainYear, domainYearRange, mode)
                return newDatePickerState
            }
            4 -> {
                // Expected layout: [first epoch millis?, second epoch millis?, start year, end
                // year, mode]. Unlike case 3, the years and mode must be exactly Int; a Long there
                // throws ClassCastException.
                val domainYear = p1 as List<*>
                val domainDateResult = domainYear[0] as kotlin.Long?
                val result : kotlinx.datetime.LocalDate? = domainDateResult?.let { ms ->
                    val instant : kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochMilliseconds(ms)
                    // The instant is converted in the zone DatePickerState2.UTC and only the date
                    // part is kept. If that zone has a zero offset, 86_400_000 ms becomes
                    // 1970-01-02.
                    val localDateTime : kotlinx.datetime.LocalDateTime = instant.toLocalDateTime(DatePickerState2.UTC)
                    val localDate : kotlinx.datetime.LocalDate = localDateTime.date
                    localDate
                }
                // Second date slot, converted the same way; null input stays null rather than
                // failing.
                val syntheticDateResult = domainYear[1] as kotlin.Long?
                val syntheticDateResult_2 : kotlinx.datetime.LocalDate? = syntheticDateResult?.let { ms ->
                    val instant : kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochMilliseconds(ms)
                    val localDateTime : kotlinx.datetime.LocalDateTime = instant.toLocalDateTime(DatePickerState2.UTC)
                    val localDate : kotlinx.datetime.LocalDate = localDateTime.date
                    localDate
                }
                // These are non-null casts, so a null year or mode throws instead of passing null
                // on.
                val syntheticYearRange = domainYear[2] as kotlin.Int
                val syntheticRangeResult_2 = domainYear[3] as kotlin.Int
                val syntheticYearRange_1 = IntRange(syntheticYearRange, syntheticRangeResult_2)
                val syntheticMode = domainYear[4] as kotlin.Int
                // The raw mode Int is wrapped in PickerDisplayMode here, whereas DatePickerState
                // in case 3 takes it unwrapped.
                val result_2 = DatePickerState2(result, syntheticDateResult_2, syntheticYearRange_1, PickerDisplayMode(syntheticMode))
                return result_2
            }
            5 -> {
                val module = p1 as Module
                // Koin factory definitions build a new instance on every resolution; the instance
                // is built by a SwitchingLambda wrapping a LambdaDispatcher.
                module.factory<JalnoRaViewModel>(definition = SwitchingLambda(LambdaDispatcher(29), 24))
                return Unit
            }
            6 -> {
                val locale = p1 as java.util.Locale
                // Returns only the language part of the locale, for example "en" for an English-US
                // locale, dropping the country.
                val languageTag = locale.language
                return languageTag
            }
            9 -> {
                val module = p1 as Module
                module.factory<NotificationPermissionViewModel>(definition = KoinDefinitionLambda(2, 6))
                return Unit
            }
            11 -> {
                val module = p1 as Module
                // Registers the filter and search view models in one module call.
                module.factory<FilterViewModel>(definition = SwitchingLambda(ConstructorLambda(1), 26))
                module.factory<SearchViewModel>(definition = SwitchingLambda(ConstructorLambda(2), 27))
                return Unit
            }
            20 -> {
                val module = p1 as Module
                module.factory<SupportViewModel>(definition = KoinDefinitionLambda(2, 7))
                return Unit
            }
            21 -> {
                val module = p1 as Module
                module.factory<CheckoutViewModel>(definition = KoinDefinitionLambda(2, 8))
                return Unit
            }
            24 -> {
                val module = p1 as Module
                module.factory<AppStatusViewController>(definition = KoinDefinitionLambda(2, 9))
                // The update screen's view model, which AppUpdateController takes from Koin.
                module.factory<AppUpdateViewModel> { AppUpdateViewModel() }
                return Unit
            }
            25 -> {
                // The cast result is discarded, so this case only checks that the argument is a
                // Module and registers nothing.
                p1 as Module
                return Unit
            }
            26 -> {
                val filterPill = p1 as FilterPill
                // Returns the pill's title property as the function result.
                val title = filterPill.title
                return title
            }
            28 -> {
                val module = p1 as Module
                // Registers sixteen factories. Twelve wrap a ConstructorLambda in
                // ParametersUnwrapper, two use SwitchingLambda and two use KoinDefinitionLambda,
                // each with its own index.
                module.factory<AddCustomItemViewModel>(definition = ParametersUnwrapper(ConstructorLambda(8), 3))
                module.factory<PurchaseInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(13), 4))
                module.factory<NormeVioAddItemViewModel>(definition = ParametersUnwrapper(ConstructorLambda(14), 5))
                // NormeVioItemViewModel is an import alias, so the type registered with Koin is
                // CustomWatchViewModel.
                module.factory<NormeVioItemViewModel>(definition = KoinDefinitionLambda(2, 10))
                module.factory<EditNormeVioItemBaseDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(15), 6))
                module.factory<EditBraceletInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(16), 7))
                module.factory<NormeVioCaseInfoViewModel>(definition = ParametersUnwrapper(ConstructorLambda(3), 8))
                module.factory<EditNormeVioItemFunctionViewModel>(definition = ParametersUnwrapper(ConstructorLambda(4), 9))
                module.factory<EditNormeVioItemGenderDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(5), 10))
                module.factory<EditMovementDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(6), 11))
                module.factory<EditNoteDataViewModel>(definition = SwitchingLambda(ConstructorLambda(7), 28))
                module.factory<EditOtherDataViewModel>(definition = SwitchingLambda(ConstructorLambda(9), 29))
                module.factory<PurchaseDataViewModel>(definition = ParametersUnwrapper(ConstructorLambda(10), 0))
                module.factory<NormeVioFeedbackController>(definition = ParametersUnwrapper(ConstructorLambda(11), 1))
                module.factory<NormeVioItemDetailsViewModel>(definition = ParametersUnwrapper(ConstructorLambda(12), 2))
                module.factory<NormeVioOverviewViewModel>(definition = KoinDefinitionLambda(2, 11))
                return Unit
            }
            else -> {
                // Catch-all for every index not listed above, so any such index requires a
                // UrlRepository argument.
                val urlRepository = p1 as UrlRepository
                val privacy = urlRepository.privacyPolicyUri()
                // Returns whatever privacyPolicyUri yields, unchanged.
                return privacy
            }

        }
    }
}
