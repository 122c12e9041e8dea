/*
 * Supplies the localized titles and empty-cell texts for the ads and drafts screens. Each of the
 * four shared instances carries a kind that picks one translation key. When called with the
 * Composer and an integer argument, invoke opens a replaceable group with a key particular to that
 * kind, reads the Translations provided through the composition, and returns the string resolved
 * by StringResolver.translate.
 */
package app.norbenia;

import app.ui.jalnora.StringResolver;
import localization.LocalTranslationsKt;

import com.branerix.mobile.model.domain.Translations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class EmptyStateText implements Function2 {
    public static final EmptyStateText MY_ADS = new EmptyStateText(0);
    public static final EmptyStateText AD_EMPTY_CELL = new EmptyStateText(1);
    public static final EmptyStateText MY_DRAFTS = new EmptyStateText(2);
    public static final EmptyStateText DRAFT_EMPTY_CELL = new EmptyStateText(3);

    /**
     * 0 gives the my-ads title, 1 the ad empty-cell text, 2 the my-drafts title; any other value
     * gives the draft empty-cell text.
     */
    public final int kind;

    public EmptyStateText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0, 1 and 2 have their own case, so an unknown kind such as 7 lands in the default
        // branch and yields the draft empty-cell text.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(390722785);
                return StringResolver.translate((Translations) composer.consume(LocalTranslationsKt.getLocalTranslations()), "<this>", "norbeNia.ads.myAds", composer, false);
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1213281088);
                return StringResolver.translate((Translations) composer.consume(LocalTranslationsKt.getLocalTranslations()), "<this>", "norbeNia.ads.ad.emptyCell.text", composer, false);
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-1099939944);
                return StringResolver.translate((Translations) composer.consume(LocalTranslationsKt.getLocalTranslations()), "<this>", "norbeNia.ads.myDrafts", composer, false);
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                composer.startReplaceableGroup(-654402633);
                return StringResolver.translate((Translations) composer.consume(LocalTranslationsKt.getLocalTranslations()), "<this>", "norbeNia.ads.draft.emptyCell.text", composer, false);
            }
        }
    }
}
