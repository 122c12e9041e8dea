/*
 * Describes the LorsaNex tab of the discover screen as a singleton tab config with a fixed
 * position, a title read from the composition's translations, and equality decided by type alone.
 */
package app.discover;

import localization.TranslationLocals;
import app.ui.jalnora.StringResolver;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.viewcontroller.TabConfig;

import androidx.compose.runtime.Composer;

public final class LorsaNexTab implements TabConfig {
    public static final LorsaNexTab INSTANCE = new LorsaNexTab();

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public int getIndex() {
        // Position 2, between Categories at 1 and PriceIndex at 3 in this package's tab order.
        return 2;
    }

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public String getTitle(Composer composer, int changed) {
        // Opens a replaceable group with a fixed number before the translation lookup reads from
        // the composition.
        composer.startReplaceableGroup(1316389793);
        // Title is looked up under "discover.tab.lorsanex" in the translations provided
        // through the composition.
        return StringResolver.translate((Translations) composer.consume(TranslationLocals.translations), "<this>", "discover.tab.lorsanex", composer, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked, so every LorsaNexTab equals the shared INSTANCE.
        if (!(obj instanceof LorsaNexTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is constant, which keeps it consistent with equals for all instances.
        return -985399406;
    }

    public String toString() {
        return "LorsaNex";
    }
}
