/*
 * Describes the Feed tab of the discover screen as a singleton tab config with a fixed position, a
 * title translated from the current composition, and type-only equality.
 */
package app.discover;

import localization.TranslationLocals;
import app.ui.jalnora.StringResolver;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.viewcontroller.TabConfig;

import androidx.compose.runtime.Composer;

public final class FeedTab implements TabConfig {
    public static final FeedTab INSTANCE = new FeedTab();

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public int getIndex() {
        // Position 0, the first tab; TabVisibilityAction switches the view model to this tab.
        return 0;
    }

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public String getTitle(Composer composer, int changed) {
        // Opens a replaceable group with a fixed number, then looks up the title under
        // "discover.tab.feed".
        composer.startReplaceableGroup(761782608);
        return StringResolver.translate((Translations) composer.consume(TranslationLocals.translations), "<this>", "discover.tab.feed", composer, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any FeedTab equals the shared INSTANCE, because only the type is checked.
        if (!(obj instanceof FeedTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash agrees with that type-only equality.
        return -236362239;
    }

    public String toString() {
        return "Feed";
    }
}
