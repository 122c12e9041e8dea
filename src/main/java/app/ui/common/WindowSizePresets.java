package app.ui.common;

import app.toast.DefaultValueFactory;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.runtime.SnapshotStateKt;

public abstract class WindowSizePresets {
    public static final ProvidableCompositionLocal<com.branerix.mobile.model.domain.Translations> extraSmall;
    public static final ProvidableCompositionLocal<com.branerix.mobile.model.domain.Translations> small;
    public static final StaticProvidableCompositionLocal medium;
    public static final StaticProvidableCompositionLocal large;
    public static final StaticProvidableCompositionLocal extraLarge;
    public static final DynamicProvidableCompositionLocal spaceSmall;
    public static final DynamicProvidableCompositionLocal spaceLarge;
    /** The translations of the composition. */
    public static final ProvidableCompositionLocal<com.branerix.mobile.model.domain.Translations> local =
            localization.LocalTranslationsKt.getLocalTranslations();

    static {
        // extraSmall and small are read as the translations, so both are the translations local
        // that the screens provide. The other presets get their own DefaultValueFactory argument,
        // 4 through 8, built once at class load.
        extraSmall = localization.LocalTranslationsKt.getLocalTranslations();
        small = localization.LocalTranslationsKt.getLocalTranslations();
        medium = new StaticProvidableCompositionLocal(new DefaultValueFactory(4));
        large = new StaticProvidableCompositionLocal(new DefaultValueFactory(5));
        extraLarge = new StaticProvidableCompositionLocal(new DefaultValueFactory(6));
        // Both spacing presets also share SnapshotStateKt.structuralEqualityPolicy() as their policy argument.
        spaceSmall = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory(7));
        spaceLarge = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory(8));
    }
}
