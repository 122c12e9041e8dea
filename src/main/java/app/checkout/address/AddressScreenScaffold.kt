/*
 * Composable screen body that takes the padding from the enclosing layout and builds an
 * ExpandableSection from stored state and callbacks. The top bar comes from the screen state, a
 * fixed code and the back callback. The content lambda receives the current form, the state and
 * every edit, save, cancel, delete, region and country callback. The caller's padding becomes the
 * section's modifier, so the section sits inside the insets the parent supplies.
 */
package app.checkout.address

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.filter.ComposeScreenLambda
import app.search.ScreenContentLambda
import app.ui.components3.ExpandableSection

internal class AddressScreenScaffold(
    private val screenState: ContentState,
    private val onBackClick: Function0<Unit>,
    private val currentForm: AddressForm,
    private val onFormUpdate: Function1<AddressForm, Unit>,
    private val onSave: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val onDelete: Function0<Unit>,
    private val onRegionClick: Function1<Boolean, Unit>,
    private val onCountryClick: Function0<Unit>,
    private val onFirstNameChange: Function0<Unit>,
    private val onLastNameChange: Function0<Unit>,
    private val onStreet1Change: Function0<Unit>,
    private val onStreet2Change: Function0<Unit>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The callbacks are passed to ScreenContentLambda by position, so this order must match
        // that constructor. Swapping two Function0 callbacks would still compile but would wire
        // the wrong actions.
        ExpandableSection(
            modifier = Modifier.padding(paddingValues),
            topBar = ComposeScreenLambda(screenState, 19, onBackClick),
            content = ScreenContentLambda(
                currentForm,
                onFormUpdate,
                screenState,
                onSave,
                onCancel,
                onDelete,
                onRegionClick,
                onCountryClick,
                onFirstNameChange,
                onLastNameChange,
                onStreet1Change,
                onStreet2Change
            )
        )
    }
}
