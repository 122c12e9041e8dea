/*
 * Stores the arguments for either PrivateSellerAdCard or CaptchaContent in shared untyped slots
 * and repeats the matching call when invoked with a Composer. Each secondary constructor fills the
 * slots in its own layout and fixes the case id. invoke then casts the slots back to the types
 * that layout put in them.
 */
package app.ui.callbacks

import captcha.CaptchaContent
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferStatusType
import composables.PrivateSellerAdCard
import kotlinx.datetime.Instant
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes one of two composables with the captured arguments and changed flags.
class DeferredScreenContent private constructor(
    val caseId: Int,
    val statusOrImageUrls: Any?,
    val instantOrImageMap: Any?,
    val watchOrImageChange: Any?,
    val mode: Int,
    val onClick: () -> Unit,
    val onCaptchaOrInstant: Any?,
    val changedBits: Int,
    val changedBits2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The suppression covers the casts to function types and generic collections, which the
     * runtime cannot fully check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Because the primary constructor is private, the case id always matches the layout that
        // filled the slots, so the casts in each branch see the types they expect.
        when (caseId) {
            0 -> {
                // Bit 0 forces the call under Compose's changed-flag convention; for example,
                // changedBits 0b10 becomes 0b11, and changedBits2 is passed on unaltered.
                val i =
                    updateChangedFlags(
                        changedBits or 0b1,
                    )
                PrivateSellerAdCard(
                    statusOrImageUrls as NorbeNiaOfferStatusType,
                    instantOrImageMap as Instant?,
                    watchOrImageChange as Watch,
                    mode,
                    onClick,
                    onCaptchaOrInstant as (() -> Unit)?,
                    composer,
                    i,
                    changedBits2,
                )
            }

            else -> {
                val i =
                    updateChangedFlags(
                        changedBits or 0b1,
                    )
                CaptchaContent(
                    statusOrImageUrls as List<*>,
                    instantOrImageMap as Map<*, *>?,
                    mode,
                    watchOrImageChange as (Any?) -> Unit,
                    onCaptchaOrInstant as (Any?) -> Unit,
                    onClick,
                    composer,
                    i,
                    changedBits2,
                )
            }
        }
    }

    constructor(
        statusType: NorbeNiaOfferStatusType,
        instant: Instant?,
        watch: Watch,
        mode: Int,
        onClick: () -> Unit,
        onCaptchaOrInstant: (() -> Unit)?,
        changedBits: Int,
        changedBits2: Int,
    ) : this(
        0,
        statusType,
        instant,
        watch,
        mode,
        onClick,
        onCaptchaOrInstant,
        changedBits,
        changedBits2,
    )

    /**
     * This layout puts onImageChange in the watch slot and onCaptchaClick in the callback slot,
     * which matches the casts in the else branch of invoke.
     */
    constructor(
        imageUrls: List<*>,
        imageMap: Map<*, *>?,
        mode: Int,
        onImageChange: (Any?) -> Unit,
        onCaptchaClick: (Any?) -> Unit,
        onClick: () -> Unit,
        changedBits: Int,
        changedBits2: Int,
    ) : this(
        1,
        imageUrls,
        imageMap,
        onImageChange,
        mode,
        onClick,
        onCaptchaClick,
        changedBits,
        changedBits2,
    )
}
