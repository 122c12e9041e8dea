// Cases of ScreenContentLambda that nothing in the code constructs; kept out of the build.
package app.screens

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import node.NodeUpdaters
import runtime.ComposeRuntime
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.CarouselAnimations
import app.camera.capture.ComposeUi
import app.composables.AppComposables
import com.branerix.mobile.feature.consent.initial.ConfigurationOverviewScreen
import app.email.EmailConfirmationKt
import app.emailform.EmailFormCallback
import app.feature.FeatureScreensKt
import app.checkout.address.FilterOption
import app.helpers.ScreenContentLambdaHelper
import app.images.ImagePainters
import app.locals.Locals
import app.profile.CollectionType
import app.checkout.address.DispatchLambda
import app.profile.ViewResultHolder
import app.search5.SearchScreen
import app.settings.locale.LocaleSettingsAction
import app.theme2.C24ColorScheme
import app.theme2.C24ContentColors
import app.theme2.C24Themes
import app.theme2.Dimens
import app.theme2.TextStyleLocals
import app.theme2.TextStyles
import app.theme2.Typography
import app.store.ComposeUtils
import app.ui.components2.ComposeScreensKt
import app.ui.components3.ScreenComponentsKt
import app.ui.util.UiHelpers
import app.normevio.optionaldata.OptionalDataCallback
import com.branerix.mobile.feature.consent.initial.ConsentConfigOverviewController
import com.branerix.mobile.feature.profile.email.EmailChangeConfirmationController
import com.branerix.mobile.feature.profile.email.EmailChangeFormController
import com.branerix.mobile.feature.profile.password.ChangePasswordController
import com.branerix.mobile.feature.profile.password.ChangePasswordSuccessController
import com.branerix.mobile.feature.profile.password.PasswordRequestController
import com.branerix.mobile.feature.profile.pin.PinController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.feature.normevio.add.catalog.optionaldata.AddNormeVioItemOptionalDataController
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.obdalia.subpages.description.DescriptionController
import com.branerix.mobile.feature.obdalia.subpages.security.SecurityController
import com.branerix.mobile.model.api.response.MailSettingsCategoryListItemDto
import com.branerix.mobile.model.api.response.ReportReason
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.consent.initial.BaseViewController as ConsentSemanticsLambda
import app.gestures.GestureKey
import app.gestures.PointerHandlerLambda
import app.toast.GlobalToastKt
import com.branerix.mobile.model.domain.GlobalToast
import kotlin.reflect.KFunction0
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

/**
 * Holds a target object and a kind number; invoke picks the branch for the kind, casts the target
 * to the type that branch expects, and composes that content into the caller's composer. A kind
 * that no branch lists, such as 2, 3, 6, 7, 23, a negative number or one above 27, falls through
 * to the toast host at the end. A target whose type does not fit its kind fails at the cast with a
 * ClassCastException before anything is composed.
 */
