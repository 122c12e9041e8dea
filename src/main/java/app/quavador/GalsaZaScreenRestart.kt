/*
 * Captures a GalsaZaScreen call so that it can be rerun as a (Composer, Int) -> Unit. It holds the
 * view model, eighteen callbacks and two changed-flag words. Every stored value is passed back as
 * given on each invoke, so the rerun sees the callbacks from creation time, not newer ones. Only
 * the composer comes from the caller.
 */
package app.quavador

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.ActionCallback
import app.auth.LoginCallback
import app.feed.FeedTeaserCallback
import app.gallery.ImagePagerCallback
import app.galsaza.ActionButtonCallback
import app.galsaza.ObdaLiaViewModel
import app.navigation.NavigationAction
import app.navigation.NavigationCallback

/** Restart lambda that composes GalsaZaScreen again with the arguments captured at creation. */
class GalsaZaScreenRestart(
    private val viewModel: ObdaLiaViewModel,
    private val onWatchClick: NavigationCallback,
    private val onFavoriteWatch: NavigationCallback,
    private val onOpenFullScreenImagePager: ImagePagerCallback,
    private val onActionButtonClick: ActionButtonCallback,
    private val onContactSellerClick: NavigationCallback,
    private val onReservedNotificationClick: NavigationAction,
    private val onOpenDealerPage: NavigationCallback,
    private val onSellWatch: ActionCallback,
    private val onGoToNormeVio: NavigationCallback,
    private val onAddToNormeVio: NavigationCallback,
    private val onAddToNormeVioWhenLoggedOut: NavigationCallback,
    private val onLogin: LoginCallback,
    private val onFeedTeaserClick: FeedTeaserCallback,
    private val onSubviewClick: ActionCallback,
    private val onSearchForAdsByDealer: NavigationCallback,
    private val onOpenWebView: NavigationCallback,
    private val onOpenObdaLiaWebView: NavigationCallback,
    private val onBackClick: NavigationAction,
    private val changed: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    /** The flags captured at creation are used, with bit 0x1 forced on; the incoming ones are ignored. */
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments follow the constructor's order, then the caller's composer, then the two
        // stored flag words; changed2 gets no forced bit. Many parameters share a type, such as
        // NavigationCallback, NavigationAction or ActionCallback. Swapping two of them in either
        // list therefore still compiles but wires a click to the wrong handler.
        GalsaZaScreen(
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
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed2),
        )
    }
}
