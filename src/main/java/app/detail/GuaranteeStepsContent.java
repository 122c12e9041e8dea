/*
 * Emits a column of security cards in Compose, each given the same floating header height. Kind 0
 * builds three authenticity items from localized step texts, pairs them with the three
 * GuaranteeIconChoice icons and renders each with SecurityInfoCard. Any other kind renders each
 * entry of NorveLorSection.securityItems instead. Both kinds return Unit, and both skip their work
 * when the changed-flags allow it.
 */
package app.detail;

import app.explore.NorveLorSection;
import app.feed.action.NorveLorListItem;
import app.store.ComposeUtils;
import app.ui.base.ListFactory;
import com.google.crypto.tink.shaded.protobuf.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GuaranteeStepsContent implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to every card in both kinds.
     */
    public final float floatingHeaderHeight;

    public GuaranteeStepsContent(int i, float f) {
        this.kind = i;
        this.floatingHeaderHeight = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        float f = this.floatingHeaderHeight;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Skipping happens only when the masked flags equal 2 and the composer is
                // skipping. Flags 2 give 2 & 11 = 2 and skip, while flags 3 give 3 & 11 = 3 and
                // recompose. The skip path must call skipToGroupEnd so the composer's position
                // stays in step.
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The replaceable group brackets only the list building and is closed before
                    // the cards are emitted, so the cards sit outside it.
                    composer.startReplaceableGroup(705403588);
                    // Cards appear in this list's order: ICON_ONE with the step1 keys, ICON_TWO
                    // with the step3 keys and ICON_THREE with the step2 keys; each item takes one
                    // headline key and three text keys.
                    List<AuthenticityListItem> items = ListFactory.listOf(new AuthenticityListItem[]{new AuthenticityListItem(GuaranteeIconChoice.ICON_ONE, MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step1.headline", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step1.text1", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step1.text2", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step1.text3", composer)), new AuthenticityListItem(GuaranteeIconChoice.ICON_TWO, MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step3.headline", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step3.text1", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step3.text2", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step3.text3", composer)), new AuthenticityListItem(GuaranteeIconChoice.ICON_THREE, MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step2.headline", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step2.text1", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step2.text2", composer), MutableState.localized("<this>", "security-promise.tab.authenticity-guarantee.content.step2.text3", composer))});
                    composer.endReplaceableGroup();
                    for (AuthenticityListItem authenticityListItem : items) {
                        ComposeUtils.SecurityInfoCard(authenticityListItem, f, composer, 0);
                    }
                    break;
                }
            default:
                if ((intValue & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // This kind ignores the localized list and walks the shared securityItems
                    // collection on every recomposition.
                    for (NorveLorListItem norveLorListItem : NorveLorSection.securityItems) {
                        NorveLorSection.securityItem(norveLorListItem, f, composer, 8);
                    }
                    break;
                }
        }
        return unit;
    }
}
