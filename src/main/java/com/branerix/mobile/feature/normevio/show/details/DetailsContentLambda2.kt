/*
 * Holds every argument of a WatchItemDetails call, including its callbacks and three changed
 * masks, so the call can be replayed later with a fresh composer. Nothing is recomputed between
 * runs. The same captured state objects and callbacks are passed each time, so any new data must
 * arrive through those state objects.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import forms.FormState
import hotwatch.HotWatchFeedbackState
import hotwatch.HotWatchHintState
import sellwatch.SellWatchButtonState
import app.watch.action.NormeVioItemData

// Re-runs WatchItemDetails with the captured arguments on recomposition.
internal class DetailsContentLambda2(
    val data: NormeVioItemData,
    val sellWatchButtonState: SellWatchButtonState,
    val hotWatchHintState: HotWatchHintState,
    val hotWatchFeedbackFormState: FormState,
    val hotWatchFeedbackState: HotWatchFeedbackState,
    val canShowSECEstimatedWorth: Boolean,
    val hasArticleNumber: Boolean,
    val dismissHotWatchHint: Function1<Any, Unit>,
    val onOptionsMenuBottomSheetClose: Function0<Unit>,
    val onChartFilterSelect: Function1<Any, Unit>,
    val onShowOffersClick: Function1<Any, Unit>,
    val onSellWatchClick: Function2<Uri, Boolean, Unit>,
    val onEditWatchClick: Function1<Any, Unit>,
    val onDeleteWatchClick: Function0<Unit>,
    val onDeleteWatch: Function1<Any, Unit>,
    val onEstimatedWorthInfoButtonClick: Function0<Unit>,
    val onAdditionalDataClick: Function0<Unit>,
    val onOpenCertificateClick: Function1<Any, Unit>,
    val onShowHotWatchHint: Function0<Unit>,
    val onDismissHotWatchHintClick: Function0<Unit>,
    val onUpdateFeedbackForm: Function1<Any, Unit>,
    val onSubmitFeedbackForm: Function0<Unit>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each run passes the captured values in declaration order, then the composer, then the three
     * masks.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first mask gets its lowest bit set, the bit Compose uses to force the call to
        // run even when its arguments are unchanged. The second and third masks go through
        // updateChangedFlags exactly as captured.
        WatchItemDetails(
            data,
            sellWatchButtonState,
            hotWatchHintState,
            hotWatchFeedbackFormState,
            hotWatchFeedbackState,
            canShowSECEstimatedWorth,
            hasArticleNumber,
            dismissHotWatchHint,
            onOptionsMenuBottomSheetClose,
            onChartFilterSelect,
            onShowOffersClick,
            onSellWatchClick,
            onEditWatchClick,
            onDeleteWatchClick,
            onDeleteWatch,
            onEstimatedWorthInfoButtonClick,
            onAdditionalDataClick,
            onOpenCertificateClick,
            onShowHotWatchHint,
            onDismissHotWatchHintClick,
            onUpdateFeedbackForm,
            onSubmitFeedbackForm,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            updateChangedFlags(changed2),
        )
    }
}
