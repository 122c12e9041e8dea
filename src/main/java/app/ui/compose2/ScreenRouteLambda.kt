/*
 * Stores the arguments for one of eleven screen composables in five untyped slots plus a Boolean,
 * and replays the chosen call when invoked. Each secondary constructor places its arguments into
 * the slots in a fixed order and sets kind. invoke's branch for that kind then casts every slot
 * back to the matching type. The Boolean field named title always carries the flag argument,
 * whatever the screen. Kinds 0, 6 and 9 have no secondary constructor and are reached only by
 * calling the public primary constructor with that kind.
 */
package app.ui.compose2

import android.net.Uri
import androidx.compose.runtime.Composable
import app.config2.DeferredAction
import app.feed.ui.FeedComposables
import app.lanlaza.SimilarityData
import app.messages.SearchBar
import app.messenger.AttachmentPlacement
import app.messenger.contracts.ShowNormeVioOverviewChartTypeData
import app.model.shared.ChartType
import app.model.shared.MoneyDto
import app.dalvovel.NorbeNiaSecurityImageChallenge
import app.tracking.CategoriesContent
import app.tracking.CategoryNode
import app.tracking.NavDestination
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.model.api.shared.Watch
import app.tracking.CategoriesTabActionHandler
import app.ui.ScreenComponents
import app.ui.components3.ContactField
import app.ui.compose.ControllerActionLambda
import app.ui.manufacturers.ManufacturerList
import app.ui.util.UiHelpers
import app.catalog.watchhint.WatchScreenComposables
import app.watchlist.WatchListContent
import com.branerix.mobile.feature.mychrono.ActionAdapter
import com.branerix.mobile.feature.mychrono.ActionFunction
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.util.ViewActionHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope

