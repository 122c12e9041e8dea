/*
 * Composable content for the top of an item's details: a header with the item's name, description,
 * maker, model, reference number and image, a spacer, then an outlined button whose label comes
 * from a translation key. The button's click handler is remembered and rebuilt only when the state
 * or the onShowAll callback changes, so recompositions reuse the same lambda. showsData goes both
 * to the header and to the placeholder modifier on the button.
 */
package com.branerix.mobile.feature.normevio.show.details;

import android.net.Uri;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.calvonor.UiComponentsKt;
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse;
import com.branerix.mobile.model.domain.Translations;
import app.ui.common.WindowSizePresets;
import app.ui5.ScreenComponents;
import header.ItemHeaderKt;
import app.ui.helpers.ComposeUtilKt;
import app.ui.jalnora.StringResolver;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import androidx.compose.ui.Modifier;
import app.watch.action.NormeVioItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

public final class NormeVioItemDetailsContent implements Function2 {
    public final NormeVioItemData item;
    public final Function0 onShowAll;
    public final boolean showsData;
    /**
     * Captured by the click handler together with onShowAll; a change to it causes a new handler
     * to be remembered.
     */
    public final MutableState state$delegate;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            CompositionLocal dimensLocal = SpacingLocal.dimens;
            // This padding is built on the bare companion, not on fillWidth, and reaches the
            // header as a separate modifier.
            Modifier padded = PaddingKt.padding(companion, ((Dimens) composer.consume(dimensLocal)).horizontalPadding, 0.0F, 2);
            NormeVioItemData normeVioItemData = this.item;
            String name = normeVioItemData.name;
            NormeVioGetItemResponse.AdditionalData additionalData = normeVioItemData.getAdditionalData();
            NormeVioGetItemResponse.WatchInfo watchInfo = additionalData.watchInfo;
            String manufacturer = watchInfo.manufacturer;
            Uri imageUri = additionalData.imageUri;
            ItemHeaderKt.ItemHeader(this.showsData, name, normeVioItemData.description, manufacturer, watchInfo.model,
                    watchInfo.referenceNumber, imageUri, fillWidth, padded, composer, 14680064);
            // Spacer of sectionSpacing height between the header and the button.
            ComposeUtilKt.renderBoxContainer(SizeKt.height(companion, ((Dimens) composer.consume(dimensLocal)).sectionSpacing), composer);
            // The button modifier repeats the horizontal padding and wraps it with
            // applyPlaceholder, keyed on showsData.
            Modifier buttonModifier = ScreenComponents.applyPlaceholder(
                    PaddingKt.padding(companion, ((Dimens) composer.consume(dimensLocal)).horizontalPadding, 0.0F, 2), this.showsData);
            // The label is looked up under this key in the Translations provided through
            // WindowSizePresets.extraSmall.
            String label = StringResolver.resolve((Translations) composer.consume(WindowSizePresets.extraSmall), "<this>",
                    "watch-collection.item-details.cta.show-all-data", composer, 324326897);
            MutableState state = this.state$delegate;
            // The replaceable group keeps the remembered slot at a stable position across
            // recompositions; the start and end calls must stay paired around it.
            composer.startReplaceableGroup(511388516);
            boolean stateChanged = composer.changed(state);
            Function0 function0 = this.onShowAll;
            // The non-short-circuit | makes both changed calls run every time; each one records
            // its value in the composer, so skipping one would misalign the slots.
            boolean changed = stateChanged | composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // A handler is built on first composition, when the slot is EMPTY, or after either
            // input changed; otherwise the stored one is reused.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new ClickActionLambda(function0, state, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            UiComponentsKt.OutlinedStyledButton(label, onClick, buttonModifier, false, null, null, composer, 0, 56);
        }
        return Unit.INSTANCE;
    }

    public NormeVioItemDetailsContent(NormeVioItemData normeVioItemData, boolean z, MutableState state, Function0 function0) {
        this.item = normeVioItemData;
        this.showsData = z;
        this.state$delegate = state;
        this.onShowAll = function0;
    }
}
