/*
 * Holds shared screens and widgets. The messenger overview collects its view model's header and
 * content states and keeps two saveable dialog flags, which it hands to its callbacks object.
 * HtmlText turns HTML into an annotated string only when the text holds a tag start or an entity.
 * NorbeNiaAction picks a button kind from the action's display type. NormeVioEmptyState is a
 * centred empty state with an illustration, two texts and a primary button. Apart from the
 * messenger flags, each of these only draws what its arguments hold.
 */
package app.ui.compose6

import android.support.v4.media.session.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.styleguide.component.util.appendNodes
import app.model.shared.HtmlText
import dialogs.AccountValidationContent
import dialogs.AppDialog
import localization.LocalTranslations
import org.jsoup.Jsoup
import overview.MessengerContentState
import overview.MessengerHeaderState
import overview.MessengerOverviewBody
import scaffold.AppScaffold
import scaffold.PcaDialog
import theme.LocalAppTextStyle
import widgets.MessengerOverviewScreenCallbacks
import buttons.PrimaryButton as Primary
import buttons.SecondaryButton as Button
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonType
import widgets.TextLinkButton as Link
import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import buttons.C24PrimaryButton as Primary
import images.Illustration
import theme.LocalDimens
import theme.LocalTypography
import theme.isDarkTheme
import theme.maxContentWidth
import widgets.EmptyStateButtonContent

/**
 * Places the overview body inside the app scaffold and passes the header, content and callbacks on
 * as given.
 */
@Composable
public fun CommunicationList(
    list: MessengerHeaderState,
    content: MessengerContentState,
    onClick: MessengerOverviewScreenCallbacks,
) {
    AppScaffold {
        MessengerOverviewBody(list, content, onClick)
    }
}

/**
 * Builds the annotated string on every call and hands it to r, together with every styling
 * argument and the click callback.
 */
@Composable
public fun HtmlText(
    htmlText: HtmlText,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalAppTextStyle.current,
    onClick: ((String) -> Unit)? = null,
) {
    // Text without a tag start or an entity is appended as it is, so a lone "<" or "&" stays
    // literal. For example, "A & B" is kept unparsed, while "A &amp; B" goes through Jsoup and
    // reads "A & B".
    val annotatedString = buildAnnotatedString {
        val source = htmlText.html
        // Only parse as HTML when the text contains a tag or an entity
        if (Regex("<[a-zA-Z]|&(?:[a-zA-Z][a-zA-Z0-9]*|#[0-9]+|#[xX][0-9a-fA-F]+);").containsMatchIn(source)) {
            // Only body child nodes are appended, so anything Jsoup places in the head is dropped.
            // The regex ignores letter case and accepts numeric entities, so "<B>" alone triggers parsing.
            appendNodes(Jsoup.parse(source).body().childNodes())
        } else {
            append(source)
        }
    }
    r(
        text = annotatedString,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
        onClick = onClick,
    )
}

@Composable
public fun MessengerOverviewScreen(
    viewModel: MessengerOverviewViewModel,
    onCommunicationClick: (Any?) -> Unit,
) {
    // Lifecycle-aware collection stops reading both flows while the lifecycle is below started.
    val header = viewModel.headerState.collectAsStateWithLifecycle()
    val content = viewModel.contentState.collectAsStateWithLifecycle()
    // rememberSaveable keeps each dialog flag across configuration changes and saved-state
    // restoration.
    val showAccountActivation = rememberSaveable { mutableStateOf(false) }
    // Shown while the flag is true. Dismissing the dialog clears the flag.
    if (showAccountActivation.value) {
        AppDialog(
            onDismissRequest = { showAccountActivation.value = false },
            title = LocalTranslations.current.text("mychrono24.accountValidation.title"),
        ) {
            AccountValidationContent(viewModel)
        }
    }

    val showPca = rememberSaveable { mutableStateOf(false) }
    // The dialog needs both the flag and a non-null pca. If the flag is set while pca is null,
    // nothing is drawn and the flag stays true.
    if (showPca.value) {
        val pca = viewModel.pca
        // pca is read once into a local, so the confirm callback gets the same object that the
        // dialog shows.
        if (pca != null) {
            PcaDialog(
                pca = pca,
                onConfirm = {
                    viewModel.onPcaConfirmed(pca)
                    showPca.value = false
                },
            )
        }
    }

    // The callbacks object receives the view model, the click handler and both dialog flags.
    CommunicationList(
        list = header.value,
        content = content.value,
        onClick = MessengerOverviewScreenCallbacks(
            viewModel,
            onCommunicationClick,
            showAccountActivation,
            showPca,
        ),
    )
}

@Composable
public fun NorbeNiaAction(
    action: NorbeNiaActionButtonDto,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A null display type falls back to the primary button, and Trusted draws like Secondary. The
    // Direct link takes disabled rather than enabled, so the flag is passed as it is there and
    // negated for the buttons.
    when (action.displayType) {
        null, NorbeNiaActionButtonType.Primary -> {
            Primary(
                text = action.label,
                onClick = onClick,
                modifier = modifier,
                enabled = !action.disabled,
            )
        }

        NorbeNiaActionButtonType.Direct -> {
            Link(
                text = action.label,
                onClick = onClick,
                modifier = modifier,
                disabled = action.disabled,
            )
        }

        NorbeNiaActionButtonType.Secondary, NorbeNiaActionButtonType.Trusted -> {
            Button(
                text = action.label,
                onClick = onClick,
                modifier = modifier,
                enabled = !action.disabled,
            )
        }
    }
}

@Composable
public fun NormeVioEmptyState(
    modifier: Modifier,
    onClickAction: () -> Unit,
) {
    // The content is capped at the maximum content width and centred in the given box, with the
    // large spacing as padding.
    Box(modifier = modifier) {
        val dimens = LocalDimens.current
        Column(
            modifier = a_2.m0(
                Modifier
                    .maxContentWidth()
                    .wrapContentHeight()
                    .align(Alignment.Center),
                a_2.k0(),
            ).padding(dimens.spacingL),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The illustration resource is chosen by the theme, with one id for dark and the other
            // for light.
            val illustration = painterResource(if (isDarkTheme()) 2131231679 else 2131231678)
            Illustration(illustration, null, size = dimens.illustrationSize)
            // Extra large spacing follows the illustration and comes before the button, and large
            // spacing separates the headline from the description.
            Spacer(Modifier.height(dimens.spacingXl))
            val translations = LocalTranslations.current
            val typography = LocalTypography.current
            a_2.q(
                text = translations.text("watch-collection.empty-state.headline"),
                textAlign = TextAlign.Center,
                style = typography.headline,
            )
            Spacer(Modifier.height(dimens.spacingL))
            a_2.q(
                text = translations.text("watch-collection.empty-state.description"),
                textAlign = TextAlign.Center,
                style = typography.body,
            )
            Spacer(Modifier.height(dimens.spacingXl))
            // The button fills the width and draws EmptyStateButtonContent as its content.
            Primary(
                onClick = onClickAction,
                modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
            ) {
                EmptyStateButtonContent()
            }
        }
    }
}
