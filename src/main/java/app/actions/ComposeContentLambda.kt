/*
 * Supplies the content of many screens and list items as one Function2 object. invoke receives a
 * Composer and the changed flags, switches on tag, casts target to the type that tag expects, and
 * then either skips the group or emits the content. Most tags pass a controller's viewModel and
 * its handlers to a screen composable. The other tags build rows, columns and boxes directly: each
 * starts replaceable groups, creates or reuses a node, sets its measure policy, composition locals
 * and key hash, materializes the modifier and then closes the groups. Tags 25 to 28 go to private
 * helpers, any tag outside 0 to 28 renders the registration screen, and target and tag never
 * change after construction.
 */
package app.actions

import p0.a
import p0.g
import android.net.Uri
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import app.dealerdetails.DealerDetailsState
import app.messenger.DetailState
import app.messenger.MessengerDetailData
import app.notifications.NotificationState
import app.search.ErrorState
import attributesui.AttributesComposables
import authui.AuthComposables
import badges.BadgeComposables
import collectionui.CollectionComposables
import com.branerix.mobile.feature.appstart.splash.SplashScreenController
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.mail.EmailConfirmationController
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxController
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.seller.resolutioninformation.SellerResolutionInformationController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.feature.obdalia.subpages.attributes.AttributesController
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.domain.DeeplinkOrigin
import com.branerix.mobile.model.domain.ImagePlaceholder
import com.branerix.mobile.model.domain.ProductModel
import com.branerix.mobile.model.domain.TranslationFormatting
import com.branerix.mobile.model.domain.Translations
import commonui.CommonComposables
import communicationui.CommunicationComposables
import composeutil.ComposerOutlines
import composeutil.StaticCallback
import deeplink.Deeplink
import errorui.ErrorComposables
import hint.HintContent
import hint.HintState
import iconui.IconComposables
import icons.AppIcons
import imprint.ImprintState
import imprintui.ImprintComposables
import layoutui.LayoutComposables
import locale.LocaleState
import localization.LocalizationLocals
import mailui.MailComposables
import overviewui.OverviewComposables
import screens.ListScreenComposables
import screens.ScreenComposables
import sellerui.SellerComposables
import splashui.SplashComposables
import stringutil.StringOutlines
import theme.ColorLocals
import theme.Colors
import theme.Spacing
import theme.SpacingLocals
import app.theme2.Typography
import theme.TypographyLocals
import themeaccess.ThemeAccess
import app.model.shared.CertifiedStatusUtil
import app.search.ProductSearchWatchConfig
import watch.RichText
import watchui.WatchComposables
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Composable content of several screens, taking (composer, changed flags); [tag] selects the content
 * and [target] is the object it renders.
 */
