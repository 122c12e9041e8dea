/*
 * Composable content lambda whose kind picks one of three date picker parts for a shared
 * DatePickerState. Kind 0 draws the year-month title, kind 1 the headline, and any other kind the
 * display-mode toggle. Each part is placed inside padding read from the composer. When the changed
 * flags allow it and the composer can skip, it skips instead of drawing.
 */
package datepicker;

import modifier.ModifierCompanion;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final int kind;
    public final DatePickerState state;

    public ContentRenderer(DatePickerState datePickerState, int i) {
        this.kind = i;
        this.state = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        DatePickerState datePickerState = this.state;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3 of the flags. Flags 6 mask to 2 and may
                // skip if canSkip is true; flags 7 mask to 3 and always draw.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    // The title and the headline both pass 392 as the last argument and differ
                    // only in which padding they read from DatePickerHeader.
                    LocalDateParser.YEAR_MONTH.showTitle(datePickerState, androidx.compose.foundation.layout.a_2.padding(modifierCompanion, DatePickerHeader.INSTANCE.titlePadding(composer)), composer, 392);
                } else {
                    composer.skip();
                }
                break;
            case 1:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    LocalDateParser.YEAR_MONTH.showHeadline(datePickerState, androidx.compose.foundation.layout.a_2.padding(modifierCompanion, DatePickerHeader.INSTANCE.headlinePadding(composer)), composer, 392);
                } else {
                    composer.skip();
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    // The toggle reads the current mode from the state and gets a new
                    // DateSelectionCallback with id 1 over the same state on each draw.
                    DatePickerKt.ModeToggleButton(androidx.compose.foundation.layout.a_2.padding(modifierCompanion, DatePickerKt.getContentPaddingValues(composer)), datePickerState.getDisplayMode(), new DateSelectionCallback(datePickerState, 1), composer, 0);
                } else {
                    composer.skip();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
