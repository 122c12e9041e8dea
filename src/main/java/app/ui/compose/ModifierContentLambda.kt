/*
 * Recomposes one of many modifier-only composables when invoked with a Composer, and classId picks
 * which one. The constructor stores the original change flags and the modifier. Each invoke casts
 * its first argument to Composer and gives the same modifier and updateChangedFlags(changed or 1)
 * to the chosen composable, so every restart starts from the stored flags. Ids 0 to 22 each map to
 * one composable, and any other id, including a negative one, draws Divider.
 */
package app.ui.compose

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import app.badge.ReservedBadge
import app.certificate.ui.CertificateDescription
import app.certificate.ui.DisclaimerSection
import app.certificate.ui.HeadlineSection
import app.explore.Divider
import app.filter.ui.QuickSelectResetButton
import app.checkout.infobox.SamplePriceSection
import app.quickfilter.QuickFilterPreview
import app.lantavia.NorveLorPlaceholder
import app.skeleton.SkeletonList
import app.support.SupportButtonSection
import app.survey2.renderSurveyHeader
import app.ui.ScreenHelpers
import app.ui.components.WatchListScreens
import app.ui.components2.watchImageSection
import app.ui.components3.BenefitsHeader
import app.ui.components3.ImagePlaceholder
import app.ui.components3.NotepadHeader
import app.ui.components3.TrustedIcon
import app.ui.content.ContentSection
import app.ui.loading.LoadingSpinner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda shared by composables that only take a modifier;
 * [classId] selects the composable that is recomposed.
 */
class ModifierContentLambda(
    val changed: Int,
    val classId: Int,
    val modifier: Modifier,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (classId) {
            // Setting the lowest bit before updateChangedFlags means a stored changed of 6 is
            // passed in as 7 and one of 0 as 1; every branch builds its flags the same way.
            0 -> ContentSection(modifier, composer, updateChangedFlags(changed or 1))
            1 -> {
                // Ids 1, 10, 11, 12, 17 and 18 call their composable inside a @Composable lambda
                // and invoke that lambda directly with a Composer and an Int, so the adjusted
                // flags are given to the wrapper lambda rather than straight to the composable.
                val content: @Composable () -> Unit = { WatchListScreens.WatchCarouselPreview(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            // Ids 2, 3 and 4 call three different members of a_2 with the same modifier, composer
            // and flags.
            2 -> a_2.I(modifier, composer, updateChangedFlags(changed or 1))
            3 -> a_2.v(modifier, composer, updateChangedFlags(changed or 1))
            4 -> a_2.b(modifier, composer, updateChangedFlags(changed or 1))
            5 -> NotepadHeader(modifier, composer, updateChangedFlags(changed or 1))
            6 -> ScreenHelpers.creditsInfo(modifier, composer, updateChangedFlags(changed or 1))
            7 -> SupportButtonSection(modifier, composer, updateChangedFlags(changed or 1))
            8 -> LoadingSpinner(modifier, composer, updateChangedFlags(changed or 1))
            9 -> ImagePlaceholder(modifier, composer, updateChangedFlags(changed or 1))
            10 -> {
                val content: @Composable () -> Unit = { NorveLorPlaceholder(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            11 -> {
                val content: @Composable () -> Unit = { QuickSelectResetButton(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            12 -> {
                val content: @Composable () -> Unit = { SamplePriceSection(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            13 -> ReservedBadge(modifier, composer, updateChangedFlags(changed or 1))
            14 -> renderSurveyHeader(modifier, composer, updateChangedFlags(changed or 1))
            15 -> QuickFilterPreview(modifier, composer, updateChangedFlags(changed or 1))
            16 -> CertificateDescription(modifier, composer, updateChangedFlags(changed or 1))
            17 -> {
                val content: @Composable () -> Unit = { DisclaimerSection(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            18 -> {
                val content: @Composable () -> Unit = { HeadlineSection(modifier) }
                (content as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            19 -> watchImageSection(modifier, composer, updateChangedFlags(changed or 1))
            20 -> TrustedIcon(modifier, composer, updateChangedFlags(changed or 1))
            21 -> BenefitsHeader(modifier, composer, updateChangedFlags(changed or 1))
            // Id 22 is the last explicit case; every id past it falls through to Divider.
            22 -> SkeletonList(modifier, composer, updateChangedFlags(changed or 1))
            else -> Divider(modifier, composer, updateChangedFlags(changed or 1))
        }
        return Unit
    }
}
