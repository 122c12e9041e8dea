/*
 * Renders the videos tab body by reading the current VideosState from stateHolder and choosing one
 * of three layouts. A failure shows an error banner whose retry calls requestVideos on the view
 * model. Loading shows a list of six placeholder entries, and loaded content shows the real list
 * built through a remembered derived state. Each branch runs inside its own replaceable group so
 * the composer keeps their slots apart when the state switches between them, and any other state
 * type throws.
 */
package com.branerix.mobile.feature.explore.youtube;

import app.ui.components.CompositeActionLambda;
import com.branerix.mobile.model.state.VideosState;
import app.survey2.DispatchLambda;
import app.ui.gestures.ComposeIllegalStateBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Composable content that switches on the videos state
 */
public final class VideosTabContent implements Function2 {
    /**
     * Supplies the VideosState that picks the branch; itemsState, onRetry and onRefresh are used
     * only to build the derived list for Content.
     */
    public final State stateHolder;
    public final VideosTabViewModel viewModel;
    public final Function1 onItemClick;
    public final State itemsState;
    public final Function0 onRetry;
    public final Function0 onRefresh;

    public VideosTabContent(State stateHolder, VideosTabViewModel viewModel,
                            Function1 onItemClick, State itemsState,
                            Function0 onRetry, Function0 onRefresh) {
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.itemsState = itemsState;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = ((Number) changed).intValue();
        // When changed masked with 11 equals 2 and the composer allows skipping, nothing is
        // redrawn and the composer jumps to the end of this group; for example, changed 2 gives 2
        // and may skip, while changed 3 gives 3 and always recomposes.
        if ((i & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            VideosState state = (VideosState) this.stateHolder.getValue();

            if (state instanceof VideosState.Failure) {
                ((Composer) composer).startReplaceableGroup(1558244864);
                VideosState.Failure failure = (VideosState.Failure) state;
                // Retrying from the banner calls requestVideos on the view model.
                VideosTabViewModel viewModel = this.viewModel;
                VideosTabContent2Kt.TeaserBanner(failure.getErrorData(),
                    () -> { viewModel.requestVideos(); return Unit.INSTANCE; },
                    (Composer) composer, 8);
                ((Composer) composer).endReplaceableGroup();
            } else if (state instanceof VideosState.Loading) {
                ((Composer) composer).startReplaceableGroup(1558460531);
                // Show placeholder items
                List<ListItemSource> placeholderItems = new ArrayList<>(6);
                for (int k = 0; k < 6; k++) placeholderItems.add(EmptyListItem.INSTANCE);
                // Each of the six entries is the same shared EmptyListItem, so every getItem
                // returns null; the click handler here is a fresh DispatchLambda built with 28
                // rather than onItemClick.
                VideosTabContent2Kt.VideoList(placeholderItems, (Function1) new DispatchLambda(28), (Composer) composer, 56);
                ((Composer) composer).endReplaceableGroup();
            } else if (state instanceof VideosState.Content) {
                ((Composer) composer).startReplaceableGroup(1558714359);
                ((Composer) composer).startReplaceableGroup(-1335191442);
                Object rememberedValue = ((Composer) composer).rememberedValue();

                // The derived state is created only on the first pass through this group, while
                // the slot still holds the Empty marker. Later passes reuse the stored object, so
                // the Content captured on that first pass stays inside it.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = SnapshotStateKt.derivedStateOf(
                        new CompositeActionLambda((VideosState.Content) state,
                            this.itemsState, this.onRetry, this.onRefresh));
                    ((Composer) composer).updateRememberedValue(rememberedValue);
                }

                State itemsList = (State) rememberedValue;
                ((Composer) composer).endReplaceableGroup();

                // The list shown is the derived value, read on each composition, and taps on it go
                // to onItemClick.
                VideosTabContent2Kt.VideoList(
                    (List) itemsList.getValue(),
                    this.onItemClick,
                    (Composer) composer, 8);
                ((Composer) composer).endReplaceableGroup();
            } else {
                // A VideosState that is none of Failure, Loading or Content ends composition with
                // the exception built by ComposeIllegalStateBuilder.
                throw ComposeIllegalStateBuilder.illegalState(-1335208323, (Composer) composer, false);
            }
        }
        return Unit.INSTANCE;
    }
}
