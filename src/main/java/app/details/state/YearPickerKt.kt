/*
 * Compose UI for the base-details screen and its year-of-manufacture picker. YearPickerRoute gets
 * a BaseDetailsViewModel from Koin for a listing id and collects two flows. pendingActionFlow
 * holds the screen state (error, loading or content) and state holds the form state.
 * YearPickerStateContent switches on the screen state, and form edits, submits, retries and note
 * dismissals go straight back to view-model methods. YearSelector and YearDropdown keep no
 * selection of their own: they draw the year they are given and report each change through
 * callbacks, so the caller must store the new value for the UI to change.
 */
package app.details.state

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import checkbox.LabeledCheckbox
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.api.shared.norbenia.YearType
import components.CenteredContainer
import buttons.PrimaryButton
import forms.FormContainer
import iconbutton.C24IconButton
import java.util.ArrayList
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import localization.LocalTranslations
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import progress.ProgressIndicator
import stateutil.collectState
import com.branerix.mobile.styleguide.component.C24FormState
import textcomponent.C24Text
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import theme.ProvideTextStyle
import theme.contentColorFor
import uitext.UiText

@Composable
public fun YearPickerContent(
    state: Content,
    formState: C24FormState,
    onSubmit: () -> Unit,
    onUpdate: (C24FormState) -> Unit,
    onDismiss: () -> Unit
) {
    FormContainer(
        formState = formState,
        onUpdate = onUpdate,
        onSubmit = onSubmit
    ) {
        BaseAttributesFields(
            state = state,
            onDismissPrefillNote = onDismiss,
            formState = formState
        )
    }
}

@Composable
public fun YearPickerRoute(listingId: Long) {
    // The parameter lambda is remembered per listingId, so a new id yields new Koin parameters
    // while recompositions with the same id reuse the same lambda.
    val parameters = remember(listingId) { { parametersOf(listingId) } }
    val viewModel: BaseDetailsViewModel = koinViewModel<BaseDetailsViewModel>(parameters = parameters)
    // Calls the overload that takes an existing view model; the two overloads differ only in
    // parameter type.
    YearPickerRoute(viewModel = viewModel)
}

@Composable
public fun YearPickerStateContent(
    state: BaseDetailsState,
    onRetry: () -> Unit,
    formState: C24FormState,
    onSubmit: () -> Unit,
    onUpdate: (C24FormState) -> Unit,
    onDismiss: () -> Unit
) {
    when (state) {
        is Error -> {
            CenteredContainer {
                ErrorView(state = state, onRetry = onRetry)
            }
        }
        Loading -> {
            ProgressIndicator()
        }
        is Content -> {
            YearPickerContent(
                state = state,
                formState = formState,
                onSubmit = onSubmit,
                onUpdate = onUpdate,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
public fun YearPickerRoute(viewModel: BaseDetailsViewModel) {
    // Screen state and form state are collected separately, so a form edit can recompose the form
    // without the screen state changing.
    val state by viewModel.pendingActionFlow.collectState()
    val formState by viewModel.state.collectState()
    YearPickerStateContent(
        state = state,
        onRetry = viewModel::observeListing,
        formState = formState,
        onSubmit = viewModel::onFormSubmit,
        onUpdate = viewModel::onFormUpdate,
        onDismiss = viewModel::dismissPrefillNote
    )
}

@Composable
public fun yearWeightedRow(text: UiText, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier
            .background(LocalColors.current.surface, LocalShapes.current.medium)
            .padding(LocalSpacing.current.large),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)
    ) {
        // weight(1f) lets the text take all remaining width, keeping the close button at the row's
        // end.
        C24Text(text, Modifier.weight(1f))
        C24IconButton(onClick = onClick) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
public fun yearChip(
    modifier: Modifier,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val borderColor = LocalColors.current.primary
    // Outline only the highlighted year while it is not selected
    val border = remember(selected, highlighted) {
        // No border in any other case, so a selected chip relies only on its filled background.
        if (highlighted && !selected) BorderStroke(1.dp, borderColor) else null
    }
    val containerColor by animateColorAsState(
        targetValue = if (selected) LocalColors.current.primary else Color.Transparent,
        animationSpec = tween(100),
        label = "Year container color"
    )
    val contentColor by animateColorAsState(
        targetValue = when {
            selected -> LocalColors.current.onPrimary
            highlighted -> LocalColors.current.primary
            else -> contentColorFor(LocalColors.current.background)
        },
        animationSpec = tween(100),
        label = "Year content color"
    )
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
        border = border
    ) {
        content()
    }
}

@Composable
public fun YearSelector(
    state: YearOfManufactureDto,
    onValueChange: (YearOfManufactureDto) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(LocalSpacing.current.large),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
    ) {
        // Remembered without keys, so the year is read once while this stays composed and the list
        // does not change at midnight on New Year's Eve.
        val currentYear = remember { Clock.System.todayIn(TimeZone.currentSystemDefault()).year }
        // Both ends of the range below are inclusive, giving currentYear - 1899 chips.
        val selectedYear = state.year
        // Years from 1900 up to the current year
        val years = (1900..currentYear).toCollection(ArrayList())

        // highlightedYear is null, so no chip ever gets the outline border here.
        YearDropdown(
            onYearSelected = { year: Int ->
                onValueChange(state.copy(year = year))
            },
            years = years,
            modifier = Modifier.fillMaxWidth(),
            selectedYear = selectedYear,
            highlightedYear = null,
            startIndex = 0
        )
        // The box shows checked only while a year exists, even if yearType is already Approximate.
        val isApproxState = state.yearType == YearType.Approximate && state.year != null
        LabeledCheckbox(
            isApproxState,
            { approximate: Boolean ->
                val newYearType = if (approximate) YearType.Approximate else YearType.YearOfProduction
                // Toggling changes only yearType. The chosen year is kept, and unchecking falls
                // back to YearOfProduction.
                onValueChange(state.copy(yearType = newYearType))
            },
            LocalTranslations.current.translate("common.production-year.option.circa"),
            null,
            0f,
            state.year != null,
            false,
            null,
            null
        )
        // Confirm takes no value: the year and type were already passed on through onValueChange,
        // so onContinue only moves on.
        PrimaryButton(
            LocalTranslations.current.translate("global.button.confirm"),
            onContinue,
            Modifier.fillMaxWidth()
        )
    }
}

/**
 * Chips are compared by value: a null selectedYear or highlightedYear matches no chip, and a year
 * not in the list leaves every chip plain.
 */
@Composable
public fun YearDropdown(
    onYearSelected: (Int) -> Unit,
    years: ArrayList<Int>,
    modifier: Modifier,
    selectedYear: Int?,
    highlightedYear: Int?,
    startIndex: Int
) {
    ProvideTextStyle(LocalTypography.current.bodyLarge) {
        LazyRow(modifier = modifier) {
            // Items have no explicit key, so they are keyed by position, which holds as long as
            // the list is only ever a continuous range of years.
            items(years) { year ->
                yearChip(
                    modifier = Modifier,
                    selected = year == selectedYear,
                    highlighted = year == highlightedYear,
                    onClick = { onYearSelected(year) }
                ) {
                    Text(text = year.toString())
                }
            }
        }
    }
}
