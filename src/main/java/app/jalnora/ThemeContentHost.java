/*
 * Composes an error view for a single error result. It builds the error data from the Translations
 * read out of the composition and passes along a DeferredAction bound to the view model.
 */
package app.jalnora;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.state.RequestResult;
import com.branerix.mobile.model.state.RequestState;

import app.camera.capture.ComposeUi;

import app.config2.DeferredAction;

import app.ui.common.WindowSizePresets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ThemeContentHost implements Function2 {
    public final RequestState state;
    public final JalnoRaViewModel viewModel;

    /**
     * state is typed RequestState, but invoke casts it back to ErrorResult, and this constructor
     * only accepts that type.
     */
    public ThemeContentHost(RequestResult.ErrorResult requestState, JalnoRaViewModel jalnoRaViewModel) {
        this.state = requestState;
        this.viewModel = jalnoRaViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the change bits masked with 11 equal 2 and the composer
        // allows skipping; for example, 2 or 6 may skip, while 3 always composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposeUi.ErrorView(((RequestResult.ErrorResult) this.state).toErrorData((Translations) composer.consume(WindowSizePresets.extraSmall)),
                    new DeferredAction(this.viewModel, 1), null, false, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
