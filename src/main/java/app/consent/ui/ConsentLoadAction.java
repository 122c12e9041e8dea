/*
 * Composable content lambda that draws the consent error view, with a retry action bound to the
 * view model's loadConsentData. Both branches render the same error view. They differ only in the
 * last argument given to the callback adapter, so the variant fixed at construction decides which
 * adapter is built.
 */
package app.consent.ui;

import app.checkout.address.ViewModelCallbackAdapter;

import com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel;

import app.camera.capture.ComposeUi;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentLoadAction implements Function2 {

    public final int variant;
    public final ConsentUiState owner;
    public final ConsentConfigViewModel viewModel;

    /**
     * The owner must really be a ConsentError, because invoke casts it back to that type.
     */
    public ConsentLoadAction(ConsentError consentError, ConsentConfigViewModel consentConfigViewModel, int i) {
        this.variant = i;
        this.owner = consentError;
        this.viewModel = consentConfigViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The changed mask is ANDed with 11; a result of 2 while the composer may skip
                // means nothing changed, so the group is skipped. For example, 6 & 11 = 2 skips,
                // while 3 & 11 = 3 redraws.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The adapter binds loadConsentData on this view model as the retry callback;
                    // the trailing 8 and 12 pass straight to ErrorView.
                    ComposeUi.ErrorView(((ConsentError) this.owner).getErrorData(), new ViewModelCallbackAdapter(0, this.viewModel, ConsentConfigViewModel.class, "loadConsentData", "loadConsentData()V", 0, 23), null, false, composer, 8, 12);
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    ComposeUi.ErrorView(((ConsentError) this.owner).getErrorData(), new ViewModelCallbackAdapter(0, this.viewModel, ConsentConfigViewModel.class, "loadConsentData", "loadConsentData()V", 0, 24), null, false, composer2, 8, 12);
                    break;
                }
        }
        // A content lambda returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
