/*
 * Composable content that renders an error view for a no-content failure, building its ErrorData
 * from the failure and the Translations read from the composition. The click action wraps onSelect
 * in an ActionDispatcher that is remembered across recompositions and rebuilt only when onSelect
 * changes.
 */
package app.filter.ui;

import app.result.FilterStateMapper;
import app.result.NoContentFailureState2;

import app.ui.common.WindowSizePresets;

import app.support.ActionDispatcher;

import app.camera.capture.ComposeUi;

import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter;

import com.branerix.mobile.model.domain.ErrorData;
import com.branerix.mobile.model.domain.Translations;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WatchlistSectionContent implements Function2 {
    /**
     * Always a NoContentFailureState2, since the constructor only accepts that type, so the cast
     * in invoke cannot fail.
     */
    public final FilterStateMapper source;
    public final Function1 onSelect;

    public WatchlistSectionContent(NoContentFailureState2 noContentFailureState2, MyChronoActionAdapter myChronoActionAdapter) {
        this.source = noContentFailureState2;
        this.onSelect = myChronoActionAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            ErrorData errorData = ((NoContentFailureState2) this.source).getFailure().toErrorData((Translations) composer.consume(WindowSizePresets.extraSmall));
            // The replaceable group opened here is closed once the remembered action is read, and
            // the two calls must stay paired.
            composer.startReplaceableGroup(1617076143);
            Function1 function1 = this.onSelect;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // A new dispatcher is made when onSelect changed or when nothing has been stored yet,
            // which the Empty marker shows.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher((MyChronoActionAdapter) function1, 4);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            ComposeUi.ErrorView(errorData, function0, null, false, composer, 8, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
