/*
 * Holds the arguments for one of nine screen composables and replays that call when invoked with a
 * Composer. Each secondary constructor fixes kind, from 0 to 8, and spreads its typed arguments
 * across the untyped fields label, text, callback, onClick and handler. Those fields do not always
 * match the arguments' names, so invoke casts each field back to the type its composable expects.
 * Kinds 5 and 7 wrap their call in a composable lambda instead of passing the composer directly.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import com.branerix.mobile.feature.web.WebViewModel
import common.CommonComposables
import country.CountryCode
import movement.MovementComposables
import navigation.NavigationArgs
import navigation.Navigator
import phone.PhoneComposables
import quickfilter.QuickFilterComposables
import sheet.SearchablePickerScope
import textfield.TextFieldComposables
import webscreen.WebScreenComposables
import yearpicker.YearFormatter
import yearpicker.YearPickerComposables
import yearpicker.YearSelectionHandler
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenContentLambda2 private constructor(
    val kind: Int,
    val host: Any?,
    val flags: Int,
    val label: Any?,
    val text: Any?,
    val callback: Any?,
    val onClick: Any?,
    val handler: Any?,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 5: quickFilters, the list state and the extend state go into label, text and callback,
     * onFilterClick into onClick, and onQuickFilterClick into handler.
     */
    constructor(
        host: Modifier?,
        flags: Int,
        quickFilters: List<*>?,
        quickFilterListState: app.ui.lambdas.E_2?,
        filterButtonExtendState: MutableFloatState?,
        onFilterClick: Function0<*>?,
        onQuickFilterClick: Function1<*, *>?,
        changedFlags: Int
    ) : this(
        5, host, flags, quickFilters, quickFilterListState, filterButtonExtendState,
        onFilterClick, onQuickFilterClick, changedFlags
    )

    /**
     * Kind 0: every argument lands in the field of the same name.
     */
    constructor(
        host: Modifier?,
        label: String?,
        text: String?,
        callback: Function2<*, *, *>?,
        handler: Function2<*, *, *>?,
        onClick: Function0<*>?,
        flags: Int,
        changedFlags: Int
    ) : this(0, host, flags, label, text, callback, onClick, handler, changedFlags)

    /**
     * Kind 2: textField is stored in onClick, which invoke casts back to x0.a_2.
     */
    constructor(
        host: Modifier?,
        callback: Function2<*, *, *>?,
        label: List<*>?,
        text: Mb.o_2?,
        handler: Mb.o_2?,
        textField: x0.a_2?,
        flags: Int,
        changedFlags: Int
    ) : this(2, host, flags, label, text, callback, textField, handler, changedFlags)

    /**
     * Kind 4: pickerScope, groups and itemFilter fill label, text and callback, and listContent
     * fills onClick.
     */
    constructor(
        pickerScope: SearchablePickerScope?,
        groups: List<*>?,
        itemFilter: Function2<*, *, *>?,
        host: Modifier?,
        handler: Function3<Any?, Any?, Any?, Any?>?,
        listContent: x0.a_2?,
        flags: Int,
        changedFlags: Int
    ) : this(4, host, flags, pickerScope, groups, itemFilter, listContent, handler, changedFlags)

    /**
     * Kind 1: title and description go into label and text, the Painter into callback and
     * buttonText into handler.
     */
    constructor(
        illustration: Painter?,
        title: String?,
        description: String?,
        buttonText: String?,
        onButtonClick: Function0<*>?,
        host: Modifier?,
        flags: Int,
        changedFlags: Int
    ) : this(1, host, flags, title, description, illustration, onButtonClick, buttonText, changedFlags)

    /**
     * Kind 6: the view model takes the host slot, so this kind carries no Modifier; navigator and
     * onHandleWebContentUri go into label and text.
     */
    constructor(
        viewModel: WebViewModel?,
        navigator: Navigator?,
        onHandleWebContentUri: Function1<*, *>?,
        onClose: Function0<*>?,
        callback: NavigationArgs?,
        handler: Function1<*, *>?,
        flags: Int,
        changedFlags: Int
    ) : this(6, viewModel, flags, navigator, onHandleWebContentUri, callback, onClose, handler, changedFlags)

    /**
     * Kind 7: onYearSelected and values go into label and text, while the two Int? values keep
     * their onClick and handler fields.
     */
    constructor(
        onYearSelected: YearSelectionHandler?,
        values: ArrayList<*>?,
        host: Modifier?,
        handler: Int?,
        onClick: Int?,
        flags: Int,
        changedFlags: Int
    ) : this(7, host, flags, onYearSelected, values, YearFormatter.INSTANCE, onClick, handler, changedFlags)

    /**
     * Kind 8, handled by invoke's else branch: formState goes into callback, onFormUpdate into
     * handler and onFormSubmit into onClick.
     */
    constructor(
        movementTypeOptions: List<*>?,
        frequencyUnitOptions: List<*>?,
        formState: MovementFormState?,
        onFormUpdate: Function1<*, *>?,
        onFormSubmit: Function0<*>?,
        host: Modifier?,
        flags: Int,
        changedFlags: Int
    ) : this(
        8, host, flags, movementTypeOptions, frequencyUnitOptions, formState,
        onFormSubmit, onFormUpdate, changedFlags
    )

    /**
     * Kind 3: phoneNumber goes into label and countryCode into text, and invoke passes them in the
     * reverse order, country code first.
     */
    constructor(
        countryCode: CountryCode?,
        onCountryCodeChange: Function0<*>?,
        phoneNumber: String?,
        onPhoneNumberChange: Function1<*, *>?,
        host: Modifier?,
        callback: Function2<*, *, *>?,
        flags: Int,
        changedFlags: Int
    ) : this(
        3, host, flags, phoneNumber, countryCode, callback,
        onCountryCodeChange, onPhoneNumberChange, changedFlags
    )

    /**
     * The changed parameter is unused; the stored flags and changedFlags supply the changed values
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Except for kinds 5 and 7, `flags` goes through updateChangedFlags with its low bit set, and
            // `changedFlags` passes as is.
            0 -> CommonComposables.LabeledItem(
                host as Modifier?,
                label as String,
                text as String?,
                callback as Function2<*, *, *>?,
                handler as Function2<*, *, *>?,
                onClick as Function0<*>,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            // Kind 1 needs a non-null illustration, title, description, buttonText and
            // onButtonClick even though the constructor accepts nulls; a null makes these casts
            // throw.
            1 -> android.support.v4.media.session.a_2.l(
                callback as Painter,
                label as String,
                text as String,
                handler as String,
                onClick as Function0<*>,
                host as Modifier?,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            // Kind 2 needs a non-null textField in onClick; the other fields may stay null.
            2 -> TextFieldComposables.OptionsTextField(
                host as Modifier?,
                callback as Function2<*, *, *>?,
                label as List<*>?,
                text as Mb.o_2?,
                handler as Mb.o_2?,
                onClick as x0.a_2,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            // Kind 3 needs non-null phoneNumber, onCountryCodeChange and onPhoneNumberChange; the
            // country code, host and callback may be null.
            3 -> PhoneComposables.PhoneNumberInput(
                text as CountryCode?,
                onClick as Function0<*>,
                label as String,
                handler as Function1<*, *>,
                host as Modifier?,
                callback as Function2<*, *, *>?,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            // Kind 4 needs pickerScope, groups, itemFilter and listContent; only host and handler
            // may be null.
            4 -> CommonComposables.SearchablePicker(
                label as SearchablePickerScope,
                text as List<*>,
                callback as Function2<*, *, *>,
                host as Modifier?,
                handler as Function3<Any?, Any?, Any?, Any?>?,
                onClick as x0.a_2,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            5 -> {
                // Here flags is an ordinary QuickFilterBar argument, so changedFlags with its low
                // bit set is the only changed value passed.
                val restart: @Composable () -> Unit = {
                    QuickFilterComposables.QuickFilterBar(
                        host as Modifier?,
                        flags,
                        label as List<*>,
                        text as app.ui.lambdas.E_2,
                        callback as MutableFloatState,
                        onClick as Function0<*>,
                        handler as Function1<*, *>
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            // Kind 6 needs a view model, navigator, onHandleWebContentUri and onClose; the
            // NavigationArgs and handler may be null.
            6 -> WebScreenComposables.WebScreen(
                host as WebViewModel,
                label as Navigator,
                text as Function1<*, *>,
                onClick as Function0<*>,
                callback as NavigationArgs?,
                handler as Function1<*, *>?,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )

            // As in kind 5, flags is a plain YearPicker argument, and the changed value comes from
            // changedFlags.
            7 -> {
                val restart: @Composable () -> Unit = {
                    YearPickerComposables.YearPicker(
                        label as YearSelectionHandler,
                        text as ArrayList<*>,
                        host as Modifier?,
                        handler as Int?,
                        onClick as Int?,
                        flags
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            else -> MovementComposables.MovementForm(
                label as List<*>,
                text as List<*>,
                callback as MovementFormState,
                handler as Function1<*, *>,
                onClick as Function0<*>,
                host as Modifier?,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags
            )
        }
    }
}
