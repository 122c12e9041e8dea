/*
 * Renders one of two composable bodies, chosen by the kind passed at construction, from two
 * MutableState holders. Kind 0 shows a details card built from the current values of both states.
 * Any other kind resolves a translated delete-account label and shows a dialog text button. That
 * button's click callback is remembered for the pair of states. Both branches are skipped when the
 * composer reports the call can be skipped.
 */
package account.ui;

import app.callbacks.FixtureProvider;

import app.di.LambdaDispatcher;

import app.messenger.contracts.ShowNormeVioOverviewChartTypeData;

import com.branerix.mobile.model.api.normevio.ChartTypeDto;

import app.prefs.UiCallback;

import app.ui.jalnora.StringResolver;

import app.ui.common.WindowSizePresets;

import app.ui.components.DialogComponentsKt;

import app.ui5.ScreenComponents;

import com.branerix.mobile.model.domain.Translations;

import androidx.compose.runtime.Composer;
import compose.ComposerEmpty;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.DpSize;

public final class DeleteAccountContent implements Function2 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public DeleteAccountContent(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags masked with 11 equal 2 and the composer is skipping, the group
        // keeps its previous output; any other flag value runs the body again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            switch (this.kind) {
                case 0:
                    // Kind 0 reads first as a DpSize and second as a ChartTypeDto. States of any
                    // other type throw ClassCastException.
                    ScreenComponents.showDetailsCard(ShowNormeVioOverviewChartTypeData.DEFAULT, (DpSize) this.first.getValue(), (ChartTypeDto) this.second.getValue(), true, new LambdaDispatcher(3), new FixtureProvider(18), composer, 224264);
                    break;
                default:
                    // The Translations object is read from the WindowSizePresets.extraSmall
                    // composition local, and the delete-account key is resolved through it.
                    String resolve = StringResolver.resolve((Translations) composer.consume(WindowSizePresets.extraSmall), "<this>", "deleteAccount.deleteAccount", composer, 1074410740);
                    MutableState mutableState = this.first;
                    // The group keeps one UiCallback across recompositions. A new one is built
                    // only when composer.changed reports either state object as changed, or when
                    // the remembered slot still holds the ComposerEmpty marker on first
                    // composition.
                    composer.startReplaceableGroup(511388516);
                    boolean changed = composer.changed(mutableState);
                    MutableState mutableState2 = this.second;
                    boolean changed2 = changed | composer.changed(mutableState2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                        UiCallback uiCallback = new UiCallback(mutableState, 26, mutableState2);
                        composer.updateRememberedValue(uiCallback);
                        rememberedValue = uiCallback;
                    }
                    composer.endReplaceableGroup();
                    // The remembered callback becomes the button's click action, so every click
                    // reaches the UiCallback tied to the current pair of states.
                    DialogComponentsKt.DialogTextButton(0, 10, null, resolve, (Function0) rememberedValue, composer, false);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
