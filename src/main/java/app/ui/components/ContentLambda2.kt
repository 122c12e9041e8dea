/*
 * Renders one of several fixed teaser, dialog and prompt layouts as a Compose function object. The
 * constructor fixes an integer kind and an optional click handler, and each call of invoke emits
 * the block for that kind. Every block takes its strings from the current translations, its
 * spacing from the dimens and its text styles from the typography composition locals, so it must
 * run inside a composition that provides them. The single click handler is handed to whichever
 * button, dialog action or text button the chosen block shows.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppThemes
import app.theme.LocalDimens
import app.theme.LocalTypography
import localization.LocalTranslations
import app.ui.components.ScreenComponents as Screen
import com.branerix.mobile.model.domain.globalCancel

// Composable content blocks; [kind] selects the block to show.
internal class ContentLambda2(
    private val kind: Int,
    private val onClick: (() -> Unit)?
) {

    /**
     * Because kind is fixed for the instance, every recomposition takes the same branch; any value
     * other than 0 through 6, negatives included, falls through to the scrolling headline block at
     * the end.
     */
    @Composable
    operator fun invoke() {
        // Starts from the empty Modifier, so each chain below adds only its own padding, sizing or
        // test tag.
        val modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                // When no handler is given, this kind emits nothing at all, since the button needs
                // a non-null onClick.
                if (onClick != null) {
                    // The fixed test tag is what UI tests can use to find this close button.
                    ButtonContainer.ActionButton(
                        onClick = onClick,
                        modifier = modifier.testTag("default_dialog_top_app_bar_close_button"),
                        content = CardStyles.cardStyle,
                    )
                }
            }
            1 -> {
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Picks one of two drawable resources depending on whether the light color
                    // scheme is active; kind 6 uses the same pair in the same way.
                    val icon = if (AppThemes.isLightScheme()) painterResource(2131231432) else painterResource(2131231431)
                    Screen.contentImage(
                        painter = icon,
                        description = "",
                        modifier = Modifier
                            .padding(top = LocalDimens.current.medium, bottom = LocalDimens.current.small)
                            .size(80.dp),
                    )

                    Text(
                        text = LocalTranslations.current.translate("feed.discover.teaser.body"),
                        modifier = Modifier.padding(LocalDimens.current.medium),
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.h1
                    )

                    // onClick may be null here and is passed on unchanged, unlike kind 0, which
                    // checks it first.
                    OutlinedStyledButtonContent(
                        onClick = onClick,
                        content = TeaserContents.buttonLabel,
                    )
                }
            }
            // Kinds 2 and 3 show the same dialog action, titled with the translated global cancel
            // label and using the handler as its dismiss action.
            2, 3 -> {
                BaseViewController.DialogAction(
                    title = LocalTranslations.current.globalCancel,
                    onDismiss = onClick
                )
            }
            4 -> {
                // Emitted before the Column as a full-size sibling, so the badge, text and button
                // come after it in composition order.
                TeaserBackground(Modifier.fillMaxSize())
                Column(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.large, vertical = LocalDimens.current.extraLarge)
                        .fillMaxSize()
                ) {
                    CertifiedBadge(
                        Modifier.padding(bottom = LocalDimens.current.small),
                        LocalDimens.current.badgeHeight,
                        true
                    )

                    Text(
                        text = LocalTranslations.current.translate("search.result.certified.teaser.text"),
                        modifier = Modifier.padding(bottom = LocalDimens.current.large),
                        style = LocalTypography.current.body
                    )

                    SecondaryTextButton(
                        text = LocalTranslations.current.translate("search.result.certified.teaser.button"),
                        onClick = onClick
                    )
                }
            }
            5 -> {
                Column(
                    modifier = modifier.fillMaxWidth().padding(LocalDimens.current.medium),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.medium)
                ) {
                    Text(
                        text = LocalTranslations.current.translate("product-performance.overlay.description")
                    )

                    // Reuses the outer empty modifier, so only fillMaxWidth applies here; the
                    // Column's padding does not carry over to the button's own modifier.
                    PrimaryButton(
                        onClick = onClick,
                        modifier = modifier.fillMaxWidth(),
                        content = OverlayContents.buttonLabel
                    )
                }
            }
            6 -> {
                LabeledIconButton(
                    painter = if (AppThemes.isLightScheme()) painterResource(2131231432) else painterResource(2131231431),
                    title = LocalTranslations.current.translate("feed.not.logged.in"),
                    description = LocalTranslations.current.translate("feed.please.log.in"),
                    buttonText = LocalTranslations.current.translate("login.loginButton"),
                    onClick = onClick
                )
            }
            else -> {
                // Fills the available width and height and scrolls vertically, so the animation,
                // texts and button stay reachable when their total height exceeds the space.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Remembered across recompositions and written only by the animation callback
                    // below.
                    val state = remember { mutableStateOf(0) }
                    // The animation is skipped in previews
                    if (!LocalInspectionMode.current) {
                        // The setter lambda is remembered so the animation receives the same
                        // function instance on every recomposition.
                        val onUpdate = remember { { value: Int -> state.value = value } }
                        LorsaNexAnimation(360.dp, onUpdate)
                    }

                    // Starts again from the empty modifier, padded on start, top and end only, so
                    // the bottom is left to the trailing Spacer.
                    Column(
                        modifier = modifier.padding(
                            start = LocalDimens.current.medium,
                            top = LocalDimens.current.large,
                            end = LocalDimens.current.medium
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = LocalTranslations.current.translate("discover.tab.lorsanex.headline"),
                            modifier = Modifier.padding(top = LocalDimens.current.mediumLarge),
                            style = LocalTypography.current.h2
                        )
                        Text(
                            text = LocalTranslations.current.translate("discover.tab.lorsanex.text"),
                            modifier = Modifier.padding(top = LocalDimens.current.small),
                            textAlign = TextAlign.Center
                        )
                        PrimaryTextButton(
                            text = LocalTranslations.current.translate("discover.tab.lorsanex.cta"),
                            onClick = onClick,
                            modifier = Modifier
                                .padding(vertical = LocalDimens.current.large)
                                .fillMaxWidth()
                        )
                    }
                    // A fixed 40 dp gap after the inner column adds room at the bottom of the
                    // scrolled content.
                    Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
                }
            }
        }
    }
}
