/*
 * Gathers number formatting and the consent screen's composables in a companion object, each also
 * exposed as a JVM static method. ConsentScreen collects the view model's state, calls onAccept
 * once when the state has the type imported as ConsentAccepted, and draws ConsentContent.
 * ConsentContent puts ConsentActions on the themed background through ScreenBackground and
 * ContentBox. The top-level extensions forward to the companion.
 */
package app.ui.compose7

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.bottomsheet.SheetController
import app.consent.initial.ConsentErrorResult as ConsentAccepted
import app.consent.initial.ConsentLoadingResult as ConsentInProgress
import app.consent.initial.Certificate2 as ConsentState
import app.model.shared.ConsentData
import buttons.PrimaryButton
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import containers.BoxContainer
import java.text.DecimalFormat
import java.text.Format
import java.text.NumberFormat
import java.util.Locale
import locals.LocalLocale
import theme.LocalAppColors
import theme.LocalSpacing
import widgets.TextLinkButton

/**
 * Every helper sits in the companion object, so it can be called without an instance.
 */
abstract class ComposeHelpers {
    companion object {
        @JvmStatic
        fun formatNumber(number: Number, locale: Locale, pattern: String?): String {
            // A new format is made on each call, so an applied pattern never carries over into
            // other calls.
            val format: Format = NumberFormat.getInstance(locale)
            if (pattern != null && format is DecimalFormat) {
                format.applyPattern(pattern)
            }
            return format.format(number)
        }

        @JvmStatic
        @Composable
        fun formatNumber(number: Number): String {
            val locale = LocalLocale.current
            // The result is remembered per number and locale, so a locale change formats the
            // number again.
            return remember(number, locale) { formatNumber(number, locale, null) }
        }

        @JvmStatic
        @Composable
        fun ConsentActions(
            state: ConsentState,
            consentData: ConsentData,
            onAccept: () -> Unit,
            onAcceptOnlyRequired: () -> Unit,
            onLinkClick: () -> Unit,
            onOpenSettings: () -> Unit,
        ) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                // inProgress is worked out again only when the state changes. It disables every
                // link and is passed to each primary button.
                val inProgress = remember(state) { state is ConsentInProgress }
                val labels = consentData.labels
                // Without the link, a spacer of extra large height takes its place above the
                // accept button.
                if (consentData.showLink) {
                    TextLinkButton(labels.link, onLinkClick, disabled = inProgress)
                } else {
                    Spacer(Modifier.height(LocalSpacing.current.extraLarge))
                }
                PrimaryButton(labels.accept, onAccept, Modifier.fillMaxWidth(), inProgress)
                // The accept-required action appears only when showAcceptRequired is set. It is a
                // top-padded primary button when emphasized and a text link otherwise.
                if (consentData.showAcceptRequired) {
                    if (consentData.emphasizeAcceptRequired) {
                        PrimaryButton(
                            labels.acceptRequired,
                            onAcceptOnlyRequired,
                            Modifier.fillMaxWidth().padding(top = LocalSpacing.current.medium),
                            inProgress,
                        )
                    } else {
                        TextLinkButton(labels.acceptRequired, onAcceptOnlyRequired, disabled = inProgress)
                    }
                }
                TextLinkButton(labels.settings, onOpenSettings, disabled = inProgress)
            }
        }

        @JvmStatic
        @Composable
        fun ScreenBackground(modifier: Modifier, content: @Composable () -> Unit) {
            // Paints the theme background in a rectangle shape behind the content, which is
            // centred.
            ContentBox(
                modifier.background(LocalAppColors.current.background, RectangleShape),
                Alignment.Center,
                false,
                content,
            )
        }

        @JvmStatic
        @Composable
        fun ContentBox(
            modifier: Modifier,
            contentAlignment: Alignment,
            propagateMinConstraints: Boolean,
            content: @Composable () -> Unit,
        ) {
            BoxContainer(modifier, contentAlignment, false) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun ConsentScreen(
            viewModel: ConsentViewModel,
            onAccept: () -> Unit,
            onOpenUri: (Uri) -> Unit,
            onOpenSettings: () -> Unit,
        ) {
            val state = viewModel.state.collectAsState()
            if (state.value is ConsentAccepted) {
                // Runs once when the state becomes Accepted, not on each recomposition.
                LaunchedEffect(state.value) { onAccept() }
            }
            // Accept and accept-only-required go straight to the view model. The link click calls
            // onLinkClick with the caller's onOpenUri.
            ConsentContent(
                state.value,
                viewModel.consentData,
                viewModel::onAccept,
                viewModel::onAcceptOnlyRequired,
                { viewModel.onLinkClick(onOpenUri) },
                onOpenSettings,
            )
        }

        @JvmStatic
        @Composable
        fun ConsentContent(
            state: ConsentState,
            consentData: ConsentData,
            onAccept: () -> Unit,
            onAcceptOnlyRequired: () -> Unit,
            onLinkClick: () -> Unit,
            onOpenSettings: () -> Unit,
        ) {
            ScreenBackground(Modifier.fillMaxSize()) {
                ConsentActions(state, consentData, onAccept, onAcceptOnlyRequired, onLinkClick, onOpenSettings)
            }
        }

        // After a pick the sheet closes, with nothing left to run once it is gone.
        @JvmStatic
        fun resetPending(sheet: SheetController) {
            sheet.dismissSheet {}
        }
    }
}

/** Closes this sheet; see [ComposeHelpers.resetPending]. */
fun SheetController.resetPending(): Unit = ComposeHelpers.resetPending(this)

/**
 * This number written for [locale], with [pattern] when one is given.
 */
fun Number.formatNumber(locale: Locale, pattern: String?): String = ComposeHelpers.formatNumber(this, locale, pattern)

/** This number written for the current locale; formatted again when the number or the locale changes. */
@Composable
fun Number.rememberFormattedNumber(): String = ComposeHelpers.formatNumber(this)
