/*
 * Turns a boolean into a localized label inside Compose, as a Function3 that takes the flag, the
 * current Composer and a changed mask. Two shared instances choose the wording by kind: kind 0
 * uses the translations' true and false labels, and any other kind resolves the common.condition
 * unworn or worn key through StringResolver. Each lookup runs inside replaceable groups with fixed
 * integer keys.
 */
package app.labels;

import kotlin.jvm.functions.Function3;

import app.ui.jalnora.StringResolver;
import app.ui.common.WindowSizePresets;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.model.domain.TranslationStringsKt;

import androidx.compose.runtime.Composer;

public final class ConditionLabel implements Function3 {
    /**
     * Kind 0 yields the plain true or false label.
     */
    public static final ConditionLabel inlineLabel = new ConditionLabel(0);
    /**
     * Kind 1, like any kind other than 0, yields the unworn or worn wording.
     */
    public static final ConditionLabel blockLabel = new ConditionLabel(1);
    public final int kind;

    public ConditionLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flag, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                // flag must be a Boolean, composerArg an Composer and changed a Number, or the casts
                // throw. changed is only cast and its value is never used.
                boolean booleanValue = ((Boolean) flag).booleanValue();
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The outer group wraps the whole choice, and each branch opens its own inner
                // group with a distinct key, which keeps the two outcomes apart in the
                // composition.
                composer.startReplaceableGroup(-783174275);
                String str;
                if (booleanValue) {
                    composer.startReplaceableGroup(927992325);
                    // The translations come from composer.consume(WindowSizePresets.extraSmall), which
                    // must hold a Translations instance.
                    str = TranslationStringsKt.trueLabel((Translations) composer.consume(WindowSizePresets.extraSmall));
                } else {
                    composer.startReplaceableGroup(927993220);
                    str = TranslationStringsKt.falseLabel((Translations) composer.consume(WindowSizePresets.extraSmall));
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return str;
            }
            default: {
                // Same argument rules as kind 0; a true flag maps to the unworn key and a false
                // flag to the worn key.
                boolean booleanValue2 = ((Boolean) flag).booleanValue();
                Composer composer2 = (Composer) composerArg;
                ((Number) changed).intValue();
                composer2.startReplaceableGroup(2122252646);
                String str2;
                if (booleanValue2) {
                    composer2.startReplaceableGroup(928030417);
                    str2 = StringResolver.objections((Translations) composer2.consume(WindowSizePresets.extraSmall), "<this>", "common.condition.unworn", composer2, false);
                } else {
                    composer2.startReplaceableGroup(928031695);
                    str2 = StringResolver.objections((Translations) composer2.consume(WindowSizePresets.extraSmall), "<this>", "common.condition.worn", composer2, false);
                }
                composer2.endReplaceableGroup();
                return str2;
            }
        }
    }
}
