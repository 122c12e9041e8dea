/*
 * Builds one of two composable bodies chosen by the constructor used. Variant 0 works out padding
 * from insets and measured sizes and passes it to a content block. Variant 1 draws a tab row with
 * a background over a list and a selected value, handing a DispatchingLambda to TabRowLayout.
 * Fields are shared between the variants with different types, so each branch of invoke casts them
 * to the types its own constructor stored.
 */
package app.ui.components;

import java.util.ArrayList;
import java.util.List;

import app.actions.DispatchingLambda;
import app.compose.core.ComposeContext;
import app.compose.runtime.ComposableBlock;
import app.details.state.YearOfManufactureCallback;
import app.details.state.YearOfManufactureFormatter;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;
import app.theme2.ThemeColors;
import app.theme2.ThemeLocals;
import app.ui.graphics.GraphicsShape;
import app.ui.graphics.Shapes;
import app.ui.layout.Arrangements;
import app.ui.layout.HorizontalBiasAlignment;
import app.ui.layout.PaddingHelper;
import app.ui.layout.PaddingValuesDp;
import app.ui.layout.RangeData;
import app.ui.layout.VerticalAlignment;
import app.ui.modifier.Modifier3;
import app.ui.subcompose.SubcomposeLayoutScope;
import app.ui.tabs.TabDefaults;
import app.ui.tabs.TabIndex;
import app.ui.tabs.TabRowLayout;
import app.ui.tabs.TabState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent implements Function2 {
    public final int variant;
    /**
     * RangeData in variant 0 and Modifier3 in variant 1.
     */
    public final Object receiver;
    /**
     * SubcomposeLayoutScope in variant 0 and Integer in variant 1.
     */
    public final Object scope;
    public final List items;
    public final int amount;
    /**
     * An ArrayList in variant 0 and a YearOfManufactureCallback in variant 1.
     */
    public final Object extras;
    public final Integer selected;
    public final Function3 content;

    public TabRowContent(RangeData rangeData, SubcomposeLayoutScope subcomposeLayoutScope, ArrayList arrayList, int i, ArrayList arrayList2, Integer num, ComposableBlock function3) {
        this.variant = 0;
        this.receiver = rangeData;
        this.scope = subcomposeLayoutScope;
        this.items = arrayList;
        this.amount = i;
        this.extras = arrayList2;
        this.selected = num;
        this.content = function3;
    }

    public TabRowContent(ArrayList arrayList, Integer num, int i, Modifier3 modifier3, Integer num2, YearOfManufactureCallback callback) {
        this.variant = 1;
        YearOfManufactureFormatter yearOfManufactureFormatter = YearOfManufactureFormatter.DEFAULT;
        this.items = arrayList;
        this.selected = num;
        this.amount = i;
        this.receiver = modifier3;
        // The content slot holds YearOfManufactureFormatter.DEFAULT; variant 1's branch of invoke
        // never reads content.
        this.content = yearOfManufactureFormatter;
        this.scope = num2;
        this.extras = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RangeData rangeData = (RangeData) this.receiver;
                    SubcomposeLayoutScope subcomposeLayoutScope = (SubcomposeLayoutScope) this.scope;
                    PaddingHelper paddingHelper = new PaddingHelper(rangeData, subcomposeLayoutScope);
                    // With an empty items list the top padding comes from the insets; otherwise
                    // amount is converted to dp. Example: no items gives calculateTopPadding.
                    float top = this.items.isEmpty() ? paddingHelper.calculateTopPadding() : subcomposeLayoutScope.toDp(this.amount);
                    Integer selected;
                    float bottom;
                    // The measured value replaces the bottom inset only when extras is non-empty
                    // and selected is not null; if either check fails, the inset is used.
                    if (!((List) this.extras).isEmpty() && (selected = this.selected) != null) {
                        bottom = subcomposeLayoutScope.toDp(selected);
                    } else {
                        bottom = paddingHelper.calculateBottomPadding();
                    }
                    // a_2.e and a_2.d give the start and end padding for the current layout
                    // direction, so both follow right-to-left layouts.
                    float start = androidx.compose.foundation.layout.a_2.e(paddingHelper, subcomposeLayoutScope.getLayoutDirection());
                    float end = androidx.compose.foundation.layout.a_2.d(paddingHelper, subcomposeLayoutScope.getLayoutDirection());
                    PaddingValuesDp paddingValues = new PaddingValuesDp(start, top, end, bottom);
                    Integer numValueOf = 0;
                    // Content gets the padding with changed flags 0.
                    this.content.invoke(paddingValues, composer, numValueOf);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List items = this.items;
                    Integer selected = this.selected;
                    // indexOf uses equals, so a selected value that is absent or null gives -1,
                    // which is clamped to 0 and selects the first tab. Example: a value at
                    // position 2 gives 2.
                    int iIndexOf = items.indexOf(selected);
                    TabState tabStateA = TabDefaults.rememberState(iIndexOf < 0 ? 0 : iIndexOf, 2, composer);
                    int amount = this.amount;
                    TabIndex tabIndex = new TabIndex(amount);
                    long background = ((ThemeColors) composer.consume(ThemeLocals.colorScheme)).backgroundColor();
                    GraphicsShape shape = Shapes.rectangle;
                    // The theme background is painted on a rectangle behind the receiver modifier.
                    Modifier3 modifier3B = androidx.compose.foundation.a_2.background((Modifier3) this.receiver, background, shape);
                    VerticalAlignment verticalAlignment = Arrangements.top;
                    // Spacing between tabs comes from the current theme dimens itemSpacing.
                    HorizontalBiasAlignment horizontalAlignmentG = Arrangements.spacedBy(((Dimens) composer.consume(SpacingLocal.localDimens)).itemSpacing);
                    ArrayList arrayList = (ArrayList) items;
                    YearOfManufactureCallback callback = (YearOfManufactureCallback) (Function1) this.extras;
                    Integer scopeValue = (Integer) this.scope;
                    // DispatchingLambda receives the list, the selected value, the Integer from
                    // scope and the callback.
                    TabRowLayout.render(tabIndex, modifier3B, tabStateA, null, false, horizontalAlignmentG, verticalAlignment, null, false, new DispatchingLambda(arrayList, selected, scopeValue, callback), composer, 1572864, 408);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
