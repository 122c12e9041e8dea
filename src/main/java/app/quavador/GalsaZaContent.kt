/*
 * Builds the watch detail screen in Compose's lowered form, where each function takes a Composer
 * and change-flag integers. GalsaZaScreen collects the view model's flows, wraps the callbacks in
 * an ObdaLiaActionHandler and a reference to onImageViewChanged, and hands everything to
 * GalsaZaContent. GalsaZaContent picks one of three layouts from the UI state: loaded details, an
 * empty state with remembered click callbacks, or a loading indicator. It throws for any other
 * state. Both functions open a restart group first and, when it closes, register a restart object
 * so the scope can run again with the same arguments.
 */
package app.quavador

import p0.g
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.compose.runtime.Composable
import app.actions.ActionCallback
import app.auth.nav.ResultFunctionAdapter
import app.analytics.ScreenController
import app.analytics.SessionViewModel
import app.auth.LoginCallback
import app.common.translateInGroup
import errors.ComposeErrors.noWhenBranchMatched
import app.compose.state.collectStateOfFlow
import app.feed.FeedTeaserCallback
import app.gallery.ImagePagerCallback
import localization.LocalTranslations
import app.navigation.NavigationAction
import app.navigation.NavigationCallback
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.bridge.CollectionFilter
import loading.LoadingIndicator
import app.galsaza.ActionButtonCallback
import app.galsaza.ObdaLiaViewModel
import app.galsaza.content.LoadedObdaLia
import app.galsaza.empty.ObdaLiaEmptyState
import app.galsaza.state.CollectionFilterState
import app.productstate.ProductState
import app.galsaza.state.EmptyUiState
import app.galsaza.state.LoadedUiState
import app.galsaza.state.LoadingUiState
import app.galsaza.state.ObdaLiaUiState
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer

/**
 * Collects every view-model flow as state, casts the values to their expected types and passes
 * them to GalsaZaContent. It also registers a restart lambda so the scope can run again with
 * the same arguments.
 */
