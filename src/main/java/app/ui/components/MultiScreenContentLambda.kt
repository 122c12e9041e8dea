/*
 * Packs the arguments of one of six screen or section composables into a single
 * Function2<Composer, Int, Unit>. Each secondary constructor fixes a kind and spreads its
 * parameters over ten untyped slots plus flags, often in a shuffled order. invoke switches on
 * kind, casts each slot back and calls the matching setup function with the parameters in the
 * order that constructor received them. All fields are val and are only read in invoke. The
 * changed argument of invoke is not read; the stored flags supply the callee's changed value
 * instead.
 */
package app.ui.components

import account.ModelProperty
import account.ProfileViewModel
import com.branerix.mobile.feature.normevio.show.details.NormeVioScreenSetup
import com.branerix.mobile.feature.normevio.show.details.ObdaLiaViewModel
import com.branerix.mobile.model.api.response.SectionResponse
import datepicker.CatalogDatePicker
import feedback.HotWatchFeedbackViewModel
import kotlinx.datetime.LocalDate
import lastviewed.LastViewedSectionSetup
import profile.ProfileScreenSetup
import recommended.RecommendedSectionSetup
import search.SearchContentSetup
import app.search2.SearchViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * kind selects the branch in invoke. The slot names fit only some kinds: for kind 2, for example,
 * secondArg and text both hold Function0 callbacks.
 */
