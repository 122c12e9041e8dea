/*
 * Builds lazy-list and input-field slot lambdas for checkout and cookie consent screens. The
 * frequency field reads the frequency from the input scope's value and connects one form state to
 * both the IME and key handlers. This lets Next and Done move through or leave the form. The
 * cookie item stacks title, description, a status row and an optional divider. The status row's
 * text comes from the category's active-service count, chosen from a set of count ranges.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import app.cookies.CookieCategory
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.ui.consent.CookieConsentStatus
import app.ui.cookies.CookieCategoryArrow
import app.ui.input.NumberInputField
import app.ui.locals.LocalLocale
import localization.LocalTranslations
import com.branerix.mobile.model.domain.ConsentType
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.domain.formatCount
import java.math.BigDecimal

/**
 * The scope's value must be a FrequencyInput, otherwise the cast throws when the lambda runs. The
 * same index 0 goes to the formatter, the IME handler and the key handler. isLast both picks the
 * IME action and is handed to the IME handler.
 */
internal fun frequencyInputContent(
    label: String,
    onInfoClick: () -> Unit,
    enabled: Boolean,
    isLast: Boolean,
    trailingContent: @Composable () -> Unit,
    formState: InputFormState,
): @Composable C24InputScope.() -> Unit = {
    val locale = LocalLocale.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val frequency: NumberInput<BigDecimal> = (value as FrequencyInput).frequency

    NumberInputField(
        label,
        onInfoClick,
        frequency,
        FrequencyInputFormatter(this, locale, 0),
        enabled,
        // The last field closes the keyboard, all others move on to the next one
        if (!isLast) ImeAction.Next else ImeAction.Done,
        ImeActionHandler(0, formState, keyboardController, isLast),
        Modifier.onKeyEvent(KeyEventHandler(formState, keyboardController, 0)),
        errorText,
        trailingContent,
    )
}

/**
 * The whole column and the arrow button call the same onClick, and both depend on enabled. The
 * consent toggle is also switched off for read-only categories.
 */
internal fun cookieCategoryItem(
    onClick: () -> Unit,
    category: CookieCategory,
    isLast: Boolean,
    consentType: ConsentType,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
        Text(
            text = category.title,
            modifier = Modifier.padding(top = LocalDimens.current.spaceExtraLarge),
            style = LocalTypography.current.heading,
        )

        Text(
            text = category.description,
            modifier = Modifier.padding(top = LocalDimens.current.spaceMedium),
        )

        Row(
            modifier = Modifier.padding(top = LocalDimens.current.spaceLarge).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            val translations = LocalTranslations.current
            // Keyed on category and translations, so the text is rebuilt when either changes.
            val statusText = remember(category, translations) {
                // Always-active categories show a fixed label and skip counting services.
                if (category.alwaysActive) {
                    translations.get("cookieConsentManager.active")
                } else {
                    // Counts only enabled services. For example, 3 enabled out of 5 gives
                    // activeCount 3.
                    val activeCount = category.services.count { it.enabled }
                    // Counts fall into ranges 0, 1, 2 to 4, and 5 or more, so translations can
                    // phrase each range differently. For example, 3 picks the some key and 7 picks
                    // the many key.
                    val text = when (activeCount) {
                        0 -> translations.get("cookieConsentManager.inactive")
                        1 -> translations.get("cookieConsentManager.activeCount.one")
                        2, 3, 4 -> translations.get("cookieConsentManager.activeCount.some")
                        else -> translations.get("cookieConsentManager.activeCount.many")
                    }
                    // The chosen text and the count are both handed to formatCount, so the count
                    // itself is put into the label.
                    formatCount(text, activeCount)
                }
            }

            // The toggle is enabled only when the item is enabled and the category is not
            // read-only.
            CookieConsentStatus(
                category.alwaysActive,
                consentType,
                statusText,
                enabled && !category.isReadOnly,
                onCheckedChange,
            )

            IconButton(
                onClick = onClick,
                enabled = enabled,
                content = CookieCategoryArrow,
            )
        }

        // Dividers only separate items, so the last item in the list gets none.
        if (!isLast) {
            HorizontalDivider(modifier = Modifier.padding(top = LocalDimens.current.spaceMedium))
        }
    }
}
