/*
 * Stores five captured arguments, two integers and a kind, and when invoked with a Composer
 * re-runs one of seven branches chosen by kind. The secondary constructors place each call's
 * arguments into the generic slots data, modifier, label, focusable and callback. invoke casts the
 * slots back to the types the chosen call takes, so what a slot holds depends wholly on kind. The
 * flags passed on come from the captured fields, not from invoke's second argument.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DismissDirection
import androidx.compose.material3.DismissState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismiss
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.evsatec.imageupload.ImageUploadContent
import app.evsatec.state.ImageUploadViewState
import app.model.shared.CallingCode
import app.theme2.AppColorScheme
import app.theme2.AppDimens
import app.theme2.AppShapes
import app.theme2.AppTypography
import app.ui.components.GridRow
import app.ui.compose7.CountryCodePicker
import app.ui.helpers.renderLabeledButton
import app.ui.sidesheet.MessageSheet
import app.ui.theme.ProvideAppTheme
import c0.w0_2
import com.branerix.mobile.model.api.shared.MessageDto

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects which one.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposableUpdateLambda(val data: Any?, val modifier: Any?, val label: Any?, val focusable: Any?, val callback: Any?, val changed: Int, val changedMask: Int, val kind: Int) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 1 with icon in data and secondaryLabel in focusable, the order in which
     * renderLabeledButton reads them back.
     */
    constructor(modifier: Modifier?, icon: Function2<Composer, Int, Unit>?, label: String, secondaryLabel: String?, onClick: Function0<Unit>, changed: Int, changedMask: Int) :
            this(icon, modifier, label, secondaryLabel, onClick, changed, changedMask, 1)

    /**
     * Builds kind 2 with state in data, background in label, dismissContent in focusable and
     * directions in callback; a null directions set makes invoke leave out that argument later.
     */
    constructor(state: DismissState, background: ComposableLambda, dismissContent: ComposableLambda, modifier: Modifier?, directions: Set<DismissDirection>?, changed: Int, changedMask: Int) :
            this(state, modifier, background, dismissContent, directions, changed, changedMask, 2)

    /**
     * Builds kind 4 with shifted slots: selectedIndex is stored in changed and the caller's flags
     * in changedMask. For example, selectedIndex 3 with flags 6 gives changed = 3 and changedMask
     * = 6.
     */
    constructor(images: List<*>?, selectedIndex: Int, onClose: Function0<Unit>?, onImageChange: Function1<Int, Unit>, onCaptchaClick: Function1<Int, Unit>, onSubmit: Function0<Unit>?, changed: Int) :
            this(images, onClose, onImageChange, onCaptchaClick, onSubmit, selectedIndex, changed, 4)

    /**
     * Builds kind 6, which invoke handles in its else branch; modifier is stored in the second
     * slot although it is the fifth parameter here.
     */
    constructor(viewState: ImageUploadViewState, onRemove: Function1<Int, Unit>, onUpload: Function1<Int, Unit>, onDismissHint: Function0<Unit>, modifier: Modifier?, changed: Int, changedMask: Int) :
            this(viewState, modifier, onRemove, onUpload, onDismissHint, changed, changedMask, 6)

    /**
     * Every slot must hold the type its branch casts it to; a wrong type, or null where the cast
     * is non-nullable, throws here rather than at construction. Bit 0 is set on the captured flags
     * before updateChangedFlags, which Compose treats as a request to run the target even if its
     * arguments are unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Kind 0 has no secondary constructor and is built with the primary one; here label
            // carries PaddingValues and focusable carries MessageColors.
            0 -> MessageSheet(
                    data as MessageDto,
                    modifier as Modifier?,
                    label as PaddingValues?,
                    focusable as MessageColors?,
                    callback as ComposableLambda,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            1 -> renderLabeledButton(
                    modifier as Modifier?,
                    data as Function2<Composer, Int, Unit>?,
                    label as String,
                    focusable as String?,
                    callback as Function0<Unit>,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // The call is wrapped in a composable lambda, which is cast to (Composer?, Int) ->
            // Unit so this plain invoke can run it with the given composer; changedMask is not
            // used in this branch.
            2 -> {
                // The two calls differ only in whether directions is passed, so a null callback
                // slot leaves SwipeToDismiss's own default directions in place.
                val restart: @Composable () -> Unit = {
                    val directions = callback as Set<DismissDirection>?
                    if (directions == null) {
                        // A null modifier falls back to the empty Modifier companion.
                        SwipeToDismiss(
                                data as DismissState,
                                (label as (@Composable RowScope.() -> Unit)),
                                (focusable as (@Composable RowScope.() -> Unit)),
                                (modifier as Modifier?) ?: Modifier
                        )
                    } else {
                        SwipeToDismiss(
                                data as DismissState,
                                (label as (@Composable RowScope.() -> Unit)),
                                (focusable as (@Composable RowScope.() -> Unit)),
                                (modifier as Modifier?) ?: Modifier,
                                directions
                        )
                    }
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }

            // Kind 3 is built with the primary constructor: modifier holds the list of calling
            // codes, label the selection callback and focusable a no-argument callback.
            3 -> CountryCodePicker(
                    data as CallingCode?,
                    modifier as List<CallingCode>,
                    label as Function1<CallingCode, Unit>,
                    focusable as Function0<Unit>,
                    callback as w0_2?,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            // Flags come from changedMask because changed holds the selected index. With changed =
            // 3 and changedMask = 6, GridRow receives 3 as its second argument and the lambda runs
            // with updateChangedFlags(7).
            4 -> {
                val restart: @Composable () -> Unit = {
                    GridRow(
                            data as List<*>?,
                            changed,
                            modifier as Function0<Unit>?,
                            label as Function1<Int, Unit>,
                            focusable as Function1<Int, Unit>,
                            callback as Function0<Unit>?
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedMask or 1))
            }

            // Kind 5 passes four optional theme values, and the content ComposableLambda in
            // callback must not be null.
            5 -> ProvideAppTheme(
                    data as AppColorScheme?,
                    modifier as AppDimens?,
                    label as AppShapes?,
                    focusable as AppTypography?,
                    callback as ComposableLambda,
                    composer,
                    updateChangedFlags(changed or 1),
                    changedMask
                )

            else -> ImageUploadContent(
                data as ImageUploadViewState,
                label as Function1<Int, Unit>,
                focusable as Function1<Int, Unit>,
                callback as Function0<Unit>,
                modifier as Modifier?,
                composer,
                updateChangedFlags(changed or 1),
                changedMask
            )
        }
    }
}