private class ScreenContentLambdaUnused(val target: Any, val kind: Int) {
    /**
     * Every branch passes p0 on to the composables it calls, so their content is composed at the
     * position the caller has reached in its composition.
     */
    fun invoke(p0: Composer, p1: Int) {
        when (kind) {
        // Only the controller's view model is handed over; the screen gets nothing else from the
        // controller.
        0 -> UiHelpers.CustomerProfileScreen((target as CustomerProfileController).viewModel, p0, 8)
        1 -> { val content = (target as BrandAndModelPageInfoHolder).content; ComposeUi.StateContent(content, null, null, false, p0, 56, 12) }
        // Kind 4 expects a FilterOption as its target and draws it as a vector icon.
        4 -> AppComposables.VectorIcon(target as FilterOption, null, null, 0L, 0.0f, p0, 48, 28)
        5 -> {
            // Kind 5 shows a progress indicator for PROGRESS and an icon for any other collection
            // type. For example, PROGRESS gives the indicator, DELETABLE_BLOCKED gives the icon
            // with the tint flag set to true, and any other type gives the icon with that flag set
            // to false.
            val collectionType = CollectionType.PROGRESS
            val type = target as CollectionType
            if (type == collectionType) {
                // Each side of the if opens a group with its own key. When the type switches
                // between PROGRESS and another value, the composer therefore replaces the content
                // instead of reusing the other side's slots.
                p0.startReplaceableGroup(-1369659982)
                // The indicator's size comes from the large value of the spacing read from
                // LocalSpacing.
                CarouselAnimations.ProgressIndicator(0.0f, 0, 6, 0L, androidx.compose.foundation.layout.d_2.size(Modifier, (p0.consume(Typography.LocalSpacing) as Dimens).large), p0)
                p0.endReplaceableGroup()
            } else {
                p0.startReplaceableGroup(-1369656183)
                val painter = UiHelpers.drawablePainter(2131231305, p0)
                val contentColor = p0.consume(C24ContentColors.LocalContentColor) as Color
                // The tint is derived from the content colour currently provided, and the flag is
                // true only for DELETABLE_BLOCKED.
                val color2 = C24Themes.iconTint(contentColor, type == CollectionType.DELETABLE_BLOCKED, p0, 0)
                AppComposables.PainterIcon(painter, null, null, color2, 0.0f, p0, 56, 20)
                p0.endReplaceableGroup()
            }
            Unit
        }
        8 -> {
            val viewResult = target as ViewResultHolder
            // The label is resolved against the translations provided under UserInfoKey. The cast
            // throws if the lookup yields anything but a String, including null.
            val translations3 = p0.consume(Locals.UserInfoKey) as Translations
            val text5 = viewResult.label.get(translations3) as String
            android.support.v4.media.session.a_2.q(text5, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, p0, 0, 0, 131070)
        }
        9 -> {
            val localeController = target as LocaleSettingsController
            ScreenContentLambdaHelper.LocaleSettingsScreen(localeController.viewModel, LocaleSettingsAction(localeController, 1), p0, 8)
        }
        10 -> android.support.v4.media.session.a_2.z((target as DescriptionController).getDetails().description, p0, 0)
        11 -> {
            val onClose = (target as EmailChangeConfirmationController).onClose
            // This group caches the bound reference to onOpenMailApp in the composition. The
            // cached reference is replaced only on the first composition, when the slot still
            // holds Composer.Empty, or when the controller instance has changed. As a result,
            // recompositions with the same controller hand the screen the same callback object.
            p0.startReplaceableGroup(700727327)
            val hc = target as EmailChangeConfirmationController
            val andChanged = p0.changed(hc)
            var openApp = p0.rememberedValue()
            if (andChanged || openApp == Composer.Empty) {
                openApp = hc::onOpenMailApp
                p0.updateRememberedValue(openApp)
            }
            val onOpenMailApp = openApp as KFunction0<Unit>
            p0.endReplaceableGroup()
            // onClose is read as a property value of the controller, whereas the mail-app callback
            // is the cached bound reference.
            EmailConfirmationKt.EmailChangeConfirmationScreen(onClose, onOpenMailApp, p0, 0)
        }
        12 -> {
            val formController = target as EmailChangeFormController
            // The form callback wraps the controller, so form events reach that same controller.
            ComposeUtils.EmailChangeFormScreen(formController.viewModel, EmailFormCallback(formController, 0), p0, 8)
        }
        13 -> {
            val text4 = (target as ReportReason).text
            android.support.v4.media.session.a_2.q(text4, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, p0, 0, 0, 131070)
        }
        14 -> {
            val passwordController = target as ChangePasswordController
            val passwordVm = passwordController.viewModel
            // onSuccess is passed on as the controller's property value, while password reset is
            // passed as a bound reference to navigateToPasswordReset.
            val onSuccess = passwordController.onSuccess
            val resetController = target as ChangePasswordController
            val onPasswordReset = resetController::navigateToPasswordReset
            AppComposables.ChangePasswordScreen(passwordVm, onSuccess, onPasswordReset, p0, 8)
        }
        15 -> ComposeScreensKt.ChangePasswordSuccessScreen((target as ChangePasswordSuccessController).onClose, p0, 0)
        16 -> {
            val requestVm = (target as PasswordRequestController).viewModel
            val requestController = target as PasswordRequestController
            // The mail-app callback is a fresh bound reference on each composition; unlike kind
            // 11, it is not remembered.
            ScreenComponentsKt.PasswordRequestScreen(requestVm, requestController::onOpenMailApp, p0, 8)
        }
        17 -> android.support.v4.media.session.a_2.H((target as PinController).viewModel, p0, 8)
        18 -> FeatureScreensKt.MailSettingsDetailScreen((target as MailSettingsDetailController).viewModel, p0, 8)
        19 -> {
            // The screen's modifier puts the colour scheme's background colour, with a rectangle
            // shape, over a modifier derived from the composer.
            val modifier = androidx.compose.foundation.a_2.background(android.support.v4.media.session.a_2.m0(Modifier, android.support.v4.media.session.a_2.k0(p0)), (p0.consume(C24Themes.LocalColorScheme) as C24ColorScheme).backgroundColor, RectangleShape)
            val details = (target as SecurityController).getDetails()
            // The security details are read from the controller when this branch composes.
            NorveLorKt.NorveLor(64, modifier, details, p0)
        }
        // The overview screen's dispatch callback wraps the same controller whose view model it
        // shows.
        20 -> { val overviewController = target as MailSettingsOverviewController; FeatureScreensKt.MailSettingsOverviewScreen(overviewController.viewModel, DispatchLambda(overviewController, 4), p0, 8) }
        21 -> {
            // Inlined Row layout
            val verticalAlignment = Alignment.CenterVertically
            // This group pairs with the last endReplaceableGroup of the branch. The row places its
            // children from the start and centres them vertically.
            p0.startReplaceableGroup(693286680)
            val measurePolicy = c0.k0_2.rowMeasurePolicy(Arrangement.Start, verticalAlignment, p0)
            p0.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p0.compoundKeyHash
            val localMap = p0.currentCompositionLocalMap
            val factory = NodeUpdaters.nodeFactory
            val materializer = U0.a0_2.materializerOf(Modifier)
            if (p0.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new layout node is created only while the composer is inserting, which happens on
            // the first composition of this position. On a recomposition, useNode reuses the node
            // already there.
            p0.startReusableNode()
            if (p0.inserting) {
                p0.createNode(factory)
            } else {
                p0.useNode()
            }
            // The measure policy and the composition locals are set on the node; update applies a
            // value only when it differs from the one stored.
            ComposeRuntime.update(measurePolicy, NodeUpdaters.setMeasurePolicy, p0)
            ComposeRuntime.update(localMap, NodeUpdaters.setCompositionLocals, p0)
            val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
            // The key hash is stored in a slot so that it is applied to the node only on insertion
            // or when it has changed, not on every recomposition.
            if (p0.inserting || p0.rememberedValue() != compositeKeyHash) {
                p0.updateRememberedValue(compositeKeyHash)
                p0.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The materializer applies the row's modifier to the node before the children are
            // composed.
            materializer(SkippableUpdater(p0), p0, 0)
            p0.startReplaceableGroup(2058660585)
            val category = target as MailSettingsCategoryListItemDto
            // The icon's painter is built from the category's image. Its two padding values are
            // the medium and small spacing read from LocalSpacing.
            val painter = ImagePainters.rememberImagePainter(category.image, null, p0, 0, 62)
            val spacing = Typography.LocalSpacing
            AppComposables.PainterIcon(painter, "", androidx.compose.foundation.layout.a_2.padding(Modifier, (p0.consume(spacing) as Dimens).medium, (p0.consume(spacing) as Dimens).small), 0L, 0.0f, p0, 48, 24)
            val textModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f)
            val textStyle = (p0.consume(TextStyleLocals.LocalTextStyles) as TextStyles).body
            // The category title fills the row's width and uses the body text style.
            android.support.v4.media.session.a_2.q(category.title, textModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle, p0, 48, 0, 65532)
            // The closing calls run in the reverse order of the openings: the content group, then
            // the node, then the groups opened before the node. Any change here must keep that
            // pairing.
            p0.endReplaceableGroup()
            p0.endNode()
            p0.endReplaceableGroup()
            p0.endReplaceableGroup()
        }
        22 -> {
            // Kind 22 hands the view model and eight callbacks to the results screen. Each
            // callback is a bound reference to a method of the same controller. The arguments are
            // positional, so their order must follow the screen's parameters.
            val searchVm = (target as SearchResultController).viewModel
            val itemClickController = target as SearchResultController
            val onItemClick = itemClickController::onItemClick
            val favoriteController = target as SearchResultController
            val onFavoriteWatch = favoriteController::onFavoriteWatch
            val saveSearch = favoriteController::saveSearch
            val webViewController = target as SearchResultController
            val onOpenWebView = webViewController::onOpenWebView
            val browserController = target as SearchResultController
            val onOpenExternalBrowser = browserController::onOpenExternalBrowser
            val filterController = target as SearchResultController
            val onFilterClick = filterController::onFilterClick
            val carouselController = target as SearchResultController
            val onCarouselItemClick = carouselController::onCarouselItemClick
            val modelController = target as SearchResultController
            val onModelClick = modelController::onModelClick
            SearchScreen.SearchResults(searchVm, onItemClick, onFavoriteWatch, saveSearch, onOpenWebView, onOpenExternalBrowser, onFilterClick, onCarouselItemClick, onModelClick, p0, 8)
        }
        24 -> {
            val ctrl = target as ConsentConfigOverviewController
            // The composable lambda captures the controller. It is then invoked directly as a
            // function of the composer and an int, with p0 and 8.
            val content: @Composable () -> Unit = { ConfigurationOverviewScreen(ctrl) }
            (content as (Composer?, Int) -> Unit)(p0, 8)
        }
        25 -> { val optionalDataController = target as AddNormeVioItemOptionalDataController; ComposeScreensKt.AddWatchOptionalDataScreen(optionalDataController.viewModel, OptionalDataCallback(optionalDataController, 1), p0, 8) }
        // This ConsentConfigOverviewController comes from the settings package, not from the one
        // used by kind 24, and the two are different types.
        26 -> { val settingsController = target as com.branerix.mobile.feature.consent.settings.ConsentConfigOverviewController; AppComposables.ConsentSettingsScreen(settingsController.viewModel, DispatchLambda(settingsController, 14), p0, 8) }
        27 -> ComposeScreensKt.AddWatchRequiredDataScreen((target as AddNormeVioItemRequiredDataController).viewModel, p0, 8)
        else -> {
            // Any kind that no branch lists lands here. The content gets a semantics modifier
            // whose properties come from ConsentSemanticsLambda(25), with merging of descendants
            // turned off.
            val semanticsModifier = Modifier.semantics(false, ConsentSemanticsLambda(25) as SemanticsPropertyReceiver.() -> Unit)
            val gestureKey = GestureKey.Default
            // Two pointer handlers are stacked under the same gesture key, and the one built with
            // 14 wraps the other. The resulting modifier is then materialized against the
            // composer.
            val modifier = ComposeUi.materializeModifier(ComposeUi.pointerHandler(ComposeUi.pointerHandler(semanticsModifier, gestureKey, PointerHandlerLambda(3, 15)), gestureKey, PointerHandlerLambda(3, 14)), p0)
            // Inlined Box layout
            p0.startReplaceableGroup(733328855)
            val measurePolicy = c0.s_2.rememberBoxMeasurePolicy(Alignment.TopStart, true, p0)
            p0.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p0.compoundKeyHash
            val localMap = p0.currentCompositionLocalMap
            val factory = NodeUpdaters.nodeFactory
            // Unlike the row in kind 21, the box materializes the composed modifier, so the
            // semantics and pointer handlers apply to this node.
            val materializer = U0.a0_2.materializerOf(modifier)
            if (p0.applier !is Applier<*>) {
                invalidApplier()
            }
            p0.startReusableNode()
            if (p0.inserting) {
                p0.createNode(factory)
            } else {
                p0.useNode()
            }
            ComposeRuntime.update(measurePolicy, NodeUpdaters.setMeasurePolicy, p0)
            ComposeRuntime.update(localMap, NodeUpdaters.setCompositionLocals, p0)
            val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
            if (p0.inserting || p0.rememberedValue() != compositeKeyHash) {
                p0.updateRememberedValue(compositeKeyHash)
                p0.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(p0), p0, 0)
            p0.startReplaceableGroup(2058660585)
            // The toast is read from the target's State during composition, so a change of that
            // state recomposes the host. The state must hold a non-null GlobalToast, or the cast
            // throws.
            GlobalToastKt.GlobalToastHost((target as State<*>).value as GlobalToast, p0, 8)
            // As in the row above, the content group, the node and then the two outer groups are
            // closed in the reverse order of their opening.
            p0.endReplaceableGroup()
            p0.endNode()
            p0.endReplaceableGroup()
            p0.endReplaceableGroup()
        }
        }
    }
}
