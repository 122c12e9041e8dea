/*
 * Holds a full colour scheme as 29 Compose states, each read back as a ColorValue built from a
 * packed long colour. Background roles and the content colours drawn on them sit side by side, and
 * resolveColor uses these pairs to map a background colour to its content colour. Reading a role
 * through its state inside composition subscribes the caller to later changes of that state.
 * toString prints every role in constructor order.
 */
package app.theme2;

import app.di.ToStringHelper;

import com.google.crypto.tink.shaded.protobuf.P_2;

import graphics.ColorValue;

import runtime.ComposeEmptyStateFactory;
import androidx.compose.runtime.MutableState;

public final class C24ColorScheme {
    /**
     * Every field is public and can be changed through setValue, so a caller can replace one role
     * without building a new scheme. All reads here cast the stored value to ColorValue, so
     * storing any other type throws on the next read.
     */
    public final MutableState defaultState;
    public final MutableState onDefaultState;
    public final MutableState primaryState;
    public final MutableState onPrimaryState;
    public final MutableState highlightState;
    public final MutableState onHighlightState;
    public final MutableState trustedState;
    public final MutableState onTrustedState;
    public final MutableState backgroundState;
    public final MutableState onBackgroundState;
    public final MutableState surfaceHighlightState;
    public final MutableState onSurfaceHighlightState;
    public final MutableState surfaceState;
    public final MutableState onSurfaceState;
    public final MutableState surfaceVariantState;
    public final MutableState onSurfaceVariantState;
    public final MutableState successState;
    public final MutableState onSuccessState;
    public final MutableState warningState;
    public final MutableState onWarningState;
    public final MutableState errorState;
    public final MutableState onErrorState;
    public final MutableState brandState;
    public final MutableState onBrandState;
    /**
     * line, muted and overlay have no paired content colour, and resolveColor never matches them.
     */
    public final MutableState lineState;
    public final MutableState mutedState;
    public final MutableState overlayState;
    public final MutableState certifiedSecondaryState;
    public final MutableState onCertifiedSecondaryState;

