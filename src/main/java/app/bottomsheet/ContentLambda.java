/*
 * Captures the bottom sheet's configuration and draws it when invoked with a Composer. When the
 * changed flags and the composer allow skipping, it only skips the group. Otherwise it takes a
 * FillElement base modifier and pads it by the current system insets, limited through
 * LimitedInsets with 16. It then hands SectionWithAlignment a remembered SheetContent lambda built
 * from every captured field. The callback and content fields are stored under wider types and cast
 * back to their concrete types inside invoke.
 */
package app.bottomsheet;

import androidx.compose.foundation.layout.FillElement;

import app.compose.graphics.Shape;
import app.compose.insets.ColumnScopeHolder;
import app.compose.insets.InsetsPadding;
import app.compose.insets.LimitedInsets;
import app.compose.insets.SystemInsets;
import app.compose.runtime.ComposableLambda;
import app.compose.runtime.ComposableLambdas;
import app.compose.runtime.Composer;
import app.compose.ui.Modifier2;
import app.functions.ContentSlot;
import app.functions.LazyGridItemContent;
import app.ui7.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final long scrimColor;
    public final boolean visible;
    /**
     * Typed as Function1, but the only assignment is the constructor's SheetCallback parameter, so
     * the cast back to SheetCallback in invoke cannot fail.
     */
    public final Function1 callback;
    public final Certificate2 state;
    public final LazyGridItemContent scrimContent;
    public final Modifier2 modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final Function2 dragHandle;
    public final ContentSlot extraContent;
    /**
     * Typed as ContentSlot, but the constructor only receives a ComposableLambda here, which
     * invoke casts back before passing it on.
     */
    public final ContentSlot content;

    public ContentLambda(long scrimColor, boolean visible, SheetCallback callback, Certificate2 state, LazyGridItemContent scrimContent, Modifier2 modifier, Shape shape, long containerColor, long contentColor, float tonalElevation, Function2 dragHandle, ContentSlot extraContent, ComposableLambda content) {
        this.scrimColor = scrimColor;
        this.visible = visible;
        this.callback = callback;
        this.state = state;
        this.scrimContent = scrimContent;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.dragHandle = dragHandle;
        this.extraContent = extraContent;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.d_2.c;
            // The insets holder is read inside its own replaceable group, which is closed right
            // after the read, as LayoutDefaults.contentPadding also does.
            composer.startReplaceableGroup(-282936756);
            SystemInsets systemInsets = ColumnScopeHolder.current(composer).systemInsets;
            composer.endReplaceableGroup();
            // LimitedInsets wraps the raw system insets together with the value 16, and
            // windowInsetsPadding layers that on top of the FillElement modifier.
            Modifier2 paddedModifier = InsetsPadding.windowInsetsPadding(fillMaxWidth, new LimitedInsets(systemInsets, 16));
            SheetCallback sheetCallback = (SheetCallback) this.callback;
            ComposableLambda composableLambda = (ComposableLambda) this.content;
            long scrimColor = this.scrimColor;
            boolean visible = this.visible;
            Certificate2 state = this.state;
            LazyGridItemContent scrimContent = this.scrimContent;
            // A new SheetContent is built on every non-skipped run and passed to
            // rememberComposableLambda under a fixed key. The result fills the content slot of
            // SectionWithAlignment, whose second and third arguments are null and false.
            ComposeHelpers.SectionWithAlignment(paddedModifier, null, false, ComposableLambdas.rememberComposableLambda(composer, 954199363, new SheetContent(scrimColor, visible, sheetCallback, state, scrimContent, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.dragHandle, this.extraContent, composableLambda)), composer, 3072, 6);
        }
        return Unit.a;
    }
}