// Re-invokes one of several screen composables with the captured arguments; kind selects which one.
class ScreenRouteLambda(
    val thumbnailUrl: Any?,
    val title: Boolean,
    val watchId: Any?,
    val isFavorite: Any?,
    val formattedPrice: Any?,
    val onFavoriteToggle: Any?,
    val changedFlags: Int,
    val kind: Int,
) {
    /**
     * Kind 1: the Boolean flag goes to title while the String title moves into watchId, price into
     * isFavorite, modifier into formattedPrice and identifier into onFavoriteToggle.
     */
    constructor(
        modifier: Modifier,
        thumbnailUrl: Uri,
        title: String,
        flag: Boolean,
        price: MoneyDto?,
        identifier: String,
        changedFlags: Int,
    ) : this(thumbnailUrl, flag, title, price, modifier, identifier, changedFlags, 1)

    /**
     * Kind 2: imageSize sits in watchId, selectedChartType in isFavorite, onInfoClick in
     * formattedPrice and onChartFilterSelect in onFavoriteToggle.
     */
    constructor(
        data: ShowNormeVioOverviewChartTypeData,
        imageSize: q1.g_2?,
        selectedChartType: ChartType,
        flag: Boolean,
        onChartFilterSelect: Function2<*, *, *>,
        onInfoClick: Function0<*>,
        changedFlags: Int,
    ) : this(data, flag, imageSize, selectedChartType, onInfoClick, onChartFilterSelect, changedFlags, 2)

    /**
     * Uses kind 10, which has no branch of its own and so is rendered by invoke's else branch as
     * the seller card.
     */
    constructor(
        state: UploadState,
        challenge: NorbeNiaSecurityImageChallenge,
        flag: Boolean,
        modifier: Modifier,
        onUpload: Function0<*>,
        onRemove: Function0<*>,
        changedFlags: Int,
    ) : this(state, flag, challenge, onUpload, modifier, onRemove, changedFlags, 10)

    /**
     * Kind 5: icon goes to watchId, onAllowChange to isFavorite, modifier to formattedPrice and
     * the input content to onFavoriteToggle.
     */
    constructor(
        description: String,
        icon: ImageVector,
        flag: Boolean,
        onAllowChange: Function1<*, *>,
        modifier: Modifier,
        input: x0.a_2,
        changedFlags: Int,
    ) : this(description, flag, icon, onAllowChange, modifier, input, changedFlags, 5)

    /**
     * Kind 4: onMailChange, onPasswordRequest and onPasswordChange fill watchId, isFavorite and
     * onFavoriteToggle in that order, with modifier in formattedPrice.
     */
    constructor(
        mail: String,
        flag: Boolean,
        onMailChange: Function0<*>,
        onPasswordRequest: Function0<*>,
        onPasswordChange: Function0<*>,
        modifier: Modifier,
        changedFlags: Int,
    ) : this(mail, flag, onMailChange, onPasswordRequest, modifier, onPasswordChange, changedFlags, 4)

    // The row scope receiver is fixed to the shared row scope instance.
    constructor(
        search: String,
        flag: Boolean,
        onInput: Function1<*, *>,
        onExecuteSearch: Function0<*>,
        onCancel: Function0<*>,
        changedFlags: Int,
    ) : this(c0.m0_2.RowScopeInstance, flag, search, onInput, onExecuteSearch, onCancel, changedFlags, 3)

    /**
     * Kind 8: filterQuery goes to watchId, onFilterQueryChange to isFavorite, onManufacturerClick
     * to formattedPrice and onAllManufacturersClick to onFavoriteToggle.
     */
    constructor(
        items: List<*>,
        filterQuery: String,
        onFilterQueryChange: ActionAdapter,
        flag: Boolean,
        onManufacturerClick: ViewActionHandler,
        onAllManufacturersClick: DeferredAction,
        changedFlags: Int,
    ) : this(items, flag, filterQuery, onFilterQueryChange, onManufacturerClick, onAllManufacturersClick, changedFlags, 8)

    /**
     * Kind 7: the flag comes first in the parameter list but still lands in title, while watches
     * take thumbnailUrl and favorites take watchId.
     */
    constructor(
        flag: Boolean,
        watches: List<*>,
        favorites: Set<*>,
        onItemClick: Function1<*, *>,
        onFavouriteClick: CategoriesTabActionHandler,
        onSwipe: Function0<*>,
        changedFlags: Int,
    ) : this(watches, flag, favorites, onItemClick, onFavouriteClick, onSwipe, changedFlags, 7)

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke() {
        // Every branch passes title as that composable's Boolean argument, at the position the
        // composable declares it; a kind outside 0 to 9 falls to else.
        when (kind) {
            // Kind 0 has no secondary constructor, so a caller of the primary constructor must
            // supply placement, padding, colors, modifier and content in slot order.
            0 -> MessageBox(
                placement = thumbnailUrl as AttachmentPlacement,
                title,
                contentPadding = watchId as PaddingValues,
                colors = isFavorite as AttachmentColors,
                formattedPrice as Modifier,
                content = onFavoriteToggle as @Composable () -> Unit,
            )

            // formattedPrice holds the modifier here and onFavoriteToggle holds the identifier
            // string, as set by the kind-1 constructor.
            1 -> UiHelpers.ImageCard(
                modifier = formattedPrice as Modifier,
                thumbnailUrl = thumbnailUrl as Uri,
                title = watchId as String,
                title,
                isFavorite as MoneyDto?,
                identifier = onFavoriteToggle as String,
            )

            // watchId is read back as the optional image size that the kind-2 constructor stored.
            2 -> ScreenComponents.showDetailsCard(
                data = thumbnailUrl as ShowNormeVioOverviewChartTypeData,
                watchId as q1.g_2?,
                selectedChartType = isFavorite as ChartType,
                title,
                onChartFilterSelect = onFavoriteToggle as (Any?, Any?) -> Unit,
                onInfoClick = formattedPrice as () -> Unit,
            )

            // thumbnailUrl holds the row scope receiver set by the search constructor; the search
            // text and the input, execute and cancel callbacks follow in watchId, isFavorite,
            // formattedPrice and onFavoriteToggle.
            3 -> {
                // The search bar extends the row scope it is given.
                with(thumbnailUrl as RowScope) {
                    SearchBar(
                        watchId as String,
                        title,
                        isFavorite as (String) -> Unit,
                        formattedPrice as () -> Unit,
                        onFavoriteToggle as () -> Unit,
                    )
                }
            }

            4 -> UiHelpers.LoginCredentials(
                mail = thumbnailUrl as String,
                title,
                onMailChange = watchId as () -> Unit,
                onPasswordRequest = isFavorite as () -> Unit,
                onPasswordChange = onFavoriteToggle as () -> Unit,
                formattedPrice as Modifier?,
            )

            // The content stored in onFavoriteToggle is cast back to a composable lambda and
            // passed as input.
            5 -> ContactField(
                description = thumbnailUrl as String,
                icon = watchId as ImageVector,
                title,
                onAllowChange = isFavorite as (Boolean) -> Unit,
                formattedPrice as Modifier?,
                input = onFavoriteToggle as @Composable () -> Unit,
            )

            // Kind 6 has no secondary constructor, so callers pass the category node, watch set,
            // navigation, tab-action and watch callbacks in slot order.
            6 -> CategoriesContent(
                thumbnailUrl as CategoryNode,
                title,
                watchId as Set<Watch>,
                isFavorite as (NavDestination) -> Unit,
                formattedPrice as (CategoriesTabUiAction) -> Unit,
                onFavoriteToggle as (Watch) -> Unit,
            )

            // title is passed positionally first, ahead of the named watches and favorites
            // arguments.
            7 -> WatchListContent(
                title,
                watches = thumbnailUrl as List<Any?>,
                favorites = watchId as Set<Any?>,
                onItemClick = isFavorite as (Any?) -> Unit,
                onFavouriteClick = formattedPrice as CategoriesTabActionHandler,
                onSwipe = onFavoriteToggle as () -> Unit,
            )

            // Mirrors the kind-8 constructor, with the flag passed positionally between
            // filterQuery and the click handlers.
            8 -> ManufacturerList(
                items = thumbnailUrl as List<Any?>,
                filterQuery = watchId as String,
                onFilterQueryChange = isFavorite as ActionAdapter,
                title,
                onManufacturerClick = formattedPrice as ViewActionHandler,
                onAllManufacturersClick = onFavoriteToggle as DeferredAction,
            )

            // Kind 9, like 0 and 6, is reachable only through the primary constructor, which must
            // place the similarity data and its four handlers in slot order.
            9 -> FeedComposables.similarityPanel(
                data = thumbnailUrl as SimilarityData,
                title,
                onArticleFormatSwitch = watchId as ActionFunction,
                onSimilarityVisible = isFavorite as ActionFunction,
                onSimilarityChange = formattedPrice as ActionAdapter,
                onSimilarityChangeCancel = onFavoriteToggle as ControllerActionLambda,
            )

            else -> WatchScreenComposables.SellerCard(
                state = thumbnailUrl as UploadState,
                challenge = watchId as NorbeNiaSecurityImageChallenge,
                title,
                modifier = formattedPrice as Modifier,
                onUpload = isFavorite as () -> Unit,
                onRemove = onFavoriteToggle as () -> Unit,
            )
        }
    }
}