    /**
     * Takes the 29 colours in exactly the field order, from default first to onCertifiedSecondary
     * last. The parameters carry no role names, so an argument shifted by one position silently
     * gives a colour to the wrong role; for example, the fifth value becomes highlight and the
     * sixth becomes onHighlight.
     */
    public C24ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15,
                          long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29) {
        // defaultState and onSuccessState are built with ComposerKt.stateOf over an explicit
        // ColorValue, while the other roles go through P_2.s. All of them are read back the same
        // way, as a ColorValue.
        this.defaultState = runtime.ComposerKt.stateOf(new ColorValue(j), ComposeEmptyStateFactory.INSTANCE);
        this.onDefaultState = P_2.s(j2, ComposeEmptyStateFactory.INSTANCE);
        this.primaryState = P_2.s(j3, ComposeEmptyStateFactory.INSTANCE);
        this.onPrimaryState = P_2.s(j4, ComposeEmptyStateFactory.INSTANCE);
        this.highlightState = P_2.s(j5, ComposeEmptyStateFactory.INSTANCE);
        this.onHighlightState = P_2.s(j6, ComposeEmptyStateFactory.INSTANCE);
        this.trustedState = P_2.s(j7, ComposeEmptyStateFactory.INSTANCE);
        this.onTrustedState = P_2.s(j8, ComposeEmptyStateFactory.INSTANCE);
        this.backgroundState = P_2.s(j9, ComposeEmptyStateFactory.INSTANCE);
        this.onBackgroundState = P_2.s(j10, ComposeEmptyStateFactory.INSTANCE);
        this.surfaceHighlightState = P_2.s(j11, ComposeEmptyStateFactory.INSTANCE);
        this.onSurfaceHighlightState = P_2.s(j12, ComposeEmptyStateFactory.INSTANCE);
        this.surfaceState = P_2.s(j13, ComposeEmptyStateFactory.INSTANCE);
        this.onSurfaceState = P_2.s(j14, ComposeEmptyStateFactory.INSTANCE);
        this.surfaceVariantState = P_2.s(j15, ComposeEmptyStateFactory.INSTANCE);
        this.onSurfaceVariantState = P_2.s(j16, ComposeEmptyStateFactory.INSTANCE);
        this.successState = P_2.s(j17, ComposeEmptyStateFactory.INSTANCE);
        this.onSuccessState = runtime.ComposerKt.stateOf(new ColorValue(j18), ComposeEmptyStateFactory.INSTANCE);
        this.warningState = P_2.s(j19, ComposeEmptyStateFactory.INSTANCE);
        this.onWarningState = P_2.s(j20, ComposeEmptyStateFactory.INSTANCE);
        this.errorState = P_2.s(j21, ComposeEmptyStateFactory.INSTANCE);
        this.onErrorState = P_2.s(j22, ComposeEmptyStateFactory.INSTANCE);
        this.brandState = P_2.s(j23, ComposeEmptyStateFactory.INSTANCE);
        this.onBrandState = P_2.s(j24, ComposeEmptyStateFactory.INSTANCE);
        this.lineState = P_2.s(j25, ComposeEmptyStateFactory.INSTANCE);
        this.mutedState = P_2.s(j26, ComposeEmptyStateFactory.INSTANCE);
        this.overlayState = P_2.s(j27, ComposeEmptyStateFactory.INSTANCE);
        this.certifiedSecondaryState = P_2.s(j28, ComposeEmptyStateFactory.INSTANCE);
        this.onCertifiedSecondaryState = P_2.s(j29, ComposeEmptyStateFactory.INSTANCE);
    }

    /**
     * Eighteen roles have getters. The other eleven, such as onDefault, brand and onBrand, are
     * read straight from their state, which is why toString and resolveColor mix both forms of
     * access.
     */
    public final long getBackground() {
        return ((ColorValue) backgroundState.getValue()).value;
    }

    public final long getCertifiedSecondary() {
        return ((ColorValue) certifiedSecondaryState.getValue()).value;
    }

    public final long getDefaultColor() {
        return ((ColorValue) defaultState.getValue()).value;
    }

    public final long getError() {
        return ((ColorValue) errorState.getValue()).value;
    }

    public final long getHighlight() {
        return ((ColorValue) highlightState.getValue()).value;
    }

    public final long getLine() {
        return ((ColorValue) lineState.getValue()).value;
    }

    public final long getMuted() {
        return ((ColorValue) mutedState.getValue()).value;
    }

    public final long getOnBackground() {
        return ((ColorValue) onBackgroundState.getValue()).value;
    }

    public final long getOnHighlight() {
        return ((ColorValue) onHighlightState.getValue()).value;
    }

    public final long getOnSurface() {
        return ((ColorValue) onSurfaceState.getValue()).value;
    }

    public final long getOverlay() {
        return ((ColorValue) overlayState.getValue()).value;
    }

    public final long getPrimary() {
        return ((ColorValue) primaryState.getValue()).value;
    }

    public final long getSuccess() {
        return ((ColorValue) successState.getValue()).value;
    }

    public final long getSurface() {
        return ((ColorValue) surfaceState.getValue()).value;
    }

    public final long getSurfaceHighlight() {
        return ((ColorValue) surfaceHighlightState.getValue()).value;
    }

    public final long getSurfaceVariant() {
        return ((ColorValue) surfaceVariantState.getValue()).value;
    }

    public final long getTrusted() {
        return ((ColorValue) trustedState.getValue()).value;
    }

    public final long getWarning() {
        return ((ColorValue) warningState.getValue()).value;
    }

    /**
     * Reads all 29 roles into strings first and then appends them in constructor order. Each
     * appendFields call receives value, label, value, label, so labels and values must stay in
     * strict alternation or a value lands under the wrong name.
     */
    public final String toString() {
        String c = ColorValue.asString(getDefaultColor());
        String c2 = ColorValue.asString(((ColorValue) onDefaultState.getValue()).value);
        String c3 = ColorValue.asString(getPrimary());
        String c4 = ColorValue.asString(((ColorValue) onPrimaryState.getValue()).value);
        String c5 = ColorValue.asString(getHighlight());
        String c6 = ColorValue.asString(getOnHighlight());
        String c7 = ColorValue.asString(getTrusted());
        String c8 = ColorValue.asString(((ColorValue) onTrustedState.getValue()).value);
        String c9 = ColorValue.asString(getBackground());
        String c10 = ColorValue.asString(getOnBackground());
        String c11 = ColorValue.asString(getSurfaceHighlight());
        String c12 = ColorValue.asString(((ColorValue) onSurfaceHighlightState.getValue()).value);
        String c13 = ColorValue.asString(getSurface());
        String c14 = ColorValue.asString(getOnSurface());
        String c15 = ColorValue.asString(getSurfaceVariant());
        String c16 = ColorValue.asString(((ColorValue) onSurfaceVariantState.getValue()).value);
        String c17 = ColorValue.asString(getSuccess());
        String c18 = ColorValue.asString(((ColorValue) onSuccessState.getValue()).value);
        String c19 = ColorValue.asString(getWarning());
        String c20 = ColorValue.asString(((ColorValue) onWarningState.getValue()).value);
        String c21 = ColorValue.asString(getError());
        String c22 = ColorValue.asString(((ColorValue) onErrorState.getValue()).value);
        String c23 = ColorValue.asString(((ColorValue) brandState.getValue()).value);
        String c24 = ColorValue.asString(((ColorValue) onBrandState.getValue()).value);
        String c25 = ColorValue.asString(getLine());
        String c26 = ColorValue.asString(getMuted());
        String c27 = ColorValue.asString(getOverlay());
        String c28 = ColorValue.asString(getCertifiedSecondary());
        String c29 = ColorValue.asString(((ColorValue) onCertifiedSecondaryState.getValue()).value);
        // builderOf takes the opening label, the default value, the onDefault label and value, and
        // ends on the primary label; c3, the primary value, is appended next.
        StringBuilder f = format.DtoFormatter.builderOf("C24ColorScheme(default=", c, "onDefault=", c2, "primary=");
        f.append(c3);
        f.append("onPrimary=");
        f.append(c4);
        f.append("highlight=");
        ToStringHelper.appendFields(f, c5, "onHighlight=", c6, "trusted=");
        ToStringHelper.appendFields(f, c7, "onTrusted=", c8, "background=");
        ToStringHelper.appendFields(f, c9, "onBackground=", c10, "surfaceHighlight=");
        ToStringHelper.appendFields(f, c11, "onSurfaceHighlight=", c12, "surface=");
        ToStringHelper.appendFields(f, c13, "onSurface=", c14, "surfaceVariant=");
        ToStringHelper.appendFields(f, c15, "onSurfaceVariant=", c16, "success=");
        ToStringHelper.appendFields(f, c17, "onSuccess=", c18, "warning=");
        ToStringHelper.appendFields(f, c19, "onWarning=", c20, "error=");
        ToStringHelper.appendFields(f, c21, "onError=", c22, "brand=");
        ToStringHelper.appendFields(f, c23, "onBrand=", c24, "line=");
        ToStringHelper.appendFields(f, c25, "muted=", c26, "overlay=");
        // The last helper call ends on the onCertifiedSecondary label, so c29 and the closing
        // parenthesis are appended by hand.
        ToStringHelper.appendFields(f, c27, "certifiedSecondary=", c28, "onCertifiedSecondary=");
        f.append(c29);
        f.append(")");
        return f.toString();
    }

    /**
     * Returns the content colour of the first role that the given colour matches under
     * ColorValue.same. Roles are tested in a fixed order: default, primary, highlight, trusted,
     * background, surfaceHighlight, surface, surfaceVariant, success, warning, error, brand,
     * certifiedSecondary. When no role matches, the method returns ColorValue.UNSPECIFIED.
     */
    public final long resolveColor(long j) {
        // The order matters when roles share a colour. In the default scheme, default and primary
        // are both the brand colour, so the brand colour returns onDefault (white). White matches
        // nothing until background and returns onBackground, the brand colour. In the dark scheme,
        // white matches default first and returns the brand colour.
        return ColorValue.same(j, getDefaultColor()) ? ((ColorValue) onDefaultState.getValue()).value :
                ColorValue.same(j, getPrimary()) ? ((ColorValue) onPrimaryState.getValue()).value :
                        ColorValue.same(j, getHighlight()) ? getOnHighlight() :
                        ColorValue.same(j, getTrusted()) ? ((ColorValue) onTrustedState.getValue()).value :
                        ColorValue.same(j, getBackground()) ? getOnBackground() :
                        ColorValue.same(j, getSurfaceHighlight()) ? ((ColorValue) onSurfaceHighlightState.getValue()).value :
                        ColorValue.same(j, getSurface()) ? getOnSurface() :
                        ColorValue.same(j, getSurfaceVariant()) ? ((ColorValue) onSurfaceVariantState.getValue()).value :
                        ColorValue.same(j, getSuccess()) ? ((ColorValue) onSuccessState.getValue()).value :
                        ColorValue.same(j, getWarning()) ? ((ColorValue) onWarningState.getValue()).value :
                        ColorValue.same(j, getError()) ? ((ColorValue) onErrorState.getValue()).value :
                        ColorValue.same(j, ((ColorValue) brandState.getValue()).value) ? ((ColorValue) onBrandState.getValue()).value :
                        ColorValue.same(j, getCertifiedSecondary()) ? ((ColorValue) onCertifiedSecondaryState.getValue()).value :
                        ColorValue.UNSPECIFIED;
    }
}
