/*
 * Captures the arguments of one of eight composable calls so that Compose can call it again when
 * its group restarts. Each public constructor fixes a screenId from 0 to 7. It packs its typed
 * arguments into seven untyped slots plus a flag and the changed mask, sometimes in a different
 * order than its parameters. invoke switches on screenId, casts the slots back, restores the
 * original argument order and calls the matching composable with the supplied Composer. A
 * constructor's slot order and its branch's casts must stay in step, or a cast fails at runtime.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.ui4.ScreenActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.certificate.ui.CertificateDetailComposables
import app.ui.chart.ChartFilterSection
import com.branerix.mobile.model.api.response.CarouselsConfigType
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.domain.PriceFormat
import components.FormState
import app.detail.WatchSectionsRenderer
import listing.SearchListState
import calvonor.WatchListContent
import modifier.Modifier2
import padding.ContentPadding
import app.ui5.ScreenComponents
import app.marker.SearchContent
import shared.FilterGroup
import app.model.shared.MoneyDto
import app.ui.sidesheet.SideSheetDragHelper
import units.ChartSize
import app.quavador.ObdaLiaActionHandler
import app.executors2.UiHelpers

/**
 * Recomposition callback that calls one of several composables, chosen by [screenId],
 * again with the captured arguments.
 */