fun GalsaZaScreen(
    viewModel: ObdaLiaViewModel,
    onWatchClick: NavigationCallback,
    onFavoriteWatch: NavigationCallback,
    onOpenFullScreenImagePager: ImagePagerCallback,
    onActionButtonClick: ActionButtonCallback,
    onContactSellerClick: NavigationCallback,
    onReservedNotificationClick: NavigationAction,
    onOpenDealerPage: NavigationCallback,
    onSellWatch: ActionCallback,
    onGoToNormeVio: NavigationCallback,
    onAddToNormeVio: NavigationCallback,
    onAddToNormeVioWhenLoggedOut: NavigationCallback,
    onLogin: LoginCallback,
    onFeedTeaserClick: FeedTeaserCallback,
    onSubviewClick: ActionCallback,
    onSearchForAdsByDealer: NavigationCallback,
    onOpenWebView: NavigationCallback,
    onOpenObdaLiaWebView: NavigationCallback,
    onBackClick: NavigationAction,
    composer: Composer,
    changed: Int,
    changed2: Int
) {
    // The group opened here is closed by endRestartGroup below, which also yields the scope used
    // for restarting.
    composer.startRestartGroup(1477098575)
    val context = composer.consume(LocalContext) as Context
    // Each flow is collected unconditionally and in the same order on every run, which keeps the
    // composer's slot positions aligned between compositions.
    val state = collectStateOfFlow(viewModel.detailsState, composer)
    val state2 = collectStateOfFlow(viewModel.imageIndex, composer)
    val state3 = collectStateOfFlow(viewModel.collectionFilter, composer)
    val state4 = collectStateOfFlow(viewModel.feedTeasers, composer)
    val state5 = collectStateOfFlow(viewModel.recommendedWatches, composer)
    val state6 = collectStateOfFlow(viewModel.relatedWatches, composer)
    // screenController is cast to ScreenController to reach selectedState, whose value is used
    // below as the favorites set.
    val state7 = collectStateOfFlow((viewModel.screenController as ScreenController).selectedState, composer)
    val state8 = collectStateOfFlow(viewModel.performanceState, composer)
    val state9 = collectStateOfFlow(viewModel.collectionFilterState, composer)
    val productState = collectStateOfFlow(viewModel.productState, composer)
    // Each state value is cast to the type GalsaZaContent expects, and a value of any other type
    // throws ClassCastException here.
    val details = state.value as ObdaLiaUiState
    val scrollPosition = (state2.value as Number).toInt()
    val showWatch3dView = state3.value as CollectionFilter
    val performanceState = state8.value as ResultType
    val feedTeaser = state4.value as List<*>
    val recommendedWatches = state5.value as List<*>
    val relatedWatches = state6.value as List<*>
    val favorites = state7.value as Set<*>
    // Login status is read once per run through the session, not collected from a flow like the
    // values above.
    val isLoggedIn = (viewModel.session as SessionViewModel).isLoggedIn()
    val slug2 = state9.value as CollectionFilterState
    // Function reference to ObdaLiaViewModel.onImageViewChanged(Int)
    val onScrollToTop = ResultFunctionAdapter(
        1,
        viewModel,
        ObdaLiaViewModel::class.java,
        "onImageViewChanged",
        "onImageViewChanged(I)V",
        0,
        13
    )
    // One handler bundles the context, the view model, every navigation callback and the
    // detailsState state object itself (not its value), and it is passed down as onUserAction.
    val onUserAction = ObdaLiaActionHandler(
        context,
        viewModel,
        onWatchClick,
        onFavoriteWatch,
        onOpenFullScreenImagePager,
        onActionButtonClick,
        onContactSellerClick,
        onReservedNotificationClick,
        onOpenDealerPage,
        onSellWatch,
        onGoToNormeVio,
        onAddToNormeVio,
        onAddToNormeVioWhenLoggedOut,
        onLogin,
        onFeedTeaserClick,
        onSubviewClick,
        onSearchForAdsByDealer,
        onOpenWebView,
        onOpenObdaLiaWebView,
        onBackClick,
        state
    )

    // The change flags passed here are fixed constants, not derived from changed or changed2.
    GalsaZaContent(
        details,
        scrollPosition,
        showWatch3dView,
        viewModel.watchId,
        viewModel.slug,
        performanceState,
        feedTeaser,
        recommendedWatches,
        relatedWatches,
        favorites,
        isLoggedIn,
        slug2,
        productState.value as ProductState,
        onScrollToTop,
        onUserAction,
        composer,
        1226833920,
        0
    )
    // A non-null scope gets a restart object holding every argument, including both flag words, so
    // it can run GalsaZaScreen again with them.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GalsaZaScreenRestart(
            viewModel,
            onWatchClick,
            onFavoriteWatch,
            onOpenFullScreenImagePager,
            onActionButtonClick,
            onContactSellerClick,
            onReservedNotificationClick,
            onOpenDealerPage,
            onSellWatch,
            onGoToNormeVio,
            onAddToNormeVio,
            onAddToNormeVioWhenLoggedOut,
            onLogin,
            onFeedTeaserClick,
            onSubviewClick,
            onSearchForAdsByDealer,
            onOpenWebView,
            onOpenObdaLiaWebView,
            onBackClick,
            changed,
            changed2
        ))
    }
}

/**
 * Chooses a body from the UI state. Each branch sits in its own replaceable group with a distinct
 * key, so switching states replaces the previous branch's slots instead of reusing them.
 */
