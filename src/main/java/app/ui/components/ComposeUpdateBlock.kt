/*
 * Holds the arguments of one of four composable calls and replays that call, chosen by kind, when
 * invoked with a Composer. Each public constructor fixes how its parameters land in the shared
 * target, subject, flag, argument and extra slots. invoke casts those slots back to the types its
 * branch expects, so a slot filled with the wrong type fails with ClassCastException only when the
 * call is replayed.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.shared.ConsentData
import app.listing.ui.FormatState
import app.ui.UiUtils
import app.camera.capture.ConsentToggleRow
import app.camera.capture.FormatText
import com.branerix.mobile.model.domain.ConsentInputType
import com.branerix.mobile.model.domain.PriceFormat

class ComposeUpdateBlock private constructor(
    private val kind: Int,
    private val target: Any?,
    private val subject: Any?,
    private val flag: Boolean,
    private val argument: Any?,
    private val extra: Any?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Always builds kind 3, the ResultCountFooter call; the modifier goes in target and the text
     * in subject.
     */
    constructor(
        modifier: Modifier,
        text: String,
        isSearch: Boolean,
        onSearch: Function2<*, *, *>,
        onComplete: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(3, modifier, text, isSearch, onSearch, onComplete, changed, defaults)

    /**
     * The only constructor that takes kind from its caller; branches 0 and 1 read the modifier
     * back from target and the other values from the slots they were given.
     */
    constructor(
        subject: Any?,
        argument: Any?,
        modifier: Modifier,
        extra: Any?,
        flag: Boolean,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, modifier, subject, flag, argument, extra, changed, defaults)

    /**
     * Always builds kind 2; the toggle callback is stored in target, not argument, which is where
     * branch 2 reads it back.
     */
    constructor(
        consentData: ConsentData,
        inputType: ConsentInputType,
        enabled: Boolean,
        onToggleConsent: Function2<*, *, *>,
        onOpenDetails: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) : this(2, onToggleConsent, consentData, enabled, inputType, onOpenDetails, changed, defaults)

    /**
     * Each branch forwards the stored changed value, not changedFlags, with its lowest bit set
     * through updateChangedFlags, together with the stored defaults.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> (subject as SliderComponents2).track(
                argument as TickRangeState,
                target as Modifier,
                extra as StateColors12,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> FormatText(
                subject as String,
                argument as PriceFormat,
                target as Modifier,
                extra as FormatState,
                flag,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            2 -> ConsentToggleRow(
                subject as ConsentData,
                argument as ConsentInputType,
                flag,
                target as Function2<*, *, *>,
                extra as Function1<*, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> UiUtils.ResultCountFooter(
                target as Modifier,
                subject as String,
                flag,
                argument as Function2<*, *, *>,
                extra as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
