/*
 * Chooses and draws the search screen body for the current listing state, given the padding that
 * the enclosing layout hands in. The constructor captures every value the body needs. invoke
 * branches on the state's runtime type into empty results, the watch list, the catalog product
 * view or the failure view. Before drawing the empty and product views, it remembers
 * ActionForwarder, ActionDispatcher and UserActionAdapter callbacks bound to the same onAction
 * handler, so child composables get stable callback objects until onAction itself changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.search5

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.marker.ListingState
import app.marker.EmptySearch
import app.marker.SearchContent
import app.marker.ProductSearchContent
import app.marker.FailureNoContent
import app.ui4.ScreenActionHandler
import app.jalnora.ActionInvoker
import app.support.ActionDispatcher
import app.ui.jalnora.UserActionAdapter
import app.feature.mailsettings.ScreenLambda
import app.compose.runtime.ComposableLambdas
import app.ui.gestures.ComposeIllegalStateBuilder
import app.calvonor.WatchListContent
import app.camera.capture.ComposeUi
import app.emptyresults.SearchEmptyResults
import app.theme2.SpacingLocal
import app.catalog.feedback.FeedbackSurveyValues
import app.questionnaire.SearchFilterConfig
import app.model.shared.EvsaTecPriceContent
import app.slots.ContentSlot
import com.branerix.mobile.model.domain.PriceFormat
import com.google.crypto.tink.shaded.protobuf.P_2

/**
 * Scaffold content of [ListingView]: renders the body for the current [ListingState].
 */
