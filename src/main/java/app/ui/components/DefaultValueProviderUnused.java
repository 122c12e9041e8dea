// Cases of DefaultValueProvider that nothing in the code constructs; kept out of the build.
package app.ui.components;

import app.compose.core.ComposeEmptyStateFactory;
import app.compose.core.ComposeRuntime;
import app.lambdas.DefaultLambdas;
import app.listing.ui.WatchCardKt;
import app.ui.chart.ChartFilterSection;
import com.branerix.mobile.feature.appstart.AppStartNavigationController;
import com.branerix.mobile.feature.auth.mail.EmailConfirmationController;
import com.branerix.mobile.model.domain.ArticleItemData;

import java.util.UUID;

import kotlin.Unit;

/**
 * Each call to invoke builds the default value that variant selects.
 */
final class DefaultValueProviderUnused {
    /**
     * Variants 23 and 24 have no case and, like any number outside 0 to 26, fall through to
     * default and return Unit.
     */
    public final int variant;

    DefaultValueProviderUnused(int i) {
        this.variant = i;
    }

    /**
     * The state cases create a new state on every call, holding false, or an empty string in case
     * 22, under ComposeEmptyStateFactory's defaultPolicy. A caller that needs one state across
     * recompositions has to hold on to it itself.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 1:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 5:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 6: {
                // previewWatch is read into a local, but the case returns false whatever it holds.
                ArticleItemData previewWatch = WatchCardKt.previewWatch;
                return Boolean.FALSE;
            }
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Boolean.FALSE;
            case 12:
                // Returns whatever DefaultLambdas.instance.create gives on this call.
                return DefaultLambdas.instance.create();
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // A random UUID is generated on each call, so every call gets its own id.
                return UUID.randomUUID();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 19:
                return AppStartNavigationController.noOp();
            case 20:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            case 21: {
                // minChartWidth is read into a local, but the case returns 0.85 whatever it holds.
                float minChartWidth = ChartFilterSection.minChartWidth;
                return 0.85F;
            }
            case 22:
                // The only state case that starts from a string rather than false.
                return ComposeRuntime.mutableStateOf("", ComposeEmptyStateFactory.defaultPolicy);
            case 25:
                return EmailConfirmationController.doNothing();
            case 26:
                return ComposeRuntime.mutableStateOf(Boolean.FALSE, ComposeEmptyStateFactory.defaultPolicy);
            default:
                return Unit.INSTANCE;
        }
    }
}
