package com.branerix.mobile.feature.explore.youtube;

import app.ui.components.CompositeActionLambda;
import app.checkout.address.ViewModelCallbackAdapter;
import com.branerix.mobile.model.state.VideosState;
import composehelpers.GroupHelpers;
import app.survey2.DispatchLambda;
import app.ui.gestures.ComposeIllegalStateBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerEmpty;
import runtime.GroupComposer;
import runtime.MutableValueState;
import runtime.ObservableState;
import runtime.StateFactory;

/**
 * Composable content that switches on the videos state
 */
public final class VideosTabContent implements Function2 {
    public final ObservableState stateHolder;
    public final VideosTabViewModel viewModel;
    public final Function1 onItemClick;
    public final ObservableState itemsState;
    public final Function0 onRetry;
    public final Function0 onRefresh;

    public VideosTabContent(MutableValueState stateHolder, VideosTabViewModel viewModel,
                            VideosTabActions onItemClick, MutableValueState itemsState,
                            VideosTabTeaserCallbacks onRetry, VideosTabTeaserCallbacks onRefresh) {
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
        // When the change flags report no changed input and the composer can skip, the earlier
        // output is reused and nothing below runs.
        if ((i & 11) == 2 && ((GroupComposer) composer).isSkipping()) {
            ((GroupComposer) composer).skipToGroupEnd();
        } else {
            VideosState state = (VideosState) this.stateHolder.getValue();

            if (state instanceof VideosState.Failure) {
                ((GroupComposer) composer).startGroup(1558244864);
                VideosState.Failure failure = (VideosState.Failure) state;
                // Retrying from the banner calls requestVideos on the view model, which the
                // adapter binds by name and signature.
                VideosTabContent2.TeaserBanner(failure.errorData,
                    new ViewModelCallbackAdapter(0, this.viewModel, VideosTabViewModel.class, "requestVideos", "requestVideos()V", 0, 29),
                    (GroupComposer) composer, 8);
                ((GroupComposer) composer).endGroup(false);
            } else if (state instanceof VideosState.Loading) {
                ((GroupComposer) composer).startGroup(1558460531);
                // Show placeholder items
                List<ListItemSource> placeholderItems = new ArrayList<>(6);
                // Six copies of the same EmptyListItem instance fill the list while loading. Each
                // one yields a null item.
                for (int k = 0; k < 6; k++) placeholderItems.add(EmptyListItem.INSTANCE);
                VideosTabContent2.VideoList(placeholderItems, new DispatchLambda(28), (GroupComposer) composer, 56);
                ((GroupComposer) composer).endGroup(false);
            } else if (state instanceof VideosState.Content) {
                // The derived list is built only the first time this group runs. Later runs reuse
                // the stored state instead of building it again.
                Object rememberedValue = GroupHelpers.rememberInGroups(1558714359, -1335191442, (GroupComposer) composer);

                if (rememberedValue == ComposerEmpty.VALUE) {
                    rememberedValue = StateFactory.derivedStateOf(
                        new CompositeActionLambda((VideosState.Content) state,
                            (MutableValueState) this.itemsState, (VideosTabTeaserCallbacks) this.onRetry, (VideosTabTeaserCallbacks) this.onRefresh));
                    ((GroupComposer) composer).updateRememberedValue(rememberedValue);
                }

                // Reading getValue during composition makes this content follow changes to the
                // derived list.
                ObservableState itemsList = (ObservableState) rememberedValue;
                ((GroupComposer) composer).endGroup(false);

                VideosTabContent2.VideoList(
                    (List) itemsList.getValue(),
                    this.onItemClick,
                    (GroupComposer) composer, 8);
                ((GroupComposer) composer).endGroup(false);
            } else {
                // Reached for any state other than the three handled types, including null.
                throw ComposeIllegalStateBuilder.illegalState(-1335208323, (GroupComposer) composer, false);
            }
        }
        return Unit.INSTANCE;
    }
}