class ScreenContentLambda3 private constructor(
    private val screenId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val flag: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * screenId 0: arg1 to arg7 fill first to seventh in order. The flag is stored apart and is
     * passed first in branch 0.
     */
    constructor(flag: Boolean, arg1: MoneyDto, arg2: MoneyDto, arg3: MoneyDto, arg4: MoneyDto?, arg5: Double?, arg6: String?, arg7: () -> Unit, changed: Int) :
        this(0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, flag, changed)

    /**
     * screenId 1: arg3, the plain () -> Unit, goes to seventh, so arg4 to arg7 shift into third to
     * sixth. Branch 1 puts seventh back right after the flag.
     */
    constructor(arg0: CatalogState, arg1: List<*>, flag: Boolean, arg3: () -> Unit, arg4: (Any?, Any?) -> Unit, arg5: (Any?, Any?) -> Unit, arg6: (Any?) -> Unit, arg7: (Any?) -> Unit, changed: Int) :
        this(1, arg0, arg1, arg4, arg5, arg6, arg7, arg3, flag, changed)

    /**
     * screenId 2: the parameters map to the slots in order, skipping the flag. For example, arg3
     * lands in third and arg7 in seventh.
     */
    constructor(arg0: Modifier2?, arg1: Any, flag: Boolean, arg3: ChartSize?, arg4: List<*>, arg5: Map<*, *>, arg6: (Any?) -> Unit, arg7: Modifier2?, changed: Int) :
        this(2, arg0, arg1, arg3, arg4, arg5, arg6, arg7, flag, changed)

    /**
     * screenId 3: arg4 goes to seventh, and arg5 to arg7 fill fourth to sixth. Branch 3 passes
     * seventh before fourth to rebuild arg3, arg4, arg5, arg6, arg7.
     */
    constructor(arg0: FormState, arg1: List<*>, flag: Boolean, arg3: (Any?) -> Unit, arg4: () -> Unit, arg5: () -> Unit, arg6: () -> Unit, arg7: () -> Unit, changed: Int) :
        this(3, arg0, arg1, arg3, arg5, arg6, arg7, arg4, flag, changed)

    /**
     * screenId 4: arg0 to arg5 fill first to sixth and arg7 fills seventh. Branch 4 inserts the
     * flag between sixth and seventh, matching the parameter order.
     */
    constructor(arg0: Modifier2?, arg1: CarouselsConfigType?, arg2: List<*>, arg3: List<*>, arg4: Set<*>, arg5: ObdaLia, flag: Boolean, arg7: ObdaLiaActionHandler, changed: Int) :
        this(4, arg0, arg1, arg2, arg3, arg4, arg5, arg7, flag, changed)

    /**
     * screenId 5: arg0 to arg4 fill first to fifth, then arg6 and arg7 fill sixth and seventh. The
     * flag goes back between fifth and sixth.
     */
    constructor(arg0: SearchContent, arg1: PriceFormat, arg2: Set<*>, arg3: SearchListState?, arg4: FilterGroup, flag: Boolean, arg6: ContentPadding?, arg7: ScreenActionHandler, changed: Int) :
        this(5, arg0, arg1, arg2, arg3, arg4, arg6, arg7, flag, changed)

    /**
     * screenId 6: the parameter names skip arg3 and arg7. arg4 goes to seventh, arg5 and arg6 to
     * fourth and fifth, and arg8 to sixth. Branch 6 rebuilds arg0, arg1, arg2, arg4, arg5, arg6,
     * flag, arg8.
     */
    constructor(arg0: PriceFormat, arg1: Int?, arg2: FilterGroup, arg4: () -> Unit, arg5: () -> Unit, arg6: (Any?) -> Unit, flag: Boolean, arg8: Modifier2?, changed: Int) :
        this(6, arg0, arg1, arg2, arg5, arg6, arg8, arg4, flag, changed)

    /**
     * screenId 7: the String arg1 moves to sixth, so arg2 to arg5 fill second to fifth, and arg6
     * fills seventh. The else branch passes sixth second to restore the order.
     */
    constructor(arg0: Modifier2?, arg1: String, arg2: Int?, arg3: String, arg4: String, arg5: (Any?, Any?) -> Unit, arg6: List<*>?, flag: Boolean, changed: Int) :
        this(7, arg0, arg2, arg3, arg4, arg5, arg1, arg6, flag, changed)

    /**
     * The incoming changed value is ignored. Each branch passes updateChangedFlags of the stored
     * mask with bit 0 set, Compose's force flag. For example, a stored mask of 0b110 becomes 0b111
     * before updateChangedFlags adjusts it.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Only the private constructor accepts arbitrary ids, and every public constructor passes
        // 0 to 7. Id 7, or any other value, falls to the else branch.
        when (this.screenId) {
            0 -> {
                // The composable lambda is cast to a (Composer?, Int) function so it can be called
                // directly with this Composer and the adjusted mask.
                val restart: @Composable () -> Unit = {
                    UiHelpers.PriceEstimateSection(
                        this.flag,
                        this.first as MoneyDto,
                        this.second as MoneyDto,
                        this.third as MoneyDto,
                        this.fourth as MoneyDto?,
                        this.fifth as Double?,
                        this.sixth as String?,
                        this.seventh as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // Slot seventh holds the () -> Unit that follows the flag, so it is passed before
            // third.
            1 -> {
                val restart: @Composable () -> Unit = {
                    SideSheetDragHelper.PullToRefreshList(
                        this.first as CatalogState,
                        this.second as List<*>,
                        this.flag,
                        this.seventh as () -> Unit,
                        this.third as (Any?, Any?) -> Unit,
                        this.fourth as (Any?, Any?) -> Unit,
                        this.fifth as (Any?) -> Unit,
                        this.sixth as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // Slots are passed in stored order, with the flag third. second is cast to Any, not a
            // narrower type.
            2 -> {
                val restart: @Composable () -> Unit = {
                    ChartFilterSection.PriceChartSection(
                        this.first as Modifier2?,
                        this.second as Any,
                        this.flag,
                        this.third as ChartSize?,
                        this.fourth as List<*>,
                        this.fifth as Map<*, *>,
                        this.sixth as (Any?) -> Unit,
                        this.seventh as Modifier2?
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // seventh precedes fourth here, undoing the reordering done by the FormState
            // constructor.
            3 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showFormContent(
                        this.first as FormState,
                        this.second as List<*>,
                        this.flag,
                        this.third as (Any?) -> Unit,
                        this.seventh as () -> Unit,
                        this.fourth as () -> Unit,
                        this.fifth as () -> Unit,
                        this.sixth as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // Slots one to six, then the flag, then the ObdaLiaActionHandler from seventh.
            4 -> {
                val restart: @Composable () -> Unit = {
                    WatchSectionsRenderer.renderWatchSections(
                        this.first as Modifier2?,
                        this.second as CarouselsConfigType?,
                        this.third as List<*>,
                        this.fourth as List<*>,
                        this.fifth as Set<*>,
                        this.sixth as ObdaLia,
                        this.flag,
                        this.seventh as ObdaLiaActionHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // The flag sits between the FilterGroup and the optional ContentPadding, as in the
            // SearchContent constructor.
            5 -> {
                val restart: @Composable () -> Unit = {
                    WatchListContent(
                        this.first as SearchContent,
                        this.second as PriceFormat,
                        this.third as Set<*>,
                        this.fourth as SearchListState?,
                        this.fifth as FilterGroup,
                        this.flag,
                        this.sixth as ContentPadding?,
                        this.seventh as ScreenActionHandler
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            // seventh and fourth carry the two () -> Unit callbacks, in that order, and the
            // trailing Modifier2? comes from sixth.
            6 -> {
                val restart: @Composable () -> Unit = {
                    UiHelpers.SearchResultHeader(
                        this.first as PriceFormat,
                        this.second as Int?,
                        this.third as FilterGroup,
                        this.seventh as () -> Unit,
                        this.fourth as () -> Unit,
                        this.fifth as (Any?) -> Unit,
                        this.flag,
                        this.sixth as Modifier2?
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }

            else -> {
                // sixth holds the non-null String title argument and is cast to String, so a null
                // there would throw.
                val restart: @Composable () -> Unit = {
                    CertificateDetailComposables.DetailsSection(
                        this.first as Modifier2?,
                        this.sixth as String,
                        this.second as Int?,
                        this.third as String,
                        this.fourth as String,
                        this.fifth as (Any?, Any?) -> Unit,
                        this.seventh as List<*>?,
                        this.flag
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
