/*
 * Renders one of six composable layouts from a single function object, picking it by kind each
 * time the caller invokes it with a Composer and change flags. target and payload are untyped and
 * are cast inside the chosen branch, so every kind needs its own runtime types. enabled reaches
 * every branch. The branches cover FavoriteIcon, a filter summary row, a crossfade on whether text
 * is empty, a certificate card, a ProvideDependencies wrapper, and a switch row with an expandable
 * section.
 */
package app.favorite.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.certificate.ui.CertificateDescription
import app.certificate.ui.DetailsSection
import app.certificate.ui.HeadlineSection
import app.certificate.ui.SerialSection
import app.chrono.ui.ExpandableSection
import app.chrono.ui.SwitchRow
import app.chrono.ui.currentHeaderColors
import app.chrono.ui.currentShapes
import app.chrono.ui.currentSpacing
import app.result.FilterGroupItem2
import app.store.ComposeUtils
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.ui.CrossfadeContent
import app.ui.common.DependencyProvider
import app.ui.components.BoxSpacer
import app.ui.components.Icon
import app.ui.compose6.FavoriteIcon
import app.ui.icons.TrailingIcon
import app.ui.placeholder.withPlaceholder
import app.ui.screens.ProvideDependencies
import com.branerix.mobile.model.api.response.Certificate2
import datepicker.ActionLambda

/**
 * The casts run inside invoke, so a target or payload of the wrong type for kind can throw
 * ClassCastException during composition rather than at construction.
 */
