package app.labels;

import Mb.n_2;

import app.ui.jalnora.StringResolver;
import app.ui.common.WindowSizePresets;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.domain.TranslationStringsKt;

import p0.o_2;

/**
 * Maps a Boolean to display text. Kind 0 gives the true or false label, and any other kind gives
 * the unworn or worn condition text.
 */
public final class ConditionLabel implements n_2 {
    public static final ConditionLabel inlineLabel = new ConditionLabel(0);
    public static final ConditionLabel blockLabel = new ConditionLabel(1);
    public final int kind;

    /**
     * Only 0 is told apart. Every other value, including 1, takes the condition branch.
     */
    public ConditionLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flag, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                // flag must be a Boolean, composerArg an o_2 and changed a Number, or the casts
                // throw. changed is only cast and its value is never used.
                boolean booleanValue = ((Boolean) flag).booleanValue();
                o_2 composer = (o_2) composerArg;
                ((Number) changed).intValue();
                composer.Z(-783174275);
                String str;
                if (booleanValue) {
                    composer.Z(927992325);
                    // The translations come from composer.m(WindowSizePresets.extraSmall), which
                    // must hold a Translations instance.
                    str = TranslationStringsKt.trueLabel((Translations) composer.m(WindowSizePresets.extraSmall));
                } else {
                    composer.Z(927993220);
                    str = TranslationStringsKt.falseLabel((Translations) composer.m(WindowSizePresets.extraSmall));
                }
                composer.t(false);
                composer.t(false);
                return str;
            }
            default: {
                boolean booleanValue2 = ((Boolean) flag).booleanValue();
                o_2 composer2 = (o_2) composerArg;
                ((Number) changed).intValue();
                composer2.Z(2122252646);
                String str2;
                if (booleanValue2) {
                    composer2.Z(928030417);
                    str2 = StringResolver.objections((Translations) composer2.m(WindowSizePresets.extraSmall), "<this>", "common.condition.unworn", composer2, false);
                } else {
                    composer2.Z(928031695);
                    str2 = StringResolver.objections((Translations) composer2.m(WindowSizePresets.extraSmall), "<this>", "common.condition.worn", composer2, false);
                }
                composer2.t(false);
                return str2;
            }
        }
    }
}
