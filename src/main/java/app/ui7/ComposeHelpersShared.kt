/*
 * Provides locale-aware parsing of typed numbers, plus small Compose building blocks for sheets,
 * sort choices, confirmation and button layouts. The two parsers read the whole input with the
 * locale's NumberFormat and a ParsePosition, and turn every rejection into null instead of
 * throwing. The composables read spacing and translations from composition locals. SortSheet wraps
 * SortOptions in a BottomSheetDialog, and TextWithButton wraps ButtonLayout. BottomSheet keeps its
 * own saveable open flag, which a tap on the info icon sets and the sheet's dismissal clears.
 */
package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import app.ui.icons.AppIcon
import com.branerix.mobile.model.domain.search.SearchSortModeDo as SortMode
import buttons.PrimaryButton
import components.BottomSheetDialog
import components.ConfirmationScreen
import icons.InfoIcon
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.ParsePosition
import java.util.Locale
import localization.LocalTranslations
import options.SelectableOption
import sheets.SheetDefaults
import theme.LocalSpacing

/**
 * Every helper sits in the companion object, so it can be called without an instance.
 */
abstract class ComposeHelpers {
    companion object {
        /**
         * Returns null for empty, negative or partly numeric input. With an English locale,
         * "1,234.50" gives 1234.50, while "12abc" stops parsing at index 2 instead of 5 and gives
         * null.
         */
        fun parsePriceDecimal(input: String, locale: Locale): BigDecimal? {
            return try {
                val numberFormat = NumberFormat.getInstance(locale)

                // Parse as BigDecimal where the locale's formatter supports it, so amounts keep their exact value.
                (numberFormat as? DecimalFormat)?.isParseBigDecimal = true

                val parserPosition = ParsePosition(0)

                // A result that is not a BigDecimal goes through Double.toString, so the decimal
                // keeps the short printed digits. For example, 0.1 stays 0.1 rather than becoming
                // its binary expansion.
                val amount: BigDecimal? =
                    when (val numberParsed: Number? = numberFormat.parse(input, parserPosition)) {
                        null -> null
                        is BigDecimal -> numberParsed
                        else -> numberParsed.toDouble().toString().toBigDecimal()
                    }

                when {
                    // These checks run in order, so unparseable input is reported before the sign
                    // or leftover characters are checked. Every throw is caught below and becomes
                    // null.
                    null == amount -> {
                        throw NumberFormatException("$input is not a valid decimal number.")
                    }
                    amount < BigDecimal.ZERO -> {
                        throw NumberFormatException("Price amount can't be negative.")
                    }
                    // parse stops at the first character it cannot use, so a shorter index means
                    // trailing text such as a unit or a space.
                    input.length != parserPosition.index -> {
                        throw NumberFormatException("$input contains invalid characters.")
                    }
                    else -> amount
                }
            } catch (e: NumberFormatException) {
                null
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * Uses the same checks as parsePriceDecimal, but negative values pass and the result is a
         * Float. "-3.5" gives -3.5f, while "3.5 " gives null because of the trailing space.
         */
        fun parseFloatOrNull(input: String, locale: Locale): Float? {
            return try {
                val numberFormat = NumberFormat.getInstance(locale)

                val parserPosition = ParsePosition(0)

                val amount: Float? =
                    when (val numberParsed: Number? = numberFormat.parse(input, parserPosition)) {
                        null -> null
                        else -> numberParsed.toFloat()
                    }

                when {
                    null == amount -> {
                        throw NumberFormatException("$input is not a valid decimal number.")
                    }
                    input.length != parserPosition.index -> {
                        throw NumberFormatException("$input contains invalid characters.")
                    }
                    else -> amount
                }
            } catch (e: NumberFormatException) {
                null
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * The padding is medium at the sides, small above and large below, all taken from
         * LocalSpacing.
         */
        @Composable
        fun DescriptionText(description: String) =
            Text(
                text = description,
                modifier = Modifier
                    .padding(
                        start = LocalSpacing.current.medium,
                        top = LocalSpacing.current.small,
                        end = LocalSpacing.current.medium,
                        bottom = LocalSpacing.current.large
                    )
            )

        @Composable
        fun SortSheet(
            selectedSearchSortMode: SortMode,
            onOptionClick: (SortMode) -> Unit,
            onClose: () -> Unit
        ) {
            val translations = LocalTranslations.current
            BottomSheetDialog(
                onDismiss = onClose,
                title = translations.translate("common.sort-by"),
                content = { SortOptions(selectedSearchSortMode, onOptionClick) }
            )
        }

        @Composable
        fun SortOptions(
            selectedSearchSortMode: SortMode,
            onOptionClick: (SortMode) -> Unit
        ) {
            Column(Modifier) {
                // Shows one option per SortMode entry, in declaration order. The when needs a
                // branch for each entry, so a new entry needs its own translation key here before
                // this compiles.
                for (sortMode in SortMode.entries) {
                    val translations = LocalTranslations.current
                    val sortModeName = when (sortMode) {
                        SortMode.ByRelevance -> translations.translate("search.filter.sortOrder.byRelevance")
                        SortMode.ByPriceAsc -> translations.translate("search.filter.sortOrder.byPriceAsc")
                        SortMode.ByDate -> translations.translate("search.filter.sortOrder.byDate")
                        SortMode.ByPriceDsc -> translations.translate("search.filter.sortOrder.byPriceDesc")
                    }
                    // Because it is keyed on onOptionClick and sortMode, the click lambda stays
                    // the same object across recompositions until either of them changes.
                    val onClick = remember(onOptionClick, sortMode) { { onOptionClick(sortMode) } }

                    // Only the option equal to selectedSearchSortMode is marked selected, and
                    // every option is enabled.
                    SelectableOption(
                        selected = selectedSearchSortMode == sortMode,
                        enabled = true,
                        onClick = onClick,
                        content = { Text(sortModeName) },
                    )
                }
            }
        }

        @Composable
        fun TextWithButton(text: String, buttonText: String, onClick: () -> Unit) {
            ButtonLayout(
                description = {
                    Text(text = text)
                },
                text = buttonText,
                onClick = onClick
            )
        }

        @Composable
        fun ButtonLayout(description: @Composable () -> Unit, text: String, onClick: () -> Unit) {
            // Shows the description first, then a medium gap, then a full-width PrimaryButton, all
            // inside medium padding on every side.
            Column(Modifier.padding(LocalSpacing.current.medium)) {
                description()
                Spacer(Modifier.height(LocalSpacing.current.medium))
                PrimaryButton(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        @Composable
        fun EmailConfirmation(email: String, onContinue: () -> Unit, onOpenMailApp: () -> Unit) {
            val translations = LocalTranslations.current
            // The title comes from confirmMail.title, and the body shows the address as plain
            // text.
            ConfirmationScreen(
                title = translations.translate("confirmMail.title"),
                onContinue = onContinue,
                onOpenMailApp = onOpenMailApp,
                content = { Text(text = email) }
            )
        }

        @Composable
        fun BottomSheet(
            modifier: Modifier = Modifier,
            onDismiss: () -> Unit = {},
            windowInsets: WindowInsets = SheetDefaults.windowInsets(),
            sheetTitle: String,
            elevation: Dp = LocalSpacing.current.large,
            sheetContent: @Composable () -> Unit
        ) {
            // rememberSaveable keeps the open flag through a configuration change, so an open
            // sheet stays open.
            val showSheet = rememberSaveable { mutableStateOf(false) }
            val interactionSource = remember { MutableInteractionSource() }
            // elevation sets the icon size and, halved, the radius of the unbounded ripple, so 24
            // dp gives a 12 dp radius.
            val indication = ripple(bounded = false, radius = elevation / 2)
            // Opening the sheet only shows it. onDismiss runs when the sheet is closed, after it
            // is hidden.
            val openSheet = remember(showSheet, onDismiss) {
                {
                    showSheet.value = true
                }
            }
            AppIcon(
                imageVector = InfoIcon,
                contentDescription = null,
                modifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    role = Role.Button,
                    onClick = openSheet
                ),
                size = elevation
            )
            // The dialog is part of the composition only while the flag is true.
            if (showSheet.value) {
                // The flag is cleared before onDismiss runs, so the dialog leaves the composition
                // on the next recomposition whatever onDismiss does.
                val closeSheet = remember(showSheet, onDismiss) { { showSheet.value = false; onDismiss() } }
                BottomSheetDialog(
                    onDismiss = closeSheet,
                    title = sheetTitle,
                    windowInsets = windowInsets,
                    content = { sheetContent() }
                )
            }
        }
    }
}
