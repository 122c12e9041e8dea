package datepicker

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dateformat.formatDateWithSkeleton
import localization.LocalLocale
import localization.LocalTranslations
import theme.LocalAppColors
import theme.LocalDimens
import theme.contentColor
import theme.disabledColor

internal object DatePickerHeader {

    /**
     * Inclusive on both ends.
     */
    val YearRange: IntRange = IntRange(1900, 2100)

    /**
     * A headline to set in a date picker or a date input composable.
     *
     * @param state state of the date picker or date input
     * @param modifier the [Modifier] to be applied to this layout node
     */
    @Composable
    fun headline(
        state: DatePickerState,
        modifier: Modifier,
    ) {
        val stateData = state.stateData
        val headlineText: String = run {
            val selectedDate = stateData.selectedDate.value?.date
            // A selected date is shown in the current locale using the "yMMMd" skeleton. Without
            // one, the text depends on the display mode.
            val headline = if (selectedDate != null) {
                selectedDate.formatDateWithSkeleton("yMMMd", LocalLocale.current)
            } else {
                null
            }

            headline
        } ?: run {
            when (stateData.displayMode.value.mode) {
                0 -> LocalTranslations.current.translate("date.picker.headline")

                // Modes 1 and 2 share the input headline. Any other mode gives an empty string.
                1, 2 -> LocalTranslations.current.translate("date.input.headline")

                else -> ""
            }
        }
        a_2.q(
            headlineText,
            modifier,
            maxLines = 1
        )
    }

    /**
     * A title to set in a date picker or a date input composable.
     *
     * @param state state of the date picker or date input
     * @param modifier the [Modifier] to be applied to this layout node
     */

    @Composable
    fun title(
        state: DatePickerState,
        modifier: Modifier,
    ) {
        // Modes other than 0, 1 and 2 render no title.
        when (state.displayMode.value.mode) {
            0 -> a_2.q(
                LocalTranslations.current.translate("date.picker.title"),
                modifier
            )

            1, 2 -> a_2.q(
                LocalTranslations.current.translate("date.input.title"),
                modifier
            )

            else -> {}
        }
    }

    /**
     * Creates a [PickerColors] that represents the default colors used in a date picker.
     */
    @Composable
    fun colors(): PickerColors {
        val background = LocalAppColors.current.background
        val contentOnBackground = contentColor(background)
        val onPrimary = LocalAppColors.current.onPrimary
        val primary = LocalAppColors.current.primary
        // Arguments are positional, so their order must match the PickerColors constructor. The
        // fourth is the background content color at 38% opacity.
        return PickerColors(
            background,
            contentColor(background),
            contentColor(background),
            contentColor(background).copy(alpha = 0.38f),
            contentColor(background),
            contentColor(background),
            contentColor(background),
            LocalAppColors.current.primary,
            LocalAppColors.current.onPrimary,
            LocalAppColors.current.primary,
            contentOnBackground,
            disabledColor(contentOnBackground),
            onPrimary,
            disabledColor(onPrimary),
            primary,
            disabledColor(primary),
            LocalAppColors.current.primary,
            LocalAppColors.current.primary,
            LocalAppColors.current.onPrimary,
            LocalAppColors.current.primary,
        )
    }

    @Composable
    fun headlinePadding(): PaddingValues {
        // No top padding, so the headline sits directly under the title.
        return PaddingValues(
            start = LocalDimens.current.large,
            end = LocalDimens.current.medium,
            bottom = LocalDimens.current.medium
        )
    }

    @Composable
    fun titlePadding(): PaddingValues {
        // No bottom padding, which leaves the gap below to the headline's own layout.
        return PaddingValues(
            start = LocalDimens.current.large,
            top = LocalDimens.current.small,
            end = LocalDimens.current.medium
        )
    }
}
