/*
 * Handles each RequestState emitted for the upload of one local image, identified by uploadId. For
 * every state it first sets the ImageUpload visibility flag in calvoNorComponent to whether the
 * state is loading, then writes a copy of the content carrying that loading flag. A loading state
 * then marks matching entries Uploading, an error removes the image and hands the error to
 * globalToastRepository, and a success swaps matching entries for UploadSuccess with the server
 * id. Any other state type throws NoWhenBranchMatchedException. Each rewritten list goes through
 * viewModel.ensurePlaceholder before it is stored.
 */
package app.evsatec.imageupload;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import app.analytics.FailureToastPresenter;

import android.net.Uri;

import com.branerix.mobile.model.api.response.ImageUploadResponse;
import com.branerix.mobile.model.domain.FileData;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection;
import app.calvonor.ScreenVisibilityStore;

import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;
import com.branerix.mobile.model.state.UploadState;

public final class ImageUploadStateHandler3 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The local file whose Uri goes into the UploadSuccess entry; read only in the success branch.
     */
    public final FileData source;
    public final ImageUploadViewModel viewModel;
    /**
     * Compared with each entry's getLocalId(); every matching entry is replaced, not just the
     * first.
     */
    public final long uploadId;
    /**
     * Fallback content, used only when uiState does not hold an ImageUploadContent at the first
     * write.
     */
    public final ImageUploadContent uploadState;
    /**
     * The RequestState for this run, set by create.
     */
    public Object input;

    public ImageUploadStateHandler3(ImageUploadViewModel viewModel,
                             ImageUploadContent content, long imageId,
                             FileData imageData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        uploadState = content;
        uploadId = imageId;
        source = imageData;
    }

    @Override
    public Continuation create(Object value,
                               Continuation continuation) {
        // All four captured values are copied into a new instance, so each emitted state is
        // handled with its own input.
        ImageUploadStateHandler3 handler = new ImageUploadStateHandler3(
                viewModel, uploadState, uploadId, source, continuation);
        handler.input = value;
        return handler;
    }

    @Override
    public Object invoke(Object requestStateObj, Object continuationObj) {
        return ((ImageUploadStateHandler3)
                create((RequestState) requestStateObj, (Continuation) continuationObj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RequestState requestState = (RequestState) input;
        boolean isLoading = requestState instanceof RequestState.LoadingState;
        // The image upload screen stays marked while the request is running.
        ((ScreenVisibilityStore) viewModel.calvoNorComponent).setScreenVisible(
                CalvoNorSection.ImageUpload, isLoading);
        // Built from the current uiState (or the content captured at construction when uiState
        // holds no ImageUploadContent), and written for every state, so isLoading goes back to
        // false once a result arrives.
        Object latest = viewModel.uiState.getValue();
        ImageUploadContent loadingContent = ImageUploadContent.copy(
                latest instanceof ImageUploadContent ? (ImageUploadContent) latest : uploadState,
                null, isLoading, /* mask */ 3);
        viewModel.uiState.setValue(loadingContent);
        // Entries whose localId equals uploadId are switched to Uploading
        // while the request runs and to UploadSuccess on success.
        long uploadId = this.uploadId;
        if (isLoading) {
            // uiState is read again so the list edit builds on the copy stored just above rather
            // than on the earlier value.
            Object cur = viewModel.uiState.getValue();
            ImageUploadContent current = (cur instanceof
                    ImageUploadContent) ? (ImageUploadContent) cur : null;
            // If uiState is not an ImageUploadContent here, the list is left alone and only the
            // flag writes above take effect.
            if (current != null) {
                Iterable imgList = (Iterable) current.imageStates;
                ArrayList next =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imgList, 10));
                for (Object element : imgList) {
                    UploadState state = (UploadState) element;
                    // Example: with uploadId 7 and entries with local ids 5 and 7, the second
                    // becomes Uploading(7) and the first is kept; order is preserved.
                    if (state.getLocalId() == uploadId) {
                        state = new UploadState.Uploading(uploadId);
                    }
                    next.add(state);
                }
                ImageUploadContent newContent = ImageUploadContent.copy(current,
                        viewModel.ensurePlaceholder(next), /* isLoading */ false,
                        /* mask */ 5);
                viewModel.uiState.setValue(
                        newContent);
            }
        } else if (requestState instanceof RequestResult.ErrorResult) {
            // On error: remove the image and show failure feedback.
            viewModel.removeImage(uploadId);
            // removeImage received the local id, the same key the other branches match on.
            FailureToastPresenter presenter =
                    (FailureToastPresenter) viewModel.globalToastRepository;
            presenter.onFailure((RequestResult.ErrorResult) requestState);
        } else if (requestState instanceof RequestResult.SuccessResult) {
            Object cur = viewModel.uiState.getValue();
            ImageUploadContent current = (cur instanceof
                    ImageUploadContent) ? (ImageUploadContent) cur : null;
            if (current != null) {
                // Replace the matching entry with an UploadSuccess carrying
                // the remote image id from the response.
                Object successData = ((RequestResult.SuccessResult) requestState).getData();
                Iterable imgList2 = (Iterable) current.imageStates;
                ArrayList updatedList =
                        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imgList2, 10));
                for (Object element : imgList2) {
                    UploadState u = (UploadState) element;
                    if (u.getLocalId() == uploadId) {
                        // The entry's Uri is built from source.getFile() with Uri.fromFile.
                        u = new UploadState.UploadSuccess(Uri.fromFile(source.getFile()),
                                ((ImageUploadResponse) successData).getId(), uploadId);
                    }
                    updatedList.add(u);
                }
                ImageUploadContent newContent = ImageUploadContent.copy(current,
                        viewModel.ensurePlaceholder(updatedList), /* isLoading */ false,
                        /* mask */ 5);
                viewModel.uiState.setValue(
                        newContent);
            }
        } else {
            // Reached only for a state that is neither loading, ErrorResult nor SuccessResult.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
