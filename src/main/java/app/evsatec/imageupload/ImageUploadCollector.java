/*
 * Reacts to a CalvoNorSection value and does work only for ImageUpload, and only while
 * viewModel.uiState holds an ImageUploadContent. In that case it gathers the ids of entries in the
 * UploadSuccess state, keeping their list order, and builds a SearchContinuation with
 * viewModel.listingId. The request flow from the repository's norbeNiaApi is wrapped in an
 * ActionFlow that feeds an ImageUploadStateHandler2 holding the same content. That flow is handed
 * to dc.I_2.k together with a0_2.j(viewModel). Any other screen value or ui-state returns Unit and
 * sends no request.
 */
package app.evsatec.imageupload;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.analytics.SearchContinuation;

import app.analytics.NorbeNiaRepository;

import androidx.lifecycle.a0_2;

import com.branerix.mobile.model.state.RequestStateKt;

import com.branerix.mobile.model.state.UploadState;

import app.flow.ActionFlow;

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

/**
 * When the {@link CalvoNorSection#ImageUpload} screen is shown, takes the ids of
 * the images uploaded so far from the current ui-state, sends them as a
 * {@link SearchContinuation} request and collects the resulting states
 * through {@code ImageUploadStateHandler2}.
 */
public final class ImageUploadCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageUploadViewModel viewModel;
    /**
     * Holds the CalvoNorSection; set by create before invokeSuspend runs.
     */
    public Object input;

    public ImageUploadCollector(ImageUploadViewModel viewModel, Continuation c) {
        // The arity of 2 matches Function2: the screen value and the continuation.
        super(2, c);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation c) {
        // Each call gets a fresh instance with its own input, so one invocation never overwrites
        // another's screen value.
        ImageUploadCollector collector = new ImageUploadCollector(viewModel, c);
        collector.input = value;
        return collector;
    }

    @Override
    public Object invoke(Object screenObj, Object cObj) {
        // invoke always goes through create, so input is set before invokeSuspend reads it; Unit
        // is passed as the resumed result.
        return ((ImageUploadCollector) create((CalvoNorSection) screenObj, (Continuation) cObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; on a direct invoke it is Unit.
        ResultKt.throwOnFailure(result);
        CalvoNorSection screen = (CalvoNorSection) input;
        if (screen == CalvoNorSection.ImageUpload) {
            Object current = viewModel.uiState.getValue();
            ImageUploadContent content = (current instanceof ImageUploadContent)
                        ? (ImageUploadContent) current : null;
            if (content != null) {
                Iterable successItems = (Iterable) content.imageStates;
                // Example: states [UploadSuccess id "a", Uploading, UploadSuccess id "b"] keep
                // only the two successes, giving ids ["a", "b"]; with no successes the request
                // still goes out with an empty list.
                ArrayList filtered = new ArrayList<>();
                for (Object element : successItems) {
                    if (element instanceof UploadState.UploadSuccess) {
                        filtered.add(element);
                    }
                }
                // filtered is a collection, so its size presizes the id list; the 10 applies only
                // to iterables that are not collections.
                ArrayList imageUrls = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (Object item : filtered) {
                    String imageId = ((UploadState.UploadSuccess) item).getId();
                    imageUrls.add(imageId);
                }

                // Continue the listing with the uploaded image ids.
                NorbeNiaRepository repo = (NorbeNiaRepository) viewModel
                        .norbeNiaRepository;
                SearchContinuation request = new SearchContinuation(
                        imageUrls, viewModel.listingId,
                        null);
                kotlinx.coroutines.flow.Flow flow = RequestStateKt.requestFlow(
                        repo.norbeNiaApi, request);
                dc.I_2.k(new ActionFlow(flow,
                        new ImageUploadStateHandler2(
                                viewModel, content), 2),
                        a0_2.j(viewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
