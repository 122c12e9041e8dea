/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Each constructor fixes caseIndex and fills the shared untyped fields, and invoke casts
 * those fields back to the types that constructor stored, so caseIndex and the field contents must
 * stay paired.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scan.LorsaNexTextConfiguration
import app.ui.screens.WatchScreens
import app.ui.sections.ExpandableSections
import androidx.compose.runtime.updateChangedFlags

class ComposableLambda : (Composer, Int) -> Unit {

    val modifier: Modifier
    val flags: Int
    val caseIndex: Int
    /**
     * receiver through receiver5 change meaning with caseIndex: receiver4 is the callback in case
     * 0 but onSearch in case 1.
     */
    val receiver: Any
    val receiver2: Any
    val size: Float
    val receiver4: Function<*>
    val receiver5: Function<*>

    /**
     * Builds the expandable section variant, caseIndex 0.
     */
    constructor(title: x0.a_2, modifier: Modifier, size: Float, callback: Function1<Object, Object>,
                content: x0.a_2, flags: Int) {
        caseIndex = 0
        receiver = title
        receiver2 = SectionHeaderComponent.Single
        this.modifier = modifier
        this.size = size
        receiver4 = callback
        receiver5 = content
        this.flags = flags
    }

    /**
     * Builds the scan failure variant, caseIndex 1, storing the three click handlers in receiver2,
     * receiver4 and receiver5.
     */
    constructor(textConfig: LorsaNexTextConfiguration,
                onScanAgain: Function0<*>, onSearch: Function0<*>,
                onBackToPreviousScreenClick: Function0<*>, size: Float,
                modifier: Modifier, flags: Int) {
        caseIndex = 1
        receiver = textConfig
        receiver2 = onScanAgain
        receiver4 = onSearch
        receiver5 = onBackToPreviousScreenClick
        this.size = size
        this.modifier = modifier
        this.flags = flags
    }

    public override fun invoke(composer: Composer, int: Int) {
        // Any caseIndex other than 0 takes the scan failure branch; both branches pass flags or 1,
        // so 4 becomes 5.
        when (caseIndex) {
            0 -> {
                val header = receiver as x0.a_2
                ExpandableSections.SingleExpandableSection(
                        header,
                        modifier,
                        size,
                        receiver4 as Function1<Object, Object>,
                        receiver5 as x0.a_2,
                        composer, updateChangedFlags(flags or 1))
            }
            else -> {
                val textConfig = receiver as LorsaNexTextConfiguration
                val onScanAgain = receiver2 as Function0<*>
                val onSearch = receiver4 as Function0<*>
                val onBackToPreviousScreenClick = receiver5 as Function0<*>
                WatchScreens.ScanFailureContent(textConfig, onScanAgain, onSearch, onBackToPreviousScreenClick, size,
                                      modifier, composer, updateChangedFlags((flags or 1)))
            }
        }
    }
}
