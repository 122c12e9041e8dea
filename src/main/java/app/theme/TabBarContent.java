/*
 * Builds the tab rows for a pager as composable content, with the layout picked by variant.
 * Variant 0 draws two text tabs; every other variant draws one content tab per entry of
 * TabType.all. A tab counts as selected when its position equals the int read from the pager
 * state, and clicking it gives the coroutine scope and pager state to a handler that targets that
 * position.
 */
package app.theme;

import kotlinx.coroutines.CoroutineScope;

import app.browser.di.PagerScrollAction;
import app.callbacks.ScreenLambda;
import app.compose.tabs.SectionComposables;
import app.translations.TabType;

import lorsanex.ui.C_2;
import lorsanex.ui.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

public final class TabBarContent implements Function2 {
    public final int variant;
    /**
     * Declared as C_2 but filled from the F_2 constructor argument; it is cast back to F_2
     * whenever a handler is built.
     */
    public final C_2 pagerState;
    public final CoroutineScope scope;

    public TabBarContent(int i, fc.e_2 coroutineScope, F_2 state) {
        this.variant = i;
        this.pagerState = state;
        this.scope = coroutineScope;
    }

    // Each branch skips its content when nothing changed and the composer allows skipping.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the two fixed text tabs; any other value, negative ones included, takes the
        // default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    C_2 pagerState = this.pagerState;
                    fc.e_2 coroutineScope;
                    F_2 state;
                    // The first text tab is selected when the current index is 0; the scope and
                    // state casts are stored here and reused for the second tab.
                    SectionComposables.TextTab(((MutableIntState) pagerState.e.c).j() == 0, new TabClickHandler(0, coroutineScope = (fc.e_2) this.scope, state = (F_2) pagerState), null, false,
                            TabIndicatorStyles.defaultStyle, null, 0L, 0L, null, composer, 24576, 492);
                    // The second tab uses the selectedStyle indicator whether or not it is
                    // selected, and its handler targets position 1.
                    SectionComposables.TextTab(((MutableIntState) pagerState.e.c).j() == 1, new TabClickHandler(1, coroutineScope, state), null, false,
                            TabIndicatorStyles.selectedStyle, null, 0L, 0L, null, composer, 24576, 492);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Tabs appear in the order of TabType.all, and each gets a composable label
                    // from ScreenLambda.
                    for (TabType tabType : (Iterable<TabType>) TabType.all) {
                        // indexOf returns the first match, so an entry listed twice would give
                        // both tabs the same position and scroll target.
                        int indexOf = TabType.all.indexOf(tabType);
                        C_2 pagerState = this.pagerState;
                        // For example, with three types and a current index of 1, only the second
                        // tab is drawn selected, and clicking the third builds a PagerScrollAction
                        // for position 2.
                        SectionComposables.ContentTab(((MutableIntState) pagerState.e.c).j() == indexOf, new PagerScrollAction((fc.e_2) this.scope, (F_2) pagerState, indexOf, 0),
                                null, false, 0L, 0L, null, x0.f_2.composableLambda(composer2, -1832622139, new ScreenLambda(tabType, 28)), composer2,
                                12582912, 124);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
