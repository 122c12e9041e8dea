/*
 * Stores the arguments of one of four composable calls and makes that same call again each time it
 * is invoked with a Composer. The four calls are SideSheetContent, FormFieldRenderer.renderField,
 * FormFieldRenderer.renderContent and ObdaLiaPager. Each constructor sets a variant code and puts
 * its arguments into shared untyped slots. invoke switches on that code, casts the slots back to
 * the types that constructor stored and passes them on with the composer. All fields are vals, so
 * every invoke on one instance repeats an identical call.
 */
package app.ui.compose2

import app.callbacks.FormStateUpdater
import app.callbacks.HotWatchFeedbackState
import app.callbacks.ResultsModel
import app.links.SellWatchButtonState
import app.messenger.AttachmentPlacement
import app.model.shared.HtmlText
import app.registration.OptInsProperty
import app.ui.components.FormFieldRenderer
import app.ui.components.FormState
import app.ui.sidesheet.SideSheetContent
import app.watch.action.Event
import com.branerix.mobile.feature.normevio.show.details.ObdaLiaPager
import com.branerix.mobile.model.api.shared.Direction
import com.branerix.mobile.model.domain.ErrorData
import kotlin.reflect.KProperty1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

class NormeVioContent : Function2<Composer, Int, Unit> {
    // Selects which composable is called again from invoke.
    @JvmField val variant: Int
    /**
     * The slots from subject to content are typed Any and are filled in a different order by each
     * constructor. The cast for a slot in invoke must match what the constructor for that variant
     * stored there. If they differ, invoke throws ClassCastException instead of failing to
     * compile.
     */
    @JvmField val subject: Any
    @JvmField val descriptor: Any
    @JvmField val callback: Any
    @JvmField val layout: Any
    @JvmField val detail: Any
    @JvmField val enabled: Boolean
    @JvmField val content: Any
    @JvmField val modifier: Modifier
    /**
     * In variants 0, 2 and 3 this is the change mask for the repeated call. In variant 1 it is
     * passed as renderField's third argument instead.
     */
    @JvmField val changed: Int
    /**
     * In variants 0, 2 and 3 this is passed through as the last argument. In variant 1 it supplies
     * the change mask, because renderField takes no separate trailing argument here.
     */
    @JvmField val defaults: Int

    constructor(
        event: Event,
        sellWatchButtonState: SellWatchButtonState,
        resultsModel: ResultsModel,
        formState: FormState,
        hotWatchFeedbackState: HotWatchFeedbackState,
        enabled: Boolean,
        content: Function1<*, *>,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) {
        // No branch in invoke matches 3, so this variant reaches the else branch and calls
        // ObdaLiaPager.
        variant = 3
        subject = event
        descriptor = sellWatchButtonState
        callback = resultsModel
        layout = formState
        detail = hotWatchFeedbackState
        this.enabled = enabled
        this.content = content
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        formFieldRenderer: FormFieldRenderer,
        formStateUpdater: FormStateUpdater,
        changed: Int,
        label: HtmlText,
        modifier: Modifier,
        paddingValues: PaddingValues,
        enabled: Boolean,
        content: List<Any?>,
        defaults: Int
    ) {
        variant = 1
        subject = formFieldRenderer
        descriptor = OptInsProperty
        callback = formStateUpdater
        this.changed = changed
        detail = label
        this.modifier = modifier
        layout = paddingValues
        this.enabled = enabled
        this.content = content
        this.defaults = defaults
    }

    constructor(
        formFieldRenderer: FormFieldRenderer,
        property: KProperty1<*, *>,
        formState: Function1<*, *>,
        modifier: Modifier,
        paddingValues: PaddingValues,
        enabled: Boolean,
        label: List<Any?>,
        content: x0.a_2,
        changed: Int,
        defaults: Int
    ) {
        variant = 2
        subject = formFieldRenderer
        descriptor = property
        callback = formState
        this.modifier = modifier
        layout = paddingValues
        this.enabled = enabled
        detail = label
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        direction: Direction,
        placement: AttachmentPlacement,
        modifier: Modifier,
        enabled: Boolean,
        errorData: ErrorData,
        paddingValues: PaddingValues,
        sideSheetState: SideSheetState,
        content: x0.a_2,
        changed: Int,
        defaults: Int
    ) {
        variant = 0
        subject = direction
        descriptor = placement
        this.modifier = modifier
        this.enabled = enabled
        callback = errorData
        layout = paddingValues
        detail = sideSheetState
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The when must stay in step with the four constructors. For example, a variant set to 2 reads
     * descriptor as the KProperty1 and detail as the list, which are the slots the third
     * constructor filled.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags adjusts
            // it for the call. Each branch does the same with its own mask field.
            0 -> SideSheetContent(
                subject as Direction,
                descriptor as AttachmentPlacement,
                modifier,
                enabled,
                callback as ErrorData,
                layout as PaddingValues,
                detail as SideSheetState,
                content as x0.a_2,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            // In this branch the roles of the two int fields are swapped. The changed field is an
            // ordinary argument, and defaults ORed with 1 becomes the change mask.
            1 -> (subject as FormFieldRenderer).renderField(
                callback as FormStateUpdater,
                changed,
                detail as HtmlText,
                modifier,
                layout as PaddingValues,
                enabled,
                content as List<Any?>,
                composer,
                updateChangedFlags(defaults or 1)
            )
            // This branch casts descriptor to KProperty1 and callback to Function1, the slots the
            // third constructor filled from property and formState.
            2 -> (subject as FormFieldRenderer).renderContent(
                descriptor as KProperty1<*, *>,
                callback as Function1<*, *>,
                modifier,
                layout as PaddingValues,
                enabled,
                detail as List<Any?>,
                content as x0.a_2,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> ObdaLiaPager(
                subject as Event,
                descriptor as SellWatchButtonState,
                callback as ResultsModel,
                layout as FormState,
                detail as HotWatchFeedbackState,
                enabled,
                content as Function1<*, *>,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
