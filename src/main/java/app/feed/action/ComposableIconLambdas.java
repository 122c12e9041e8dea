/*
 * Packs 26 composable producers into one Kotlin Function2 type, and each shared instance picks its
 * behaviour by a fixed index read in invoke. A call passes the current Composer and an int-valued
 * Number. invoke switches on the index and returns one of three things: a ButtonTextStyle read
 * from a cached holder inside its own replaceable group, an IconPainter from
 * PainterResources.painterInGroup chosen by a boolean test, or null after an empty group. The
 * index is the only state and never changes after construction, so one instance takes the same
 * branch on every call and can be reused freely.
 */
package app.feed.action;

import androidx.compose.runtime.Composer;
import app.ui.icons.CachedBannerIcon;
import app.ui.icons.CachedCardIcon;
import app.ui.icons.CachedChipIcon;
import app.ui.icons.CachedGridIcon;
import app.ui.icons.CachedMenuItemIcon;
import app.ui.icons.CachedToolbarIcon;
import app.ui.icons.CachedTooltipIcon;
import app.ui.painting.IconPainter;
import app.ui.resources.PainterResources;
import app.ui.text.ButtonTextStyle;
import com.google.crypto.tink.shaded.protobuf.P_2;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke returns Object: callers cast to ButtonTextStyle or
 * IconPainter according to the index they chose, and must accept null from indices 11, 13, 20 and
 * 22.
 */
public final class ComposableIconLambdas implements Function2 {
    /**
     * Field names do not all match their case: checkIconLambda (15) reads CachedGridIcon like
     * gridIconLambda (8), shareIconLambda (24) reads CachedChipIcon like chipIconLambda (0), and
     * buttonIconLambda, sliderIconLambda, avatarIconLambda and searchIconLambda return null.
     */
    public static final ComposableIconLambdas avatarIconLambda;
    public static final ComposableIconLambdas badgeIconLambda;
    public static final ComposableIconLambdas bannerIconLambda;
    public static final ComposableIconLambdas buttonIconLambda;
    public static final ComposableIconLambdas cardIconLambda;
    public static final ComposableIconLambdas checkIconLambda;
    public static final ComposableIconLambdas chipIconLambda;
    public static final ComposableIconLambdas dialogIconLambda;
    public static final ComposableIconLambdas fabIconLambda;
    public static final ComposableIconLambdas filterIconLambda;
    public static final ComposableIconLambdas gridIconLambda;
    public static final ComposableIconLambdas helpIconLambda;
    public static final ComposableIconLambdas listIconLambda;
    public static final ComposableIconLambdas menuIconLambda;
    public static final ComposableIconLambdas menuItemIconLambda;
    public static final ComposableIconLambdas playIconLambda;
    public static final ComposableIconLambdas radioIconLambda;
    public static final ComposableIconLambdas searchIconLambda;
    public static final ComposableIconLambdas shareIconLambda;
    public static final ComposableIconLambdas sheetIconLambda;
    public static final ComposableIconLambdas sliderIconLambda;
    public static final ComposableIconLambdas snackbarIconLambda;
    public static final ComposableIconLambdas switchIconLambda;
    public static final ComposableIconLambdas tabIconLambda;
    public static final ComposableIconLambdas toolbarIconLambda;
    public static final ComposableIconLambdas tooltipIconLambda;
    /**
     * Picks the switch case in invoke; it is final and set once, so an instance always takes the
     * same branch.
     */
    public final int index;

    static {
        // These numbers, not the order the fields are declared in, bind each field to its case;
        // changing one assignment swaps what that field produces, with no compile error.
        chipIconLambda = new ComposableIconLambdas(0);
        badgeIconLambda = new ComposableIconLambdas(1);
        cardIconLambda = new ComposableIconLambdas(2);
        tabIconLambda = new ComposableIconLambdas(3);
        bannerIconLambda = new ComposableIconLambdas(4);
        menuIconLambda = new ComposableIconLambdas(5);
        toolbarIconLambda = new ComposableIconLambdas(6);
        listIconLambda = new ComposableIconLambdas(7);
        gridIconLambda = new ComposableIconLambdas(8);
        sheetIconLambda = new ComposableIconLambdas(9);
        dialogIconLambda = new ComposableIconLambdas(10);
        buttonIconLambda = new ComposableIconLambdas(11);
        fabIconLambda = new ComposableIconLambdas(12);
        sliderIconLambda = new ComposableIconLambdas(13);
        switchIconLambda = new ComposableIconLambdas(14);
        checkIconLambda = new ComposableIconLambdas(15);
        radioIconLambda = new ComposableIconLambdas(16);
        menuItemIconLambda = new ComposableIconLambdas(17);
        tooltipIconLambda = new ComposableIconLambdas(18);
        snackbarIconLambda = new ComposableIconLambdas(19);
        avatarIconLambda = new ComposableIconLambdas(20);
        helpIconLambda = new ComposableIconLambdas(21);
        searchIconLambda = new ComposableIconLambdas(22);
        filterIconLambda = new ComposableIconLambdas(23);
        shareIconLambda = new ComposableIconLambdas(24);
        playIconLambda = new ComposableIconLambdas(25);
    }

