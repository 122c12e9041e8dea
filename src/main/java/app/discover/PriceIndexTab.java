/*
 * Describes the price index tab of the discover screen as a singleton tab config with a fixed
 * position, a translated title from the composition, and type-only equality.
 */
package app.discover;

import localization.TranslationLocals;
import app.ui.jalnora.StringResolver;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.viewcontroller.TabConfig;

import androidx.compose.runtime.Composer;

public final class PriceIndexTab implements TabConfig {
    public static final PriceIndexTab INSTANCE = new PriceIndexTab();

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public int getIndex() {
        // Position 3, after LorsaNex at 2 and before Videos at 4.
        return 3;
    }

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public String getTitle(Composer composer, int changed) {
        // Opens a replaceable group with a fixed number, then looks up the title under
        // "discover.tab.price-index".
        composer.startReplaceableGroup(1105119675);
        return StringResolver.translate((Translations) composer.consume(TranslationLocals.translations), "<this>", "discover.tab.price-index", composer, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores state and checks only the type, so every instance equals INSTANCE.
        if (!(obj instanceof PriceIndexTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash matches that type-only equality.
        return 1026774828;
    }

    public String toString() {
        return "PriceIndex";
    }
}
