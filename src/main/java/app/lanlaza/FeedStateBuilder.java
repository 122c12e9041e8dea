/*
 * Builds the listing screen's content state from four inputs: the request state with its params, a
 * price format, a hint flag and an optional questionnaire. invoke copies these into a new instance
 * and runs invokeSuspend at once. invokeSuspend picks an idle, loading, failed, error or content
 * state and writes it to the view model's getStateFlow. Loaded items live in the view model's
 * getLoadedItems list, which only the success branch rewrites; the counter from getFilteredFeed
 * decides whether a hint or a survey item is attached.
 */
package app.lanlaza;

import app.analytics.FeedViewModel;
import app.di.LocalizationRepository;
import app.prefs.PersistentStateFlow;
import com.branerix.mobile.model.api.response.QuestionCatalogDto;

import com.branerix.mobile.model.api.response.FeedItem;
import com.branerix.mobile.model.api.response.FeedResponse;
import com.branerix.mobile.model.domain.PriceFormat;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import com.branerix.mobile.model.state.RequestStateWithParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.ResultKt;

import app.ui.base.H_2;

public final class FeedStateBuilder extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    /**
     * Set by invoke just before invokeSuspend reads it; null leads to the idle state.
     */
    public RequestStateWithParams requestStateWithParams;

    public PriceFormat priceFormat;

    /**
     * Only gates the hint; the counter check still applies on top of it.
     */
    public boolean hintEnabled;

    /**
     * Null means no survey item, whatever the counter is.
     */
    public QuestionCatalogDto questionnaire;

    public final ListingViewModel viewModel;

    public FeedStateBuilder(ListingViewModel listingViewModel, Continuation continuation) {
        super(5, continuation);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RequestStateWithParams requestStateWithParams = (RequestStateWithParams) obj;
        PriceFormat priceFormat = (PriceFormat) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        QuestionCatalogDto questionnaire = (QuestionCatalogDto) obj4;
        // A new instance per emission keeps each combination's inputs apart from earlier runs.
        FeedStateBuilder feedStateBuilder = new FeedStateBuilder(this.viewModel, (Continuation) obj5);
        feedStateBuilder.requestStateWithParams = requestStateWithParams;
        feedStateBuilder.priceFormat = priceFormat;
        feedStateBuilder.hintEnabled = booleanValue;
        feedStateBuilder.questionnaire = questionnaire;
        return feedStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object newState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RequestStateWithParams requestStateWithParams = this.requestStateWithParams;
        PriceFormat priceFormat = this.priceFormat;
        boolean hintEnabled = this.hintEnabled;
        QuestionCatalogDto questionnaire = this.questionnaire;
        ListingViewModel listingViewModel = this.viewModel;
        MutableStateFlow contentStateFlow = listingViewModel.getStateFlow();
        // A missing wrapper and a missing request state both give FeedIdleState.
        RequestState requestState = requestStateWithParams != null ? requestStateWithParams.getRequestState() : null;
        if (requestState == null) {
            newState = FeedIdleState.INSTANCE;
        } else {
            java.util.List pendingItems = listingViewModel.getLoadedItems();
            if (requestState instanceof RequestState.LoadingState) {
                // First page: nothing is loaded yet, so the whole list is 20 placeholders, keyed
                // loading_0 to loading_19.
                if (pendingItems.isEmpty()) {
                    ArrayList placeholders = new ArrayList(20);
                    for (int i = 0; i < 20; i++) {
                        placeholders.add(new LoadingItem(i));
                    }
                    // The params value must be a Number; each branch that builds a seed passes it
                    // on as an int.
                    newState = new FeedStateProvider(new FeedStateSeed(placeholders, priceFormat, ((Number) requestStateWithParams.getParams()).intValue()));
                } else {
                    // Later pages: the loaded items become WatchItems and are handed to H_2.X
                    // together with four placeholders, keyed loading_0 to loading_3.
                    ArrayList feedEntries = new ArrayList(zb.y_2.q(pendingItems, 10));
                    Iterator it = pendingItems.iterator();
                    while (it.hasNext()) {
                        feedEntries.add(new WatchItem((FeedItem) it.next()));
                    }
                    ArrayList placeholders = new ArrayList(4);
                    for (int i2 = 0; i2 < 4; i2++) {
                        placeholders.add(new LoadingItem(i2));
                    }
                    newState = new FeedLoadingMoreState(new FeedStateSeed(H_2.X(feedEntries, placeholders), priceFormat, ((Number) requestStateWithParams.getParams()).intValue()));
                }
            } else if (requestState instanceof RequestResult.ErrorResult) {
                // With nothing loaded, the error fills the screen, and its message data is built
                // from the localized translations.
                if (pendingItems.isEmpty()) {
                    newState = new FeedFailedState(((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) listingViewModel.getLocalizationRepository()).getTranslations()));
                } else {
                    // With items already loaded, they stay visible beside four placeholders, and
                    // the error data is attached to the state.
                    ArrayList feedEntries = new ArrayList(zb.y_2.q(pendingItems, 10));
                    Iterator it2 = pendingItems.iterator();
                    while (it2.hasNext()) {
                        feedEntries.add(new WatchItem((FeedItem) it2.next()));
                    }
                    ArrayList placeholders = new ArrayList(4);
                    for (int i3 = 0; i3 < 4; i3++) {
                        placeholders.add(new LoadingItem(i3));
                    }
                    newState = new FeedErrorState(new FeedStateSeed(H_2.X(feedEntries, placeholders), priceFormat, ((Number) requestStateWithParams.getParams()).intValue()), ((RequestResult.ErrorResult) requestState).toErrorData(((LocalizationRepository) listingViewModel.getLocalizationRepository()).getTranslations()));
                }
            } else {
                // Any other request state is unexpected and stops with
                // NoWhenBranchMatchedException.
                if (!(requestState instanceof RequestResult.SuccessResult)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The stored items and the response's feed watch list go to H_2.X. For example, a
                // combined list with watch ids 1, 2, 2, 3 leaves 1, 2, 3 after the filter below.
                ArrayList allItems = H_2.X(pendingItems, (Iterable) ((FeedResponse) ((RequestResult.SuccessResult) requestState).getData()).getFeedWatchList());
                // Keep only the first item for each watch id.
                HashSet seenIds = new HashSet();
                ArrayList uniqueItems = new ArrayList();
                for (Object item : allItems) {
                    if (seenIds.add(new Long(((FeedItem) item).getWatch().getId()))) {
                        uniqueItems.add(item);
                    }
                }
                // The loaded list is rewritten in place, so later loading and error states show
                // the deduplicated items.
                pendingItems.clear();
                pendingItems.addAll(uniqueItems);
                ArrayList feedEntries = new ArrayList(zb.y_2.q(pendingItems, 10));
                Iterator it3 = pendingItems.iterator();
                while (it3.hasNext()) {
                    feedEntries.add(new WatchItem((FeedItem) it3.next()));
                }
                // The survey item needs a questionnaire and a counter of at least 3; the hint
                // needs hintEnabled and a counter below 3. With the counter at 2 and hints on,
                // only the hint appears. At 3 the hint goes, and the survey appears if a
                // questionnaire exists.
                newState = new FeedContentState(new FeedStateSeed(feedEntries, priceFormat, ((Number) requestStateWithParams.getParams()).intValue()), (questionnaire != null && ((Number) ((PersistentStateFlow) ((FeedViewModel) listingViewModel.getFeedRepository()).getFilteredFeed()).getValue()).intValue() >= 3) ? new FeedSurveyItem(questionnaire) : null, (!hintEnabled || ((Number) ((PersistentStateFlow) ((FeedViewModel) listingViewModel.getFeedRepository()).getFilteredFeed()).getValue()).intValue() >= 3) ? null : new FeedHintItem(listingViewModel.getHasPlayedHint()));
            }
        }
        // Every branch ends here, so each emission replaces the previous screen state.
        contentStateFlow.setValue(newState);
        return Unit.INSTANCE;
    }
}