    /**
     * Takes any int without a range check; a value outside 0 to 24 reaches the default case, so
     * new ComposableIconLambdas(99) or (-1) behaves exactly like playIconLambda, index 25.
     */
    public ComposableIconLambdas(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the cached-holder result so it can be returned after the group around its read is
        // closed.
        ButtonTextStyle buttonTextStyle;
        // Holds the painter from whichever branch of the P_2.v test ran; it is returned after the
        // trailing groups end.
        IconPainter iconPainter;
        // Icon cases wrap a cached icon in a group; painter cases pick one of two drawable resources.
        switch (this.index) {
            // Holder case: startReplaceableGroup and endReplaceableGroup bracket the read under a
            // key used by no other case, so the composer sees one matched group.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-763169261);
                // The holder's value is cast to ButtonTextStyle; a value of any other type fails
                // here with ClassCastException rather than at the caller.
                buttonTextStyle = (ButtonTextStyle) CachedChipIcon.icon.getValue();
                // The group is ended before returning, because a return placed between start and
                // end would leave the group open.
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // Painter case; cases 3, 5, 7, 9, 10, 12, 14, 16, 19, 21, 23 and the default repeat
            // this shape with their own keys and resource ids.
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only the boolean returned by P_2.v, which is passed the composer twice and two
                // int constants, picks the branch; obj2 plays no part in it.
                if (P_2.v(composer, -847985737, -1334387741, composer)) {
                    // Both branches pass false last and differ only in group key and resource id;
                    // the true branch uses the id one higher, here 2131231655 against 2131231654.
                    iconPainter = PainterResources.painterInGroup(composer, -13794037, 2131231655, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -13791326, 2131231654, composer, false);
                }
                // This branch calls no startReplaceableGroup yet ends two groups; Compose needs
                // starts and ends balanced, so changing the count here alters the group nesting
                // the composer records.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Same bracketed read as case 0, this time for CachedCardIcon.
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(40169067);
                buttonTextStyle = (ButtonTextStyle) CachedCardIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // True picks 2131231649 and false picks 2131231648, again one apart.
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, -89414318, 758601923, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -1368789555, 2131231649, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -1368786940, 2131231648, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Bracketed read of CachedBannerIcon under its own key.
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1856023034);
                buttonTextStyle = (ButtonTextStyle) CachedBannerIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // True picks 2131231663, false picks 2131231662.
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, 273569879, -218512413, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, 70348516, 2131231663, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, 70351003, 2131231662, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Bracketed read of CachedToolbarIcon.
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-2000174813);
                buttonTextStyle = (ButtonTextStyle) CachedToolbarIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // True picks 2131231665, false picks 2131231664.
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, -1959537972, -1973829789, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -797966273, 2131231665, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -797964074, 2131231664, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Reads CachedGridIcon; case 15 reads the same holder under a different key, so the
            // two indices differ only in group key.
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1975178112);
                buttonTextStyle = (ButtonTextStyle) CachedGridIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, 102599737, 428561649, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -790460372, 2131231643, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -790457981, 2131231642, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Unlike cases 8 and 15, this painter case does not duplicate its neighbour: its ids
            // are 2131231645 and 2131231644, not case 9's 2131231643 and 2131231642.
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, -1614459077, 1878902499, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -677713520, 2131231645, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -677710905, 2131231644, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Empty case: it opens and closes a group around nothing and returns null, keeping the
            // composer's starts and ends matched even though no value is produced.
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-692005907);
                composer.endReplaceableGroup();
                return null;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, 1641359663, -1079367197, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -602252560, 2131231659, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -602250201, 2131231658, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Same empty group and null result as case 11, under its own key.
            case 13: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1961375493);
                composer.endReplaceableGroup();
                return null;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, 2028178335, -19846877, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -267990536, 2131231647, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -267987985, 2131231646, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Reads CachedGridIcon exactly as case 8 does, so checkIconLambda and gridIconLambda
            // yield the same holder's value.
            case 15: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(829284179);
                buttonTextStyle = (ButtonTextStyle) CachedGridIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The ids here, 2131231611 and 2131231610, again differ by one, with the higher
                // one on the true branch.
                if (P_2.v(composer, -308816111, 1492475971, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -1118616508, 2131231611, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -1118614117, 2131231610, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Bracketed read of CachedMenuItemIcon.
            case 17: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1490541371);
                buttonTextStyle = (ButtonTextStyle) CachedMenuItemIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // Bracketed read of CachedTooltipIcon.
            case 18: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1501544185);
                buttonTextStyle = (ButtonTextStyle) CachedTooltipIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This case's two group keys, 1737850799 and 1737853382, differ, as in every
                // painter case, so each branch records its own group.
                if (P_2.v(composer, -206214896, 937683895, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, 1737850799, 2131231651, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, 1737853382, 2131231650, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Another empty group returning null, like cases 11 and 13.
            case 20: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(681939908);
                composer.endReplaceableGroup();
                return null;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, -1507335599, -251243069, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, 579995666, 2131231657, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, 579998377, 2131231656, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Last of the four null cases; callers picking searchIconLambda get no object back.
            case 22: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(1021022981);
                composer.endReplaceableGroup();
                return null;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                if (P_2.v(composer, 2044692135, -1198861585, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -718743495, 2131231641, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -718740720, 2131231640, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
            // Reads CachedChipIcon like case 0, but with a separate group key.
            case 24: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-229052557);
                buttonTextStyle = (ButtonTextStyle) CachedChipIcon.icon.getValue();
                composer.endReplaceableGroup();
                return buttonTextStyle;
            }
            // Reached for index 25 and for any value not listed above, negatives included, so it
            // is the fallback for out-of-range constructor arguments.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Same two-way painter choice; the true branch uses 2131231667 and the false
                // branch 2131231666.
                if (P_2.v(composer, -1651324065, -576951069, composer)) {
                    iconPainter = PainterResources.painterInGroup(composer, -1938602358, 2131231667, composer, false);
                } else {
                    iconPainter = PainterResources.painterInGroup(composer, -1938599935, 2131231666, composer, false);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return iconPainter;
            }
        }
    }
}
