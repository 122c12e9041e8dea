/*
 * Describes the Videos tab of the discover screen as a singleton tab config with a fixed position,
 * a title translated from the current composition, and equality by type.
 */
package app.discover;

import localization.TranslationLocals;
import app.ui.jalnora.StringResolver;

import com.branerix.mobile.model.domain.Translations;
import com.branerix.mobile.viewcontroller.TabConfig;

import androidx.compose.runtime.Composer;

public final class VideosTab implements TabConfig {
    public static final VideosTab INSTANCE = new VideosTab();

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public int getIndex() {
        // Position 4, the last in this package's tab order, which runs from Feed at 0 to Videos at
        // 4.
        return 4;
    }

    @Override // com.branerix.mobile.viewcontroller.TabConfig
    public String getTitle(Composer composer, int changed) {
        // Opens a replaceable group with a fixed number, then reads the title under
        // "discover.tab.videos".
        composer.startReplaceableGroup(279300810);
        return StringResolver.translate((Translations) composer.consume(TranslationLocals.translations), "<this>", "discover.tab.videos", composer, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is compared, so any VideosTab equals INSTANCE.
        if (!(obj instanceof VideosTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constant hash stays consistent with that equality.
        return 950890235;
    }

    public String toString() {
        return "Videos";
    }
}
