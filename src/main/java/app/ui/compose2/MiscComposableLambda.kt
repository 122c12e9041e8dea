/*
 * Holds four captured arguments, two integers and a kind, and when invoked with a Composer re-runs
 * one of eleven composable calls chosen by kind. The secondary constructors map named parameters
 * into the generic slots data, label, focusable and modifier, and invoke casts each slot back to
 * what its branch expects. What a slot holds therefore depends on kind; in kinds 3 and 4 the
 * modifier slot holds a lambda, not a Modifier. Kinds 2 and 5 use changed for an integer argument
 * and take their flags from changedMask.
 */
package app.ui.compose2

import androidx.compose.ui.graphics.painter.Painter
import android.net.Uri
import android.support.v4.media.session.a_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.catalog.watchhint.ActionTextWithBadge
import app.messenger.AttachmentPlacement
import app.questionnaire.IntegrationType
import app.questionnaire.SurveyState
import app.search.CustomWatchScreen
import app.search.CustomWatchViewModel
import app.search.ProductSearchWatchConfig
import app.search5.PopularModelItem
import app.ui.compose6.SubjectList
import app.ui.gallery.GalleryPickerSheet
import app.ui.helpers.DataStateContent
import app.ui.sidesheet.MessageText
import app.ui.state.DataState
import app.ui.store.SurveySection
import app.ui.ui7.RatingBar
import c0.A_2
import c0.g_2
import com.branerix.mobile.model.api.response.TopModels
import datepicker.DatePickerState
import datepicker.PickerColors
import kotlin.ranges.IntRange

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects which one.
 */
class MiscComposableLambda(val data: Any?, val label: Any?, val focusable: Any?, val modifier: Any?, val changed: Int, val changedMask: Int, val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 5 with value in changed and the caller's flags in changedMask. For example,
     * value 7 with flags 4 makes invoke pass 7 as the first argument and updateChangedFlags(5) as
     * the flags.
     */
    constructor(value: Int, state: DatePickerState, yearMonthValidator: Function1<Any?, Boolean>, colors: PickerColors, modifier: Modifier?, changed: Int) :
            this(state, yearMonthValidator, colors, modifier, value, changed, 5)

    /**
     * Builds kind 2 the same way: rating 4 with flags 2 gives changed = 4 and changedMask = 2, so
     * RatingBar gets 4 and updateChangedFlags(3).
     */
    constructor(rating: Int, ratingRange: IntRange, modifier: Modifier?, arrangement: g_2?, onRatingClick: (Int) -> Unit, changed: Int) :
            this(ratingRange, arrangement, onRatingClick, modifier, rating, changed, 2)

    /**
     * Moves modifier from first position into the modifier slot and takes kind explicitly. When
     * the first argument's static type is Modifier, overload resolution prefers this constructor
     * over the primary one, whose first parameter is Any?.
     */
    constructor(modifier: Modifier?, data: Any?, label: Any?, focusable: Any?, changed: Int, changedMask: Int, kind: Int) :
            this(data, label, focusable, modifier, changed, changedMask, kind)

    /**
     * Builds kind 7 with imageUri in data, boxText in label and onClick in focusable.
     */
    constructor(modifier: Modifier?, boxText: String, imageUri: Uri?, onClick: ((Uri) -> Unit)?, changed: Int, changedMask: Int) :
            this(imageUri, boxText, onClick, modifier, changed, changedMask, 7)

    /**
     * Builds kind 1 with the painter in data, the title in label and the content lambda in
     * focusable.
     */
    constructor(illustration: Painter, title: String, modifier: Modifier?, content: ComposableLambda, changed: Int, changedMask: Int) :
            this(illustration, title, content, modifier, changed, changedMask, 1)

    /**
     * Builds kind 10, which invoke reaches through its else branch; badgeCount goes to data, text
     * to label and onActionClick to focusable.
     */
    constructor(text: String, modifier: Modifier?, badgeCount: Long?, onActionClick: () -> Unit, changed: Int, changedMask: Int) :
            this(badgeCount, text, onActionClick, modifier, changed, changedMask, 10)

    /**
     * The second argument is ignored. A slot holding the wrong type for the chosen kind, or null
     * where the cast is non-nullable, throws from the cast here. Except in kinds 2 and 5, bit 0 is
     * set on changed before updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> MessageText(data as A_2, label as String?, focusable as AttachmentPlacement, modifier as Modifier?, composer, updateChangedFlags(changed or 1), changedMask)

            1 -> a_2.j(
                    data as Painter,
                    label as String,
                    modifier as Modifier?,
                    focusable as ComposableLambda,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // The captured changed value is passed as the rating, and the flags come from
            // changedMask with bit 0 set.
            2 -> RatingBar(
                    changed,
                    data as IntRange,
                    modifier as Modifier?,
                    label as g_2?,
                    focusable as (Int) -> Unit,
                    composer,
                    updateChangedFlags(changedMask or 1)
                )

            // Here the modifier slot must hold a non-null ComposableLambda, and focusable an
            // optional composable.
            3 -> DataStateContent(
                    data as DataState,
                    label as Function0<Unit>?,
                    focusable as Function2<Composer, Int, Unit>?,
                    modifier as ComposableLambda,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
            )

            // The modifier slot carries an optional three-argument lambda rather than a Modifier.
            4 ->
                CustomWatchScreen(
                    data as CustomWatchViewModel,
                    label as Function1<Any?, Unit>,
                    focusable as ProductSearchWatchConfig,
                    modifier as Function3<Any?, Composer, Int, Unit>?,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // As in kind 2, changed is passed as the first argument and changedMask supplies the
            // flags.
            5 -> a_2.O(
                    changed,
                    data as DatePickerState,
                    label as Function1<Any?, Boolean>,
                    focusable as PickerColors,
                    modifier as Modifier?,
                    composer,
                    updateChangedFlags(changedMask or 1)
                )

            // Kind 6 is built with the primary constructor, and the list in data must not be null.
            6 -> SubjectList(
                data as List<*>,
                label as String?,
                focusable as Function1<Any?, Unit>,
                modifier as Modifier?,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )

            7 -> GalleryPickerSheet(
                    modifier as Modifier?,
                    label as String,
                    data as Uri?,
                    focusable as ((Uri) -> Unit)?,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // Kind 8 is also built with the primary constructor; focusable must hold an
            // IntegrationType.
            8 -> SurveySection(
                    modifier as Modifier?,
                    data as SurveyState,
                    label as Function1<Any?, Unit>,
                    focusable as IntegrationType,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // label holds an optional RoundedCornerShape here, and focusable an optional click
            // callback.
            9 -> PopularModelItem(
                    modifier as Modifier?,
                    data as TopModels,
                    label as RoundedCornerShape?,
                    focusable as Function1<TopModels, Unit>?,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            else -> ActionTextWithBadge(
                    label as String,
                    modifier as Modifier?,
                    data as Long?,
                    focusable as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

        }
    }
}