fun GalsaZaContent(
    obdaLiaContent: ObdaLiaUiState,
    scrollPosition: Int,
    showWatch3dView: CollectionFilter,
    watchId: Long?,
    slug: String?,
    performanceState: ResultType,
    feedTeaser: List<*>,
    recommendedWatches: List<*>,
    relatedWatches: List<*>,
    favorites: Set<*>,
    isLoggedIn: Boolean,
    slug2: CollectionFilterState,
    productState: ProductState,
    onScrollToTop: ResultFunctionAdapter,
    onUserAction: ObdaLiaActionHandler,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    composer.startRestartGroup(-1421727832)
    if (obdaLiaContent is LoadedUiState) {
        composer.startReplaceableGroup(360608119)
        val content = obdaLiaContent.obdaLia
        // The shifts move groups of `changed` to match LoadedObdaLia's argument order. Bits
        // 0x70 go to 0x1c00 and 0x380 go to 0xe000, while 0x1c00 go to 0x70 and 0xe000 go to
        // 0x380. Bits 0x70000 stay where they are.
        val shiftedRight = changed shr 6
        val shiftedLeft = changed shl 6
        // The first flag word follows the new argument positions. scrollPosition and
        // showWatch3dView move from slots 1 and 2 to slots 3 and 4, watchId and slug move from 3
        // and 4 to 1 and 2, and performanceState stays at slot 5. For example, changed = 0x10
        // gives shiftedLeft 0x400 and shiftedRight 0, so the word is 0x49200408. In the second
        // word, bits 0x7e stay, 0x1c00 moves to 0x380 and 0x380 moves to 0x1c00, so changedFlags =
        // 0x800 becomes 0x100.
        LoadedObdaLia(
            content,
            watchId,
            slug,
            scrollPosition,
            showWatch3dView,
            performanceState,
            feedTeaser,
            recommendedWatches,
            relatedWatches,
            favorites,
            isLoggedIn,
            slug2,
            productState,
            onUserAction,
            onScrollToTop,
            composer,
            (0xe000 and shiftedLeft) or
                ((shiftedRight and 0x380) or ((shiftedRight and 0x70) or 0x49200008) or (shiftedLeft and 0x1c00)) or
                (changed and 0x70000),
            (changedFlags and 0x7e) or ((changedFlags shr 3) and 0x380) or ((changedFlags shl 3) and 0x1c00)
        )
        composer.endReplaceableGroup()
    } else if (obdaLiaContent == EmptyUiState) {
        // Empty state: the title, description and button text are looked up from the translations
        // in LocalTranslations, and the button text goes through translateInGroup with its own
        // group key.
        composer.startReplaceableGroup(-958174908)
        val translationsLocal = LocalTranslations
        val title = (composer.consume(translationsLocal) as Translations).translate("watch.emptyState.title")
        val description = (composer.consume(translationsLocal) as Translations).translate("watch.emptyState.description")
        val buttonText = translateInGroup(
            composer.consume(translationsLocal) as Translations,
            "<this>",
            "watch.emptyState.button",
            composer,
            -958163985
        )
        // Bits of changedFlags that describe whether onUserAction changed
        val userActionFlags = (changedFlags and 0x1c00) xor 0xc00
        // Composer.Empty is what rememberedValue returns for a slot that has never stored
        // anything, so each lambda below is created on first composition.
        val empty = Composer.Empty

        // The cached lambda is rebuilt when bits 0xc00 equal 0x800, or when the xor above exceeds
        // 0x800 and composer.g(onUserAction) is true. For example, changedFlags = 0 gives 0xc00,
        // so composer.g decides. changedFlags = 0x400 gives 0x800, which is not above 0x800, and
        // 0x400 and 0xc00 is 0x400, so the cached lambda is kept.
        val buttonClickInvalid =
            (userActionFlags > 2048 && composer.g(onUserAction)) || (changedFlags and 0xc00) == 2048
        var buttonClick = composer.rememberedValue()
        if (buttonClickInvalid || buttonClick === empty) {
            buttonClick = EmptyStateAction(onUserAction, 25)
            composer.updateRememberedValue(buttonClick)
        }
        val onEmptyButtonClick = buttonClick as () -> Unit
        composer.endReplaceableGroup()

        // Each remembered lambda sits in its own replaceable group so that each rememberedValue
        // call reads its own slot, and the same rebuild test is repeated for every one.
        composer.startReplaceableGroup(-958161567)
        val itemClickInvalid =
            (userActionFlags > 2048 && composer.g(onUserAction)) || (changedFlags and 0xc00) == 2048
        var itemClick = composer.rememberedValue()
        if (itemClickInvalid || itemClick === empty) {
            // The cast requires ObdaLiaActionHandler to be a one-argument function, or it throws
            // ClassCastException when a new mapper is built.
            itemClick = UserActionMapper(onUserAction as (Any?) -> Any?, 1)
            composer.updateRememberedValue(itemClick)
        }
        val onItemClick = itemClick as (Any?) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-958157475)
        val itemActionInvalid =
            (userActionFlags > 2048 && composer.g(onUserAction)) || (changedFlags and 0xc00) == 2048
        var itemAction = composer.rememberedValue()
        if (itemActionInvalid || itemAction === empty) {
            itemAction = UserActionMapper(onUserAction as (Any?) -> Any?, 2)
            composer.updateRememberedValue(itemAction)
        }
        val onItemAction = itemAction as (Any?) -> Unit
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-958153559)
        val secondaryClickInvalid =
            (userActionFlags > 2048 && composer.g(onUserAction)) || (changedFlags and 0xc00) == 2048
        var secondaryClick = composer.rememberedValue()
        if (secondaryClickInvalid || secondaryClick === empty) {
            secondaryClick = EmptyStateAction(onUserAction, 26)
            composer.updateRememberedValue(secondaryClick)
        }
        val onSecondaryClick = secondaryClick as () -> Unit
        composer.endReplaceableGroup()

        // Only isLoggedIn's change bits are forwarded. Shifting left by 12 moves bits 0xe to
        // 0xe000, its slot as the fifth argument here, so changedFlags = 0x4 contributes 0x4000
        // next to the constant 0x240000.
        ObdaLiaEmptyState(
            title,
            description,
            null,
            buttonText,
            isLoggedIn,
            relatedWatches,
            favorites,
            onEmptyButtonClick,
            onItemClick,
            onItemAction,
            onSecondaryClick,
            composer,
            ((changedFlags shl 12) and 0xe000) or 0x240000,
            0
        )
        composer.endReplaceableGroup()
    } else {
        // Any state other than loaded, empty or loading is rejected by throwing the exception
        // built by noWhenBranchMatched.
        if (obdaLiaContent != LoadingUiState) {
            throw noWhenBranchMatched(-958199673, composer, false)
        }

        composer.startReplaceableGroup(-958150885)
        // The loading indicator is wrapped in a composable lambda and called through its lowered
        // form with change flags 0.
        val loadingContent: @Composable () -> Unit = { LoadingIndicator() }
        (loadingContent as (Composer?, Int) -> Unit)(composer, 0)
        composer.endReplaceableGroup()
    }

    // As in GalsaZaScreen, a non-null scope receives every argument and both flag words so this
    // function can run again unchanged.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GalsaZaContentRestart(
            obdaLiaContent,
            scrollPosition,
            showWatch3dView,
            watchId,
            slug,
            performanceState,
            feedTeaser,
            recommendedWatches,
            relatedWatches,
            favorites,
            isLoggedIn,
            slug2,
            productState,
            onScrollToTop,
            onUserAction,
            changed,
            changedFlags
        ))
    }
}

/**
 * Reads contentPadding from the Dimens provided through SpacingLocal.localDimens inside a
 * replaceable group and returns its value as a plain Float.
 */
fun getContentPadding(composer: Composer): Float {
    composer.startReplaceableGroup(1883991797)
    val e = (composer.consume(SpacingLocal.localDimens) as Dimens).contentPadding
    composer.endReplaceableGroup()
    return e.value
}
