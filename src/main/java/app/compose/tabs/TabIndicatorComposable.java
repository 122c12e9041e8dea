package app.compose.tabs;

import H0.Color2;

import app.chart.line.AmountComposableAction;

import app.theme2.AppColorScheme;

import app.theme2.AppThemes;

import c0.BoxLayout;

import androidx.compose.runtime.Composer;

import p0.RecomposeScope;

public final class TabIndicatorComposable {
    public static final TabIndicatorComposable instance = new TabIndicatorComposable();

    /**
     * Draws a box from modifier, height and color. The passed height and color are replaced by
     * TabDefaults.indicatorHeight and the theme highlight unless bit 1 of changed is set and
     * composer.getDefaultsInvalid() is false.
     */
    public final void drawIndicator(B0.Modifier2 modifier, float height, long color, Composer composer, int changed) {
        composer.startRestartGroup(-303892299);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 896) == 0 ? dirty | 176 : dirty | 48) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                height = TabDefaults.indicatorHeight;
                color = ((AppColorScheme) composer.consume(AppThemes.schemeLocal)).getHighlight();
            }
            composer.endDefaults();
            BoxLayout.render(androidx.compose.foundation.a_2.background(androidx.compose.foundation.layout.d_2.height(androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f), height), color, Color2.defaultShape), composer, 0);
        }
        // When composer.endRestartGroup() returns a scope, an AmountComposableAction holding this call's
        // original arguments, including changed, is stored on it.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new AmountComposableAction(this, modifier, height, color, changed);
        }
    }
}
