/*
 * Compose content lambda with two behaviours, chosen by kind, which depends on the constructor
 * used. Both constructors store their arguments in shared Object fields, so header, items and
 * onItemClick hold different types per kind, and invoke casts them back. invoke takes a Composer
 * and change flags and skips the group when the composer allows it. Otherwise kind 0 calls
 * ArticleFavoriteButton unless loading. Kind 1 renders a non-empty item list under a
 * FilterGroupType header, through renderLazyList while loading and renderSurveyItems otherwise.
 */
package app.listing.ui;

import app.pointer.lambda.DispatchLambda;
import app.result.FilterGroupKind;
import app.result.FilterGroupType;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import app.ui.compose6.ComposeComponentsKt;
import app.ui.helpers.ComposeUtilKt;

import com.branerix.mobile.model.domain.PriceFormat;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OverviewComposeLambda implements Function2 {
    /**
     * A FilterGroupKind for kind 1, a Function0 for kind 0.
     */
    public final Object header;
    /**
     * A List for kind 1, the second Function0 for kind 0.
     */
    public final Object items;
    public final boolean isLoading;
    /**
     * A DispatchLambda for kind 1, the PriceFormat for kind 0.
     */
    public final Object onItemClick;
    public final boolean hasFooter;

    /**
     * The first constructor sets 1 and the second sets 0. invoke runs the kind 1 branch for any
     * value other than 0.
     */
    public final int kind;

    public OverviewComposeLambda(FilterGroupKind header, List items, boolean isLoading, DispatchLambda onItemClick, boolean hasFooter) {
        this.kind = 1;
        this.header = header;
        this.items = items;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.hasFooter = hasFooter;
    }

    /**
     * The argument order differs from the other constructor: both Function0 arguments land in
     * header and items, and priceFormat lands in onItemClick.
     */
    public OverviewComposeLambda(boolean isLoading, boolean hasFooter, Function0 header, Function0 items, PriceFormat priceFormat) {
        this.kind = 0;
        this.isLoading = isLoading;
        this.hasFooter = hasFooter;
        this.header = header;
        this.items = items;
        this.onItemClick = priceFormat;
    }

    @Override
    public final Object invoke(Object objVar1, Object objVar2) {
        switch(this.kind) {
            case 0:
                Composer rememberDialogInstance2 = (Composer) objVar1;
                // Masking with 11 keeps bits 0, 1 and 3. A result of 2 together with getSkipping()
                // skips the group. Example: flags 6 give 6 & 11 = 2 and skip on a skipping
                // composer, while flags 3 give 3 and always draw.
                if ((((Number) objVar2).intValue() & 11) != 2 || !rememberDialogInstance2.getSkipping()) {
                    if (!this.isLoading) {
                        // The fields go in as hasFooter, then the two Function0 values, then the
                        // PriceFormat, matching how the second constructor filled them.
                        ComposeComponentsKt.ArticleFavoriteButton(this.hasFooter, (Function0) this.header, (Function0) this.items, (PriceFormat) this.onItemClick, rememberDialogInstance2, 0);
                    }
                } else {
                    rememberDialogInstance2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer rememberDialogInstance = (Composer) objVar1;
                if ((((Number) objVar2).intValue() & 11) != 2 || !rememberDialogInstance.getSkipping()) {
                    // Both checks must pass. Any other FilterGroupKind, or an empty list, emits
                    // nothing.
                    if ((FilterGroupKind) this.header instanceof FilterGroupType && !((Collection) this.items).isEmpty()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // Each branch opens its own replaceable group with a distinct key, so a
                        // change in isLoading swaps the emitted content rather than reusing the
                        // other branch's slots.
                        if (this.isLoading) {
                            rememberDialogInstance.startReplaceableGroup(-1455222812);
                            // The same localDimens padding value is read three times and passed
                            // three times, with 0 as the fourth value.
                            ComposeUtilKt.renderLazyList(androidx.compose.foundation.layout.a_2.padding(modifier, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, 0.0F, 8), (List) this.items, (DispatchLambda) this.onItemClick, rememberDialogInstance, 64);
                            rememberDialogInstance.endReplaceableGroup();
                        } else {
                            rememberDialogInstance.startReplaceableGroup(-1454785805);
                            androidx.compose.ui.Modifier companion = androidx.compose.foundation.layout.a_2.padding(modifier, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, ((Dimens) rememberDialogInstance.consume(SpacingLocal.localDimens)).padding, 0.0F, 8);
                            boolean hasFooter = this.hasFooter;
                            // Only this path passes hasFooter on; renderLazyList does not receive
                            // it.
                            ComposeUtilKt.renderSurveyItems(companion, (List) this.items, hasFooter, (DispatchLambda) this.onItemClick, rememberDialogInstance, 64);
                            rememberDialogInstance.endReplaceableGroup();
                        }
                    }
                } else {
                    rememberDialogInstance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
