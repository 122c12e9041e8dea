/*
 * Composable body that shows the error state for a ChangePersonalDataViewModel: it reads
 * Translations from the WindowSizePresets.extraSmall composition local, turns the stored
 * ErrorResult into error data with them, and passes that to ComposeUi.StateContent with a
 * DeferredAction built from the view model and 26.
 */
package app.checkout.address;

import androidx.compose.runtime.Composer;

import app.actions.DeferredAction;
import app.camera.capture.ComposeUi;
import app.ui.common.WindowSizePresets;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    public final RequestState state;
    public final ChangePersonalDataViewModel viewModel;

    public StateComposable(RequestResult.ErrorResult errorResult, ChangePersonalDataViewModel changePersonalDataViewModel) {
        // Only an ErrorResult is ever stored, so the cast in invoke always succeeds.
        this.state = errorResult;
        this.viewModel = changePersonalDataViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For change flags of 2 or 6 the masked value is 2; if the composer also allows skipping,
        // rendering is skipped.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Translations translations = (Translations) composer.consume(WindowSizePresets.extraSmall);
        RequestResult.ErrorResult errorResult = (RequestResult.ErrorResult) this.state;
        ComposeUi.StateContent(errorResult.toErrorData(translations), (kotlin.jvm.functions.Function0) new DeferredAction(this.viewModel, 26), null, false, composer, 8, 12);
        return Unit.INSTANCE;
    }
}
