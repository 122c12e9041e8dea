package app.quavador

import androidx.compose.runtime.Composable
import app.feed.action.ContentAction
import app.galsaza.ObdaLiaViewModel
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ObdaLia.ActionButton

/**
 * Holds the watch details callbacks so GalsaZaScreen can be shown through a call with no
 * arguments. Each constructor parameter is forwarded unchanged to the GalsaZaScreen parameter
 * of the same name.
 */
class ObdaLiaScreenLambda2(
    private val viewModel: ObdaLiaViewModel,
    private val onWatchClick: (Long) -> Unit,
    private val onFavoriteWatch: (Long) -> Unit,
    private val onOpenFullScreenImagePager: (ObdaLia, Int?) -> Unit,
    private val onActionButtonClick: (ActionButton) -> Unit,
    private val onContactSellerClick: (String) -> Unit,
    private val onReservedNotificationClick: () -> Unit,
    private val onOpenDealerPage: (ObdaLia) -> Unit,
    private val onSellWatch: (Long) -> Unit,
    private val onGoToNormeVio: (String) -> Unit,
    private val onAddToNormeVio: (String) -> Unit,
    private val onAddToNormeVioWhenLoggedOut: (String) -> Unit,
    private val onLogin: () -> Unit,
    private val onFeedTeaserClick: () -> Unit,
    private val onSubviewClick: (ContentAction) -> Unit,
    private val onSearchForAdsByDealer: (String) -> Unit,
    private val onOpenWebView: (String) -> Unit,
    private val onOpenObdaLiaWebView: (String) -> Unit,
    private val onBackClick: () -> Unit,
) {
    /**
     * Because invoke is a Composable, it can only be called from another composable; calls from
     * plain code do not compile.
     */
    @Composable
    fun invoke() {
        // Named arguments keep each callback bound to its matching parameter even if
        // GalsaZaScreen reorders its parameter list. Several callbacks share a type, such as
        // (Long) -> Unit or (String) -> Unit, so passing them by position could swap them without
        // a compile error.
        GalsaZaScreen(
            viewModel = viewModel,
            onWatchClick = onWatchClick,
            onFavoriteWatch = onFavoriteWatch,
            onOpenFullScreenImagePager = onOpenFullScreenImagePager,
            onActionButtonClick = onActionButtonClick,
            onContactSellerClick = onContactSellerClick,
            onReservedNotificationClick = onReservedNotificationClick,
            onOpenDealerPage = onOpenDealerPage,
            onSellWatch = onSellWatch,
            onGoToNormeVio = onGoToNormeVio,
            onAddToNormeVio = onAddToNormeVio,
            onAddToNormeVioWhenLoggedOut = onAddToNormeVioWhenLoggedOut,
            onLogin = onLogin,
            onFeedTeaserClick = onFeedTeaserClick,
            onSubviewClick = onSubviewClick,
            onSearchForAdsByDealer = onSearchForAdsByDealer,
            onOpenWebView = onOpenWebView,
            onOpenObdaLiaWebView = onOpenObdaLiaWebView,
            onBackClick = onBackClick,
        )
    }
}