class ContentLambda(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 2, so this form always renders the crossfade branch, with text as target and
     * onValueChange as payload.
     */
    constructor(text: String, onValueChange: (Any?) -> Unit, enabled: Boolean) : this(2, text, onValueChange, enabled)

    /**
     * Arguments are reshuffled: dp becomes kind, function becomes the target, info becomes the
     * payload and rememberedAlpha becomes enabled. For example, dp = 0 routes to FavoriteIcon with
     * function and info as its two callbacks.
     */
    constructor(rememberedAlpha: Boolean, function: () -> Unit, info: Function<*>, dp: Int) : this(dp, function, info, rememberedAlpha)

    /**
     * Any kind outside 0 to 4, including negative values, falls through to the else branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // target is passed before payload, so swapping them swaps the roles of the two
            // callbacks.
            0 -> FavoriteIcon(enabled, target as () -> Unit, payload as () -> Unit)

            1 -> {
                // Kind 1 takes the caller's Modifier from target, widens it to full width and adds
                // the theme's content padding. payload must be a FilterGroupItem2.
                Row(
                    modifier = (target as Modifier).fillMaxWidth(1f).padding(SpacingLocal.localSpacing.current.contentPadding),
                    horizontalArrangement = Arrangement.a,
                    verticalAlignment = Alignment.n0,
                ) {
                    val filter = payload as FilterGroupItem2
                    // The label, description and icon all apply the same enabled placeholder, so
                    // they switch together.
                    Text(
                        text = filter.groupShort.label,
                        modifier = Modifier
                            .padding(end = SpacingLocal.localSpacing.current.textEndPadding)
                            .withPlaceholder(enabled),
                    )
                    // The weighted spacer fills the leftover width and pushes the description and
                    // icon to the end. Its minimum width keeps a gap even when the label is long.
                    BoxSpacer(Modifier.sizeIn(minWidth = SpacingLocal.localSpacing.current.spacerMinWidth).weight(1f, true))
                    // minLines 1 only sets a floor, and no maxLines is given, so the description
                    // is not capped at one line.
                    Text(
                        text = filter.description,
                        modifier = Modifier
                            .padding(end = SpacingLocal.localSpacing.current.textEndPadding)
                            .withPlaceholder(enabled),
                        color = C24Themes.schemeLocal.current.getMuted(),
                        overflow = TextOverflow.Ellipsis,
                        minLines = 1,
                    )
                    Icon(
                        imageVector = TrailingIcon.constant.value as ImageVector,
                        contentDescription = null,
                        modifier = Modifier.withPlaceholder(enabled),
                        tint = C24Themes.schemeLocal.current.getMuted(),
                    )
                }
            }

            // The crossfade target is text.length > 0, so the content switches only when text goes
            // from empty to non-empty or back, not on every character typed.
            2 -> {
                val text = target as String
                CrossfadeContent(
                    targetState = text.length > 0,
                    content = ActionLambda(payload as (Any?) -> Unit, enabled, 2),
                )
            }

            3 -> {
                // Kind 3 needs a Certificate2 as target and a two-argument callback as payload,
                // which goes to DetailsSection.
                Column(
                    modifier = Modifier
                        .paint(painterResource(2131231044), alignment = Alignment.Y, contentScale = ContentScale.b)
                        .padding(horizontal = currentSpacing().horizontalPadding),
                    verticalArrangement = Arrangement.c,
                    horizontalAlignment = Alignment.p0,
                ) {
                    HeadlineSection(Modifier.fillMaxWidth(1f).padding(vertical = currentSpacing().verticalPadding))
                    val certificate = target as Certificate2
                    // Read once and reused for the card's bottom padding; the other padding values
                    // are looked up again at each use.
                    val verticalPadding = currentSpacing().verticalPadding
                    val gradientStartColor = currentHeaderColors().gradientColor()
                    val middleColor = currentHeaderColors().gradientColor().copy(alpha = 0.4f)
                    // The bottom padding comes before the background, so the gap sits outside the
                    // gradient. The horizontal padding comes after it and insets the content
                    // inside the card shape. The gradient runs from the header colour to the same
                    // colour at 0.4 alpha.
                    Column(
                        modifier = Modifier
                            .padding(bottom = verticalPadding)
                            .background(
                                brush = Brush.linearGradient(listOf(gradientStartColor, middleColor)),
                                shape = currentShapes().cardShape,
                            )
                            .padding(horizontal = currentSpacing().horizontalPadding),
                        verticalArrangement = Arrangement.c,
                        horizontalAlignment = Alignment.p0,
                    ) {
                        // A null manufacturer or model becomes an empty string; the serial number
                        // and theft-check flag are passed unchanged.
                        SerialSection(
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(top = currentSpacing().horizontalPadding, bottom = currentSpacing().verticalPadding),
                            certificate.manufacturer ?: "",
                            certificate.model ?: "",
                            certificate.serialNumber,
                            certificate.theftDatabaseChecked,
                            enabled,
                        )
                        CertificateDescription(Modifier.padding(bottom = currentSpacing().verticalPadding))
                        ComposeUtils.SpacerLine(
                            modifier = Modifier.fillMaxWidth(1f),
                            color = currentHeaderColors().dividerColor(),
                        )
                        // payload is cast only here, so a wrong payload type surfaces only when
                        // the card reaches this call.
                        DetailsSection(
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(top = currentSpacing().horizontalPadding, bottom = currentSpacing().verticalPadding),
                            certificate.referenceNumber,
                            certificate.yearOfProduction,
                            certificate.checkoutIdWithPrefix,
                            certificate.checkoutPageUrl,
                            payload as (Any?, Any?) -> Unit,
                            certificate.watchmakerRemarks,
                            enabled,
                        )
                    }
                }
            }

            4 -> {
                // obtainDependencies is called again on every invocation of this branch, because
                // its result is not remembered.
                val provider = target as DependencyProvider
                ProvideDependencies(provider.obtainDependencies(), enabled, payload as ComposableLambda)
            }

            else -> {
                Box(
                    modifier = Modifier.fillMaxWidth(1f),
                    contentAlignment = Alignment.v,
                    propagateMinConstraints = false,
                ) {
                    // Remembered for this position, so the same expanded object reaches both
                    // SwitchRow and ExpandableSection across recompositions.
                    val expanded = remember { X.Q_2(false) }
                    SwitchRow(expanded, enabled, target as () -> Unit)
                    ExpandableSection(expanded, enabled, payload as (Any?) -> Unit)
                }
            }
        }
    }
}