class MultiScreenContentLambda private constructor(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val text: Any?,
    val callback: Any?,
    val secondCallback: Any?,
    val state: Any?,
    val onChange: Any?,
    val format: Any?,
    val items: Any?,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0: secondArg is filled with ModelProperty.INSTANCE rather than a parameter. The nine
     * parameters land in the other slots in order, with w going to flags.
     */
    constructor(
        formScope: FormScope,
        v: String,
        d: Function1<*, *>,
        function: Function0<Unit>,
        e1: Modifier,
        i: Function2<*, *, *>,
        m0: PaddingValues,
        n0: List<*>,
        w: Int,
    ) : this(0, formScope, ModelProperty.INSTANCE, v, d, function, e1, i, m0, n0, w)

    /**
     * Kind 1: date1 goes to secondArg and range to secondCallback, while v, the last parameter, is
     * stored in text. invoke puts them back into the original order for CatalogDatePicker.
     */
    constructor(
        date: LocalDate,
        d: Function1<*, *>,
        e1: Modifier,
        date1: LocalDate,
        range: IntRange,
        m0: Function1<*, *>,
        n0: Function3<Any?, Any?, Any?, Any?>,
        i: Function2<*, *, *>,
        v: String,
        w: Int,
    ) : this(1, date, date1, v, d, range, e1, i, m0, n0, w)

    /**
     * Kind 2: g and g1 are swapped into secondCallback and secondArg. invoke reads them back, so
     * ProfileScreenSetup receives g, then g1, v, d, e1, i, m0, n0.
     */
    constructor(
        u0: ProfileViewModel,
        g: Function0<*>,
        g1: Function0<*>,
        v: Function0<*>,
        d: Function0<*>,
        e1: Function0<*>,
        i: Function0<*>,
        m0: Function0<*>,
        n0: Function0<*>,
        w: Int,
    ) : this(2, u0, g1, v, d, g, e1, i, m0, n0, w)

    /**
     * Kind 3: q and d trade places, with q in secondCallback and d in callback. invoke hands them
     * back as onSaveSearch and onOpenWebView, in constructor order.
     */
    constructor(
        r: SearchViewModel,
        f: Function3<Any?, Any?, Any?, Any?>,
        v: Function3<Any?, Any?, Any?, Any?>,
        q: Function0<*>,
        d: Function1<*, *>,
        e1: Function1<*, *>,
        i: Function0<*>,
        m0: Function1<*, *>,
        n0: Function1<*, *>,
        w: Int,
    ) : this(3, r, f, v, d, q, e1, i, m0, n0, w)

    /**
     * Kind 4: d goes to callback, v to text and c to secondCallback. invoke reassembles them as
     * onTitleChange, openUrl and onItemDelete.
     */
    constructor(
        s: ObdaLiaViewModel,
        r: HotWatchFeedbackViewModel,
        d: Function1<*, *>,
        v: Function1<*, *>,
        e1: Function1<*, *>,
        c: Function0<*>,
        i: Function2<*, *, *>,
        m0: Function1<*, *>,
        n0: Function1<*, *>,
        w: Int,
    ) : this(4, s, r, v, d, c, e1, i, m0, n0, w)

    /**
     * Here the caller supplies the kind as i2. 5 selects RecommendedSectionSetup, and any value
     * outside 0..5 falls to LastViewedSectionSetup. Values 0..4 would read these fields under
     * another branch's casts. o ends up in format and must be a Function0 for kind 5, otherwise a
     * PaddingValues.
     */
    constructor(
        list: List<*>,
        set: Set<*>,
        s: SectionResponse,
        function: Function2<*, *, *>,
        function1: Function1<*, *>,
        n: Function1<*, *>,
        function2: Function0<Unit>,
        n1: Function0<*>,
        o: Any?,
        i1: Int,
        i2: Int,
    ) : this(i2, set, s, n, function1, function2, n1, function, o, list, i1)

    /**
     * Each branch casts the slots using the layout its own constructor wrote. For objects built
     * through the first five constructors, every cast therefore matches the type that was stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val w = flags
        when (kind) {
            0 -> {
                // formScope is the receiver, because PhoneNumberField is called on FormScope
                // rather than given it as an argument.
                val formScope = firstArg as FormScope
                val onModelUpdate = callback as Function1<*, *>
                val onCallingCodeChange = secondCallback as Function0<*>
                // Every branch sets bit 0 of flags before calling updateChangedFlags. Flags of
                // 0x30, for example, go in as 0x31, and the result becomes the callee's changed
                // argument.
                val i = updateChangedFlags(w or 1)
                formScope.PhoneNumberField(text as String, onModelUpdate, onCallingCodeChange, state as Modifier, onChange as Function2<*, *, *>, format as PaddingValues, items as List<*>, composer, i)
            }
            1 -> {
                val onDateSelect = callback as Function1<*, *>
                val i = updateChangedFlags(w or 1)
                val v = text as String
                // The arguments follow the kind 1 constructor's order: date, d, e1, date1, range,
                // m0, n0, i, v.
                CatalogDatePicker(firstArg as LocalDate, onDateSelect, state as Modifier, secondArg as LocalDate, secondCallback as IntRange, format as Function1<*, *>, items as Function3<Any?, Any?, Any?, Any?>, onChange as Function2<*, *, *>, v, composer, i)
            }
            2 -> {
                val u0 = firstArg as ProfileViewModel
                val onMailChange = secondCallback as Function0<*>
                val onPasswordRequest = secondArg as Function0<*>
                val onPasswordChange = text as Function0<*>
                val onShowPin = callback as Function0<*>
                val onChangePersonalDataClick = state as Function0<*>
                val onChangeBillingAddressClick = onChange as Function0<*>
                val onChangeDeliveryAddressClick = format as Function0<*>
                val onProfileDeleted = items as Function0<*>
                val i1 = updateChangedFlags(w or 1)
                ProfileScreenSetup(u0, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalDataClick, onChangeBillingAddressClick, onChangeDeliveryAddressClick, onProfileDeleted, composer, i1)
            }
            3 -> {
                val viewModel = firstArg as SearchViewModel
                val onItemClick = secondArg as Function3<Any?, Any?, Any?, Any?>
                val onFavoriteWatch = text as Function3<Any?, Any?, Any?, Any?>
                val onSaveSearch = secondCallback as Function0<*>
                val onOpenWebView = callback as Function1<*, *>
                val onOpenExternalBrowser = state as Function1<*, *>
                val onFilterClick = onChange as Function0<*>
                val onCarouselItemClick = format as Function1<*, *>
                val onModelClick = items as Function1<*, *>
                val i1 = updateChangedFlags(w or 1)
                SearchContentSetup(viewModel, onItemClick, onFavoriteWatch, onSaveSearch, onOpenWebView, onOpenExternalBrowser, onFilterClick, onCarouselItemClick, onModelClick, composer, i1)
            }
            4 -> {
                val viewModel = firstArg as ObdaLiaViewModel
                val hotWatchFeedbackViewModel = secondArg as HotWatchFeedbackViewModel
                val onTitleChange = callback as Function1<*, *>
                val openUrl = text as Function1<*, *>
                val onItemEdit = state as Function1<*, *>
                val onItemDelete = secondCallback as Function0<*>
                val onImageClick = onChange as Function2<*, *, *>
                val onShowOffersClick = format as Function1<*, *>
                val onOpenCertificateClick = items as Function1<*, *>
                val i1 = updateChangedFlags(w or 1)
                NormeVioScreenSetup(viewModel, hotWatchFeedbackViewModel, onTitleChange, openUrl, onItemEdit, onItemDelete, onImageClick, onShowOffersClick, onOpenCertificateClick, composer, i1)
            }
            // Kind 5 and the else branch share the sixth constructor's layout. items holds the
            // list, firstArg the set, secondArg the SectionResponse and onChange the Function2
            // received as function.
            5 -> {
                val watches = items as List<*>
                val favorites = firstArg as Set<*>
                val openUrl = onChange as Function2<*, *, *>
                val onRecommendedItemClick = callback as Function1<*, *>
                val onRecommendedFavouriteClick = text as Function1<*, *>
                val onRecommendedSwipe = secondCallback as Function0<*>
                val onCtaButtonClick = state as Function0<*>
                val i1 = updateChangedFlags(w or 1)
                RecommendedSectionSetup(watches, favorites, secondArg as SectionResponse, openUrl, onRecommendedItemClick, onRecommendedFavouriteClick, onRecommendedSwipe, onCtaButtonClick, format as Function0<*>, composer, i1)
            }
            else -> {
                // Reached for any kind outside 0..5, which only the sixth constructor can produce,
                // since it takes the kind from i2.
                val favorites = firstArg as Set<*>
                val openUrl = onChange as Function2<*, *, *>
                val onLastViewedItemClick = callback as Function1<*, *>
                val onLastViewedFavouriteClick = text as Function1<*, *>
                val onLastViewedSwipe = secondCallback as Function0<*>
                val onCtaButtonClick = state as Function0<*>
                val i1 = updateChangedFlags(w or 1)
                LastViewedSectionSetup(items as List<*>, favorites, secondArg as SectionResponse, openUrl, onLastViewedItemClick, onLastViewedFavouriteClick, onLastViewedSwipe, onCtaButtonClick, format as PaddingValues, composer, i1)
            }
        }
    }
}
