/*
 * Describes the Categories tab of the discover screen as a singleton tab config: it gives a fixed
 * position, reads a translated title from the current composition, and makes every instance of the
 * type equal.
 */
package app.discover;

import localization.TranslationLocals;
import app.ui.jalnora.StringResolver;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.viewcontroller.TabConfig;

import androidx.compose.runtime.Composer;

public final class CategoriesTab implements TabConfig {
    public static final CategoriesTab INSTANCE = new CategoriesTab();

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public int getIndex() {
        // Position 1 in the discover tab order of this package: Feed 0, Categories 1, LorsaNex 2,
        // PriceIndex 3, Videos 4.
        return 1;
    }

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public String getTitle(Composer composer, int changed) {
        // Opens a replaceable group with a fixed number before the translations are read from the
        // composition.
        composer.startReplaceableGroup(1590167822);
        return StringResolver.translate((Translations) composer.consume(TranslationLocals.translations), "<this>", "discover.tab.categories", composer, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by type alone, so any CategoriesTab equals the shared INSTANCE.
        if (!(obj instanceof CategoriesTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash matches that type-only equality.
        return -488001473;
    }

    public String toString() {
        return "Categories";
    }
}