class ListingContent(
    val state: ListingState,
    val items: List<*>,
    val selectedIds: Set<*>,
    val enabled: Boolean,
    val onAction: ScreenActionHandler,
    val model: PriceFormat,
    val filterState: SearchFilterConfig,
    val listState: EvsaTecPriceContent,
    val sortOrder: FeedbackSurveyValues,
    val highlighted: Boolean,
    val query: String,
) : ContentSlot {
    /**
     * Called with the padding for the body. changed carries the caller's change flags, which are
     * completed here and then partly forwarded to the child composables.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the flag bits under mask 0xe are zero, the composer is asked directly: it gives 4
        // if the padding differs from the last composition and 2 if it is the same.
        if ((changed and 0xe) == 0) {
            changed =
                changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The whole body is skipped only when the flags masked with 0x5b equal 18 and the composer
        // allows skipping; otherwise the matching branch below recomposes.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = state
            // Composer.Empty marks a remembered slot that has never been written, which forces
            // each callback to be built on first composition.
            val empty = Composer.Empty
            if (s is EmptySearch) {
                // Each state branch opens its own replaceable group with a distinct key and closes
                // it before leaving, so switching between states swaps the group instead of
                // reusing another branch's slots.
                composer.startReplaceableGroup(-1627502170)
                val didYouMean = s.didYouMean
                // The free banner callback is not remembered: a new ActionInvoker holding this
                // EmptySearch state is built on every recomposition.
                val onFreeBannerClick = ActionInvoker(onAction, 25, s)
                // Each callback is remembered until onAction changes
                composer.startReplaceableGroup(-1627491407)
                // Remembered slots are read back in call order, so these callbacks must keep their
                // order; inserting one would pair it with a slot that holds a different callback.
                val itemClickChanged = composer.changed(onAction)
                var onItemClick = composer.rememberedValue()
                if (itemClickChanged || onItemClick === empty) {
                    onItemClick = ActionDispatcher(onAction, 21)
                    composer.updateRememberedValue(onItemClick)
                }
                // The Boolean from P_2.w decides whether to rebuild, in the same way
                // composer.changed does for the first callback.
                val carouselChanged = P_2.w(composer, false, -1627488777, onAction)
                var onCarouselItemClick = composer.rememberedValue()
                if (carouselChanged || onCarouselItemClick === empty) {
                    onCarouselItemClick = ActionForwarder(onAction, 5)
                    composer.updateRememberedValue(onCarouselItemClick)
                }
                val favoriteChanged = P_2.w(composer, false, -1627485632, onAction)
                var onFavoriteClick = composer.rememberedValue()
                if (favoriteChanged || onFavoriteClick === empty) {
                    onFavoriteClick = ActionForwarder(onAction, 6)
                    composer.updateRememberedValue(onFavoriteClick)
                }
                val filterChanged = P_2.w(composer, false, -1627476729, onAction)
                var onFilterClick = composer.rememberedValue()
                if (filterChanged || onFilterClick === empty) {
                    onFilterClick = ActionDispatcher(onAction, 22)
                    composer.updateRememberedValue(onFilterClick)
                }
                composer.endReplaceableGroup()
                // The flags are shifted before being passed on. With changed 4, (4 shl 12) and
                // 0xe000 gives 0x4000, and or 0x240 yields 0x4240.
                SearchEmptyResults(
                    didYouMean,
                    items,
                    selectedIds,
                    enabled,
                    paddingValues,
                    onFreeBannerClick,
                    onItemClick as () -> Unit,
                    onCarouselItemClick as (Any?) -> Unit,
                    onFavoriteClick as (Any?) -> Unit,
                    onFilterClick as () -> Unit,
                    composer,
                    ((changed shl 12) and 0xe000) or 0x240,
                )
                composer.endReplaceableGroup()
            } else if (s is SearchContent) {
                composer.startReplaceableGroup(1087935905)
                // The watch list takes onAction directly rather than remembered wrappers, together
                // with the format, selection, filter and list state from the constructor.
                WatchListContent(
                    s,
                    model,
                    selectedIds,
                    filterState,
                    listState,
                    enabled,
                    null,
                    onAction,
                    composer,
                    520,
                )
                composer.endReplaceableGroup()
            } else if (s is ProductSearchContent) {
                composer.startReplaceableGroup(1088419536)
                val dto = s.catalogExperimentDto
                val brandImageUrl = dto.brandImageUrl
                // Start, top and end padding all read spacing16 from the same local dimensions,
                // and bottom padding keeps the Compose default of zero. This branch builds its own
                // padding modifier and does not pass paddingValues on.
                val spacingLocal = SpacingLocal.localDimens
                val start = composer.consume(spacingLocal).spacing16
                val end = composer.consume(spacingLocal).spacing16
                val modifier = Modifier.padding(
                    start = start,
                    top = composer.consume(spacingLocal).spacing16,
                    end = end,
                )
                // Each callback is remembered until onAction changes
                composer.startReplaceableGroup(-1627445762)
                val userActionChanged = composer.changed(onAction)
                var userAction29 = composer.rememberedValue()
                if (userActionChanged || userAction29 === empty) {
                    // Code 29 goes through UserActionAdapter, while the other callbacks here use
                    // ActionForwarder codes 0 to 4 or ActionDispatcher codes 17 to 20, all bound
                    // to the same onAction.
                    userAction29 = UserActionAdapter(onAction, 29)
                    composer.updateRememberedValue(userAction29)
                }
                val regularSearchChanged = P_2.w(composer, false, -1627441936, onAction)
                var onRegularSearch = composer.rememberedValue()
                if (regularSearchChanged || onRegularSearch === empty) {
                    onRegularSearch = ActionForwarder(onAction, 0)
                    composer.updateRememberedValue(onRegularSearch)
                }
                val feedbackChanged = P_2.w(composer, false, -1627391638, onAction)
                var onResignmentFeedbackChange = composer.rememberedValue()
                if (feedbackChanged || onResignmentFeedbackChange === empty) {
                    onResignmentFeedbackChange = ActionForwarder(onAction, 1)
                    composer.updateRememberedValue(onResignmentFeedbackChange)
                }
                val dispatch17Changed = P_2.w(composer, false, -1627398060, onAction)
                var dispatch17 = composer.rememberedValue()
                if (dispatch17Changed || dispatch17 === empty) {
                    dispatch17 = ActionDispatcher(onAction, 17)
                    composer.updateRememberedValue(dispatch17)
                }
                val contentOptionChanged = P_2.w(composer, false, -1627429350, onAction)
                var onContentOptionSelect = composer.rememberedValue()
                if (contentOptionChanged || onContentOptionSelect === empty) {
                    onContentOptionSelect = ActionForwarder(onAction, 2)
                    composer.updateRememberedValue(onContentOptionSelect)
                }
                val helpfulOptionChanged = P_2.w(composer, false, -1627420870, onAction)
                var onHelpfulOptionSelect = composer.rememberedValue()
                if (helpfulOptionChanged || onHelpfulOptionSelect === empty) {
                    onHelpfulOptionSelect = ActionForwarder(onAction, 3)
                    composer.updateRememberedValue(onHelpfulOptionSelect)
                }
                val reasonTextChanged = P_2.w(composer, false, -1627412479, onAction)
                var onReasonTextChange = composer.rememberedValue()
                if (reasonTextChanged || onReasonTextChange === empty) {
                    onReasonTextChange = ActionForwarder(onAction, 4)
                    composer.updateRememberedValue(onReasonTextChange)
                }
                val dispatch18Changed = P_2.w(composer, false, -1627406253, onAction)
                var dispatch18 = composer.rememberedValue()
                if (dispatch18Changed || dispatch18 === empty) {
                    dispatch18 = ActionDispatcher(onAction, 18)
                    composer.updateRememberedValue(dispatch18)
                }
                val dispatch19Changed = P_2.w(composer, false, -1627384451, onAction)
                var dispatch19 = composer.rememberedValue()
                if (dispatch19Changed || dispatch19 === empty) {
                    dispatch19 = ActionDispatcher(onAction, 19)
                    composer.updateRememberedValue(dispatch19)
                }
                val dispatch20Changed = P_2.w(composer, false, -1627377700, onAction)
                var dispatch20 = composer.rememberedValue()
                if (dispatch20Changed || dispatch20 === empty) {
                    dispatch20 = ActionDispatcher(onAction, 20)
                    composer.updateRememberedValue(dispatch20)
                }
                composer.endReplaceableGroup()
                // a_2.J receives the brand and model fields of the catalog experiment, the models
                // and regular search parameters, the sort order, the highlighted flag and the
                // query. It then receives the remembered callbacks, each cast to the function
                // shape it is passed as.
                a_2.J(
                    brandImageUrl,
                    dto.brandName,
                    dto.singularModelName,
                    s.models,
                    s.regularSearchParameters,
                    dto.isFromSearch,
                    userAction29 as (Any?) -> Unit,
                    onRegularSearch as (Any?) -> Unit,
                    sortOrder,
                    highlighted,
                    query,
                    onResignmentFeedbackChange as (Any?) -> Unit,
                    dispatch17 as () -> Unit,
                    onContentOptionSelect as (Any?) -> Unit,
                    onHelpfulOptionSelect as (Any?) -> Unit,
                    onReasonTextChange as (Any?) -> Unit,
                    dispatch18 as () -> Unit,
                    dispatch19 as () -> Unit,
                    dispatch20 as () -> Unit,
                    modifier,
                    composer,
                    299008,
                    0,
                )
                composer.endReplaceableGroup()
            } else if (s is FailureNoContent) {
                composer.startReplaceableGroup(-1627365790)
                // The failure view is drawn inside a container that is given paddingValues, with a
                // content lambda built from this FailureNoContent state, code 14 and onAction.
                // With changed 4, (4 shl 3) and 0x70 gives 0x20, and or 0x180 yields 0x1A0.
                ComposeUi.PaddedContainer(
                    null,
                    paddingValues,
                    ComposableLambdas.composableLambda(
                        composer,
                        779677824,
                        ScreenLambda(s, 14, onAction),
                    ),
                    composer,
                    ((changed shl 3) and 0x70) or 0x180,
                    1,
                )
                composer.endReplaceableGroup()
            } else {
                // Any ListingState subtype not matched above ends composition with the exception
                // built here.
                throw ComposeIllegalStateBuilder.build(-1627500262, composer, false)
            }
        }
    }
}