class ComposeContentLambda(val target: Any?, val tag: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * Content for tag 25. The cast of target to PasswordResetController sits inside the else
     * branch, after the skip test. So an object of another type fails with ClassCastException only
     * on a pass that is not skipped. The viewModel, mainButtonText and two bound handlers are read
     * from the controller on every such pass.
     */
    private fun passwordResetContent(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val controller = target as PasswordResetController
            AuthComposables.PasswordResetScreen(
                controller.viewModel, controller.mainButtonText,
                controller::onMainButtonClick,
                controller::onClickOpenMail, composer, 8
            )
        }
        return Unit
    }

    /**
     * Content for tag 26: a row padded by extraLarge that holds an icon, a spacer and a column
     * with the hint's title and description. target is cast to HintContent only after both the row
     * node and the column node are open. A target of another type therefore fails partway through
     * the layout, with its groups still open.
     */
    private fun hintContent(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both nested layouts start from the same base modifier; only the row adds extraLarge
            // through a_2.padding.
            val centerVertically = Alignment.CenterVertically
            // The Modifier companion is the empty chain. The spacer width and height modifiers
            // further down also start from it, so the row's extraLarge padding is not carried into
            // the spacers or into the column.
            val modifier = Modifier
            // LocalSpacing is read three times from this one local: for the row padding, the
            // spacer width and the spacer height. All three therefore follow the same Spacing
            // value provided above this content.
            val spacingLocal = SpacingLocals.LocalSpacing
            val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                modifier, (composer.consume(spacingLocal) as Spacing).extraLarge
            )
            // Each layout in this method opens an outer replaceable group, the -1323940314 group
            // and a reusable node, and then runs materializeContent. Here each layout is closed by
            // a single ComposerOutlines.endNestedLayout call, the column's first. The box in
            // watchSizeContent shows the explicit alternative: endReplaceableGroup, endNode,
            // endReplaceableGroup, endReplaceableGroup.
            composer.startReplaceableGroup(693286680)
            val rowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            // compoundKeyHash and currentCompositionLocalMap are both read before
            // startReusableNode. The values captured here are the ones written into the node
            // through the measure policy, locals and key hash setters below.
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeConstructor = W0.i_2.Constructor
            val rowContent = U0.a0_2.materializerOf(rowModifier)
            // The result is computed once and reused for the nested column further down. When
            // composer.applier is not an Applier, the layout stops with NullPointerException before c0()
            // or any node call runs.
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Exactly one of o(nodeConstructor) and o0() runs, depending on composer.inserting.
            // nodeConstructor is only handed over on the O branch.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.i_2.SetMeasurePolicy
            // The row node is given its measure policy first, then its resolved composition
            // locals, then the key hash. The column below repeats the same three steps in the same
            // order, using the setters taken from W0.i_2 once here.
            p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(rowLocals, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            // The key hash is written when composer.inserting holds or when composer.rememberedValue() no longer equals
            // the captured value. Otherwise the write is skipped.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // Group 149258659 wraps only the theme-dependent choice of painter. Whichever branch
            // runs, the group occupies the same slot, and it is closed before PainterIcon is
            // emitted.
            composer.startReplaceableGroup(149258659)
            // Dark and light theme use different drawables
            val icon = if (ColorLocals.isDarkTheme(composer)) {
                ComposerOutlines.painterInGroup(composer, 1178146227, 2131231344, composer, false)
            } else {
                ComposerOutlines.painterInGroup(composer, 1178148490, 2131231343, composer, false)
            }
            composer.endReplaceableGroup()
            // The icon, the spacer and the column are the row's three children, in that order. The
            // spacer's width is extraLarge, the same amount as the row's padding.
            IconComposables.PainterIcon(icon, null, null, 0.0f, composer, 56, 12)
            LayoutComposables.Spacer(
                androidx.compose.foundation.layout.d_2.width(
                    modifier, (composer.consume(spacingLocal) as Spacing).extraLarge
                ), composer
            )
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = U0.a0_2.materializerOf(modifier)
            if (!hasValidApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
            p0.p_2.set(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposerOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The cast to HintContent happens here, after the row and the column have both opened
            // their groups and nodes.
            val data = target as HintContent
            // data.title is passed with bodyMedium from LocalTypography. data.description below
            // passes null in that position, and a spacer of small height separates the two inside
            // the column.
            android.support.v4.media.session.a_2.q(
                data.title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0,
                0, null, (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyMedium,
                composer, 0, 0, 65534
            )
            LayoutComposables.Spacer(
                androidx.compose.foundation.layout.d_2.height(
                    modifier, (composer.consume(spacingLocal) as Spacing).small
                ), composer
            )
            android.support.v4.media.session.a_2.q(
                data.description, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070
            )
            // The first endNestedLayout closes the column and the second closes the row. Both
            // calls use (false, true, false, false), as do watchSizeContent and tags 9 and 10.
            // Tags 2 and 3 instead pass (false, false, true, false) and then end one more
            // replaceable group themselves.
            ComposerOutlines.endNestedLayout(composer, false, true, false, false)
            ComposerOutlines.endNestedLayout(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * Content for tag 27. It builds a row holding a box of width 170 with the remote image and an
     * overlay, followed by a weighted column. The column holds the title, subtitle, description
     * and three labelled size lines. target is cast to ProductSearchWatchConfig inside the box,
     * after the row and box nodes are already open.
     */
    private fun watchSizeContent(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val modifier = Modifier
            val rowPolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val nodeConstructor = W0.i_2.Constructor
            val rowContent = U0.a0_2.materializerOf(modifier)
            val hasValidApplier = composer.applier is Applier<*>
            if (!hasValidApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.i_2.SetMeasurePolicy
            p0.p_2.set(rowPolicy, setMeasurePolicy, composer)
            val setLocals = W0.i_2.SetResolvedCompositionLocals
            p0.p_2.set(rowLocals, setLocals, composer)
            val setKeyHash = W0.i_2.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(0, rowContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // The image box is sized from the base modifier with 170. The overlay and the image
            // inside it both use a_2.aspectRatio(modifier, 1.0f, false).
            val imageBoxModifier = androidx.compose.foundation.layout.d_2.width(modifier, 170f)
            composer.startReplaceableGroup(733328855)
            // The box uses a TopStart policy with false as its second argument. The image and then
            // the overlay are emitted into it in that order.
            val boxPolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxContent = U0.a0_2.materializerOf(imageBoxModifier)
            if (!hasValidApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            p0.p_2.set(boxPolicy, setMeasurePolicy, composer)
            p0.p_2.set(boxLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposerOutlines.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(0, boxContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            val imageModifier = androidx.compose.foundation.layout.a_2.aspectRatio(modifier, 1.0f, false)
            val contentScale = U0.i_2.a
            // The same config is read again after the box closes, for the column's title,
            // subtitle, description and the case, dial and diameter values.
            val config = target as ProductSearchWatchConfig
            // config.imageUrl is converted through ScreenComposables.toImageUri before it reaches
            // RemoteImage. ImagePlaceholder.Placeholder and the contentScale taken from U0.i_2.a
            // are passed alongside imageModifier.
            CommonComposables.RemoteImage(
                ScreenComposables.toImageUri(config.imageUrl), null, imageModifier, null, contentScale, null,
                ImagePlaceholder.Placeholder, null, null, composer, 1597880, 424
            )
            // Faint overlay above the image
            c0.s_2.a(
                androidx.compose.foundation.a_2.background(
                    androidx.compose.foundation.layout.a_2.aspectRatio(modifier, 1.0f, false),
                    Color.copy(0.03f, ThemeAccess.colors(composer).onSurface()), RectangleShape
                ), composer, 0
            )
            // These four calls close the box in reverse of its opening: the content group, the
            // node, the -1323940314 group and the 733328855 group. The row stays open for the text
            // column that follows.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The weight 0.6 is positive, so this check passes. coerceAtMost(Float.MAX_VALUE)
            // leaves the value at 0.6 inside the LayoutWeightElement, whose fill flag is true.
            if (!(0.6f > 0.0)) {
                val message = StringOutlines.concat("invalid weight ", 0.6f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The weight element is passed through d_2.q and then padded with large and small from
            // ThemeAccess.spacing. Only this modifier goes to the column's materializer, so the
            // padding and weight belong to the column itself.
            val textColumnModifier = androidx.compose.foundation.layout.a_2.padding(
                androidx.compose.foundation.layout.d_2.q(
                    LayoutWeightElement(0.6f.coerceAtMost(Float.MAX_VALUE), true), null, false, 3
                ), ThemeAccess.spacing(composer).large, ThemeAccess.spacing(composer).small
            )
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnContent = U0.a0_2.materializerOf(textColumnModifier)
            if (!hasValidApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            p0.p_2.set(columnPolicy, setMeasurePolicy, composer)
            p0.p_2.set(columnLocals, setLocals, composer)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposerOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposerOutlines.materializeContent(0, columnContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
            // Title and description pass null in the style position. Subtitle and the three size
            // lines each pass a style taken from ThemeAccess.typography: bodyMedium for the
            // subtitle and bodySmall for the sizes.
            android.support.v4.media.session.a_2.q(
                config.title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0,
                1, null, null, composer, 0, 24624, 112638
            )
            // A null subtitle is replaced by "", so this call still runs on every pass. The column
            // therefore emits the same number of children whether or not a subtitle is set.
            val subtitle = config.subtitle ?: ""
            val subtitleStyle = ThemeAccess.typography(composer).bodyMedium
            android.support.v4.media.session.a_2.q(
                subtitle, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 2,
                null, subtitleStyle, composer, 0, 24624, 47102
            )
            android.support.v4.media.session.a_2.q(
                config.description, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0,
                1, null, null, composer, 0, 24624, 112638
            )
            LayoutComposables.Spacer(
                androidx.compose.foundation.layout.d_2.height(modifier, ThemeAccess.spacing(composer).extraLarge),
                composer
            )
            // LocalTranslations is consumed directly only for the case label. For the dial and
            // diameter labels, ComposerOutlines.spacerThenConsume is called with the base
            // modifier, small spacing and this same local, and its result is cast to Translations.
            val translationsLocal = LocalizationLocals.LocalTranslations
            val caseTranslations = composer.consume(translationsLocal) as Translations
            // Each of the three lines passes a label-with-param key's translation and a value
            // wrapped in formatValue to TranslationFormatting.format. Here the value is
            // config.caseSize, then config.dialSize and config.diameter for the next two lines.
            val caseLabel = caseTranslations.get("common.case.label-with-param")
            android.support.v4.media.session.a_2.q(
                TranslationFormatting.format(caseLabel, TranslationFormatting.formatValue(config.caseSize)),
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2,
                false, 0, 1, null, ThemeAccess.typography(composer).bodySmall, composer, 0, 24624, 47102
            )
            val dialTranslations = ComposerOutlines.spacerThenConsume(
                modifier, ThemeAccess.spacing(composer).small, composer, translationsLocal
            ) as Translations
            val dialLabel = dialTranslations.get("common.dial.label-with-param")
            android.support.v4.media.session.a_2.q(
                TranslationFormatting.format(dialLabel, TranslationFormatting.formatValue(config.dialSize)),
                null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2,
                false, 0, 1, null, ThemeAccess.typography(composer).bodySmall, composer, 0, 24624, 47102
            )
            val diameterTranslations = ComposerOutlines.spacerThenConsume(
                modifier, ThemeAccess.spacing(composer).small, composer, translationsLocal
            ) as Translations
            val diameterLabel = diameterTranslations.get("common.diameter.label-with-param")
            val diameterText = TranslationFormatting.format(
                diameterLabel, TranslationFormatting.formatValue(config.diameter)
            )
            val labelStyle = ThemeAccess.typography(composer).bodySmall
            android.support.v4.media.session.a_2.q(
                diameterText, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 0, 1,
                null, labelStyle, composer, 0, 24624, 47102
            )
            // Closes the text column and then the row. The box was already closed by the four
            // explicit calls above.
            ComposerOutlines.endNestedLayout(composer, false, true, false, false)
            ComposerOutlines.endNestedLayout(composer, false, true, false, false)
        }
        return Unit
    }

    /**
     * Content for tag 28. It casts target to LocaleState and hands locale.country to
     * CommonComposables.CountryFlag, together with 0, 2 and null. The country is read afresh on
     * every pass that is not skipped.
     */
    private fun countryContent(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val country = (target as LocaleState).locale.country
            CommonComposables.CountryFlag(0, 2, null, country, composer)
        }
        return Unit
    }

    /**
     * Dispatches on tag. Tags 0 to 24 and the else case fall through to the return Unit at the
     * end. Tags 25 to 28 return the helper's Unit directly, and each helper runs the skip test
     * itself.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // The Modifier companion is the empty modifier chain. Every inline layout and spacer below
        // builds on it, so each one starts without padding or size from another branch.
        val modifier = Modifier
        // Values 0 to 28 have their own branches. Any other value, including negative ones,
        // reaches else and casts target to RegistrationController.
        when (tag) {
            0 -> {
                val composer = composerArg as Composer
                // changed is masked with 0xb (binary 1011), so the skip test needs bit 1 set and
                // bits 0 and 3 clear. For example, changed 2 or 6 gives 2 and may skip, while 3
                // gives 3 and 10 gives 10, so those always render. composer.skipToGroupEnd() replaces the
                // content only when the mask matches and composer.skipping also holds. Every branch and
                // helper repeats this same test.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Four handlers are bound to this controller on every pass that is not
                    // skipped, and they are passed next to its viewModel.
                    val controller = target as MessengerDetailController
                    ScreenComposables.MessengerDetailScreen(
                        controller.viewModel,
                        controller::onButtonClick,
                        controller::onOpenUri,
                        controller::onOpenAttachment,
                        controller::onPickAttachment, composer, 8
                    )
                }
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tags 1, 7, 14, 16, 18 and 20 all call ErrorView with the same trailing
                    // arguments. Only the state type whose error is read differs: DetailState,
                    // ErrorState, ImprintState, NotificationState, DealerDetailsState and
                    // HintState.
                    ErrorComposables.ErrorView((target as DetailState).error, null, null, false, composer, 56, 12)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 2 requires target to be a List<String>. The unchecked cast only checks
                    // List, so an element that is not a String fails with ClassCastException when
                    // the loop takes it out, after the column is already open. An empty list
                    // yields the padded column with no children.
                    val spacingLocal = SpacingLocals.LocalSpacing
                    val columnModifier = androidx.compose.foundation.layout.a_2.padding(
                        modifier, (composer.consume(spacingLocal) as Spacing).extraLarge
                    )
                    // The children are separated by small spacing and the column is padded by
                    // extraLarge. Both values are read from LocalSpacing, and alignment is Start.
                    val arrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).small)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(arrangement, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeConstructor = W0.i_2.Constructor
                    val content = U0.a0_2.materializerOf(columnModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(locals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerOutlines.materializeContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Group 2013296712 surrounds the loop, so the number of emitted children can
                    // change between passes. It is closed together with the layout by the
                    // endNestedLayout call with (false, false, true, false) and the
                    // endReplaceableGroup that follows it.
                    composer.startReplaceableGroup(2013296712)
                    @Suppress("UNCHECKED_CAST")
                    for (value in target as List<String>) {
                        // bodyLarge and secondaryText are looked up again for each element, inside
                        // the loop.
                        val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyLarge
                        android.support.v4.media.session.a_2.q(
                            value, null, (composer.consume(ColorLocals.LocalColors) as Colors).secondaryText(), 0L, null,
                            null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                        )
                    }
                    ComposerOutlines.endNestedLayout(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 3 builds a row aligned Top, using the arrangement taken from c0.m_2.g.
                    // It holds the title, an optional certified badge and an optional reference.
                    // The watch subtitle, if present, comes after the row.
                    val arrangement = c0.m_2.g
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(arrangement, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeConstructor = W0.i_2.Constructor
                    val content = U0.a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(locals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerOutlines.materializeContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val detailData = target as MessengerDetailData
                    val title = detailData.title
                    // The weight 1.0 passes the positive check. The title gets LayoutWeightElement
                    // with fill false, unlike the weighted children in tags 9, 10 and 27, which
                    // pass true.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                    }
                    android.support.v4.media.session.a_2.q(
                        title,
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false), 0L, 0L,
                        null, null, null, 0L, null, 0, 0L, 2, false, 0, 1, null, null, composer, 0, 24624, 112636
                    )
                    val watch = detailData.watch
                    // Only set when the watch is certified
                    val certified: Boolean? = watch?.certifiedStatus
                        ?.let { CertifiedStatusUtil.isCertified(it) }
                        ?.takeIf { it }
                    // certified is either true or null, never false, because takeIf drops false. A
                    // null watch, a null certifiedStatus and an uncertified status all lead to no
                    // badge. Groups 58757472 and 58766859 wrap the optional badge and the optional
                    // reference, so their presence can change between passes.
                    composer.startReplaceableGroup(58757472)
                    if (certified != null) {
                        // Group -1131499918 covers only the LocalSpacing read that supplies
                        // extraLarge as the badge size.
                        composer.startReplaceableGroup(-1131499918)
                        val badgeSize = (composer.consume(SpacingLocals.LocalSpacing) as Spacing).extraLarge
                        composer.endReplaceableGroup()
                        val centerVertically = Alignment.CenterVertically
                        BadgeComposables.CertifiedBadge(VerticalAlignElement(centerVertically), badgeSize, composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(58766859)
                    val reference = detailData.reference
                    // When a reference is present, a "|" padded by small spacing is emitted before
                    // it. When there is none, neither is emitted, so the separator never appears
                    // on its own.
                    if (reference != null) {
                        android.support.v4.media.session.a_2.q(
                            "|",
                            androidx.compose.foundation.layout.a_2.padding(
                                modifier, (composer.consume(SpacingLocals.LocalSpacing) as Spacing).small, 0.0f, 2
                            ),
                            0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131068
                        )
                        android.support.v4.media.session.a_2.q(
                            reference, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
                    // This is the same closing pair as tag 2: endNestedLayout with (false, false,
                    // true, false), followed by endReplaceableGroup. The 58766859 group opened for
                    // the reference is still open when this pair runs.
                    ComposerOutlines.endNestedLayout(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                    // The subtitle is emitted after the row is closed, so it sits next to the row
                    // rather than inside it. Nothing is emitted when watch or its subtitle is
                    // null.
                    val watchSubtitle = watch?.subtitle
                    if (watchSubtitle != null) {
                        android.support.v4.media.session.a_2.q(
                            watchSubtitle, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
                }
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only one handler here is a bound reference, controller::addNormeVioItem. The
                    // other two are a StaticCallback and a ControllerAction wrapping this
                    // controller, and both are constructed again on every pass that is not
                    // skipped.
                    val controller = target as ShowNormeVioOverviewController
                    CollectionComposables.NormeVioOverviewScreen(
                        controller.viewModel, StaticCallback(2), ControllerAction(controller, 3),
                        controller::addNormeVioItem, composer, 56
                    )
                }
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 5 builds an unpadded column aligned Start. It holds a square image at
                    // full width, a medium spacer, the title, the subtitle in bodyMedium, a large
                    // spacer and the reference line.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = c0.z_2.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeConstructor = W0.i_2.Constructor
                    val content = U0.a0_2.materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(columnPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(locals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerOutlines.materializeContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Requires target to be a ProductModel. The image is sized through d_2.fillMaxWidth and
                    // a_2.aspectRatio, both with 1.0, on the base modifier, before the text lines.
                    val product = target as ProductModel
                    // A null imageUri becomes Uri.EMPTY, so RemoteImage always receives a non-null
                    // Uri. Its modifier does not depend on the image, so the slot keeps the same
                    // square sizing either way.
                    val uri = product.imageUri ?: Uri.EMPTY
                    CommonComposables.RemoteImage(
                        uri, null,
                        androidx.compose.foundation.layout.a_2.aspectRatio(
                            androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), 1.0f, false
                        ), Alignment.Center, U0.i_2.a, null,
                        ImagePlaceholder.Placeholder, null, null, composer, 1600952, 416
                    )
                    val spacingLocal = SpacingLocals.LocalSpacing
                    LayoutComposables.Spacer(
                        androidx.compose.foundation.layout.d_2.height(
                            modifier, (composer.consume(spacingLocal) as Spacing).medium
                        ), composer
                    )
                    android.support.v4.media.session.a_2.q(
                        product.title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                        2, false, 0, 1, null, null, composer, 0, 24624, 112638
                    )
                    val typographyLocal = TypographyLocals.LocalTypography
                    val subtitleStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
                    android.support.v4.media.session.a_2.q(
                        product.subtitle, null, 0L, 0L, null, null, null, 0L, null, 0, 0L,
                        2, false, 0, 1, null, subtitleStyle, composer, 0, 24624, 47102
                    )
                    LayoutComposables.Spacer(
                        androidx.compose.foundation.layout.d_2.height(
                            modifier, (composer.consume(spacingLocal) as Spacing).large
                        ), composer
                    )
                    // The translation for "ws.result.refId" is the format string and
                    // product.referenceId is the value. Unlike the size lines in watchSizeContent,
                    // the value is not passed through formatValue. The line uses bodySmall and
                    // secondaryText.
                    val translations = composer.consume(LocalizationLocals.LocalTranslations) as Translations
                    val referenceText = TranslationFormatting.format(
                        translations.get("ws.result.refId"), product.referenceId
                    )
                    val referenceStyle = (composer.consume(typographyLocal) as Typography).bodySmall
                    android.support.v4.media.session.a_2.q(
                        referenceText, null, (composer.consume(ColorLocals.LocalColors) as Colors).secondaryText(), 0L,
                        null, null, null, 0L, null, 0, 0L, 2, false, 0, 1, null, referenceStyle, composer, 0,
                        24624, 47098
                    )
                    // This branch closes with endReplaceableGroup followed by
                    // ComposerOutlines.endLayout(true, false, false). That is a different pair
                    // from the endNestedLayout calls used by the other inline layouts in this
                    // file.
                    composer.endReplaceableGroup()
                    ComposerOutlines.endLayout(composer, true, false, false)
                }
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Instead of bound references, the screen gets a ControllerCallback wrapping
                    // this controller. Tag 15 does the same with a NotificationInboxController.
                    val controller = target as MessengerOverviewController
                    OverviewComposables.MessengerOverviewScreen(
                        controller.viewModel, ControllerCallback(controller, 17), composer, 8
                    )
                }
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorComposables.ErrorView((target as ErrorState).error, null, null, false, composer, 56, 12)
                }
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 8 requires target to be RichText. The style is bodyLarge from
                    // LocalTypography, and the other arguments to RichTextView are null, zero or
                    // false.
                    val style = (composer.consume(TypographyLocals.LocalTypography) as Typography).bodyLarge
                    OverviewComposables.RichTextView(
                        target as RichText, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                        style, null, composer, 0, 0, 98302
                    )
                }
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 9 requires a CommunicationListDto. A row padded by large, with medium
                    // gaps and Top alignment, holds WatchImage for item.watch, sized by
                    // Spacing.imageSize. It also holds CommunicationItem, which is given
                    // LayoutWeightElement(1.0, true).
                    val spacingLocal = SpacingLocals.LocalSpacing
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                        modifier, (composer.consume(spacingLocal) as Spacing).large
                    )
                    val arrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).medium)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(arrangement, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeConstructor = W0.i_2.Constructor
                    val content = U0.a0_2.materializerOf(rowModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(locals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerOutlines.materializeContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    val item = target as CommunicationListDto
                    val watch = item.watch
                    val imageSize = (composer.consume(spacingLocal) as Spacing).imageSize
                    WatchComposables.WatchImage(watch, imageSize, null, composer, 8)
                    // The weight 1.0 passes the positive check, and coerceAtMost keeps it at 1.0.
                    // This gives the CommunicationItem its weight within the row.
                    if (!(1.0f > 0.0)) {
                        val message = StringOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    CommunicationComposables.CommunicationItem(item, element, composer, 8)
                    ComposerOutlines.endNestedLayout(composer, false, true, false, false)
                }
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tag 10 builds the same row as tag 9: large padding, medium gaps between
                    // children and Top alignment. Only the children differ.
                    val spacingLocal = SpacingLocals.LocalSpacing
                    val rowModifier = androidx.compose.foundation.layout.a_2.padding(
                        modifier, (composer.consume(spacingLocal) as Spacing).large
                    )
                    val arrangement = c0.m_2.spacedBy((composer.consume(spacingLocal) as Spacing).medium)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = c0.k0_2.rowMeasurePolicy(arrangement, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val nodeConstructor = W0.i_2.Constructor
                    val content = U0.a0_2.materializerOf(rowModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p0.p_2.set(rowPolicy, W0.i_2.SetMeasurePolicy, composer)
                    p0.p_2.set(locals, W0.i_2.SetResolvedCompositionLocals, composer)
                    val setKeyHash = W0.i_2.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerOutlines.materializeContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
                    // Requires target to be a JalnoRa. The avatar comes first, then the label
                    // with weight 1.0 and fill true, so the arrow icon always ends up at the far
                    // end of the row.
                    AuthComposables.JalnoRaAvatar(target as JalnoRa, composer, 8)
                    if (!(1.0f > 0.0)) {
                        val message = StringOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    AuthComposables.JalnoRaLabel(
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), composer, 0
                    )
                    // AppIcons.trailingArrow.value is cast to ImageVector.
                    // VerticalAlignElement(CenterVertically) centres this icon vertically, while
                    // the row's other children keep the row's Top alignment.
                    val arrowIcon = AppIcons.trailingArrow.value as ImageVector
                    val centerVertically = Alignment.CenterVertically
                    LayoutComposables.VectorIcon(
                        arrowIcon, null, VerticalAlignElement(centerVertically), 0L, 0.0f, composer, 48, 24
                    )
                    ComposerOutlines.endNestedLayout(composer, false, true, false, false)
                }
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tags 11 and 21 pass only the controller's viewModel to their seller screens,
                    // with no handlers.
                    SellerComposables.SellerDetailsScreen((target as SellerDetailsController).viewModel, composer, 8)
                }
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as SplashScreenController
                    // onDone is read as a property value and passed on as it is, not bound as a
                    // method reference.
                    SplashComposables.SplashScreen(controller.viewModel, controller.onDone, composer, 8)
                }
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as SellerImprintController
                    // The imprint screen receives two bound handlers, login and onOpenUri, next to
                    // the viewModel.
                    ImprintComposables.SellerImprintScreen(
                        controller.viewModel,
                        controller::login,
                        controller::onOpenUri, composer, 72
                    )
                }
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorComposables.ErrorView((target as ImprintState).error, null, null, false, composer, 56, 12)
                }
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as NotificationInboxController
                    ListScreenComposables.NotificationInboxScreen(
                        controller.viewModel, ControllerCallback(controller, 22), composer, 8
                    )
                }
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorComposables.ErrorView((target as NotificationState).error, null, null, false, composer, 56, 12)
                }
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as SellerOverviewController
                    // SellerOverviewScreen takes seven bound handlers. Each is a new reference on
                    // every pass that is not skipped.
                    ScreenComposables.SellerOverviewScreen(
                        controller.viewModel,
                        controller::showDetails,
                        controller::showReviews,
                        controller::showResolutionInformation,
                        controller::showImprint,
                        controller::showMore,
                        controller::showCurrentOffers,
                        controller::handleCarouselAction, composer, 8
                    )
                }
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorComposables.ErrorView((target as DealerDetailsState).error, null, null, false, composer, 56, 12)
                }
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as LoginController
                    // onLostPassword and onNavigateToRegister are property values, while the
                    // Google and Apple logins are bound methods. The else branch makes the same
                    // split for the registration screen.
                    AuthComposables.LoginScreen(
                        controller.viewModel, controller.onLostPassword, controller.onNavigateToRegister,
                        controller::onGoogleLogin,
                        controller::onAppleLogin, composer, 8
                    )
                }
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ErrorComposables.ErrorView((target as HintState).error, null, null, false, composer, 56, 12)
                }
            }
            21 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SellerComposables.SellerResolutionInformationScreen(
                        (target as SellerResolutionInformationController).viewModel, composer, 8
                    )
                }
            }
            22 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as EmailConfirmationController
                    // email and onContinue are read again on each pass, while onOpenMailApp comes
                    // from the remembered slot. Only that callback keeps the same object across
                    // passes that see the same controller.
                    val email = controller.email
                    val onContinue = controller.onContinue
                    // The bound reference is remembered while the controller stays the same
                    composer.startReplaceableGroup(1479474889)
                    // The stored reference is replaced when composer.g(controller) reports a
                    // change or when the slot still holds Composer.Empty. Otherwise the value from the
                    // previous pass is reused. Within this code only controller::onOpenMailApp is
                    // written to this slot, and the cast to Function0<Unit> below depends on that.
                    val controllerChanged = composer.g(controller)
                    var onOpenMailApp = composer.rememberedValue()
                    if (controllerChanged || onOpenMailApp == Composer.Empty) {
                        onOpenMailApp = controller::onOpenMailApp
                        composer.updateRememberedValue(onOpenMailApp)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    MailComposables.EmailConfirmationScreen(
                        email, onContinue, onOpenMailApp as Function0<Unit>, composer, 0
                    )
                }
            }
            23 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as SellerReviewController
                    // The review screen gets a single bound handler, controller::onUserAction.
                    ListScreenComposables.SellerReviewScreen(
                        controller.viewModel,
                        controller::onUserAction, composer, 8
                    )
                }
            }
            24 -> {
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Starting from the base modifier, a_2.m0 is applied with the value of
                    // a_2.k0(composer). A background using the surface colour from LocalColors and
                    // RectangleShape is then added.
                    val screenModifier = androidx.compose.foundation.a_2.background(
                        android.support.v4.media.session.a_2.m0(
                            modifier, android.support.v4.media.session.a_2.k0(composer)
                        ), (composer.consume(ColorLocals.LocalColors) as Colors).surface(), RectangleShape
                    )
                    val controller = target as AttributesController
                    // details and onDeeplinkClick carry explicit types, ObdaLia and
                    // Function2<Deeplink, DeeplinkOrigin, Unit>. A controller property of any
                    // other type is rejected at compile time here.
                    val details: ObdaLia = controller.details
                    val onDeeplinkClick: Function2<Deeplink, DeeplinkOrigin, Unit> = controller.onDeeplinkClick
                    AttributesComposables.AttributesScreen(screenModifier, details, onDeeplinkClick, composer, 64)
                }
            }
            // Tags 25 to 28 return straight from their helper and never reach the return at the
            // end of invoke.
            25 -> return passwordResetContent(composerArg, changed)
            26 -> return hintContent(composerArg, changed)
            27 -> return watchSizeContent(composerArg, changed)
            28 -> return countryContent(composerArg, changed)
            else -> {
                // Reached for tag 29 and for any other value outside 0 to 28. target must then be
                // a RegistrationController.
                val composer = composerArg as Composer
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = target as RegistrationController
                    CommonComposables.RegistrationScreen(
                        controller.viewModel, controller.onRegister, controller.onNavigateToLogin,
                        controller::onGoogleLogin,
                        controller::onAppleLogin, composer, 8
                    )
                }
            }
        }
        // Every inline branch ends here, whether it skipped or emitted content, unless a cast or
        // check threw earlier.
        return Unit
    }
}
