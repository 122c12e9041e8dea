/*
 * Provides eleven shared three-argument lambdas, one per kind, exposed as the companion's fields.
 * Kinds 0 to 5 map p1 (or nothing) to a value computed inside a replaceable group and return it,
 * ignoring p3. Kinds 6 to 10 read the changed flags from p3 and may skip the group; otherwise they
 * emit content and return Unit. The only state is the kind field, so one instance can serve every
 * call site.
 */
package app.ui.components

import p0.g
import app.datetime.DateFormatsKt
import app.dispatch.AppUtilsKt
import app.theme.TranslationLocals
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui7.ComposeHelpers
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.Translations
import kotlinx.datetime.LocalDate
import p0.g
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable lambdas taking a value or receiver, the composer and the changed flags;
 * [functionalLambdaType1Kind] selects the body.
 */
class ManufacturerLabelLambda(
    val functionalLambdaType1Kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is always the composer. Kinds 0 to 5 pair composer.startReplaceableGroup with a kind-specific key and
     * composer.endReplaceableGroup() around the returned value. Keep each pair together and each key unique.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (functionalLambdaType1Kind) {
            0 -> {
                // Returns p1 unchanged; the group around it contains no calls.
                val text = p1 as String
                val composer = p2 as Composer
                composer.startReplaceableGroup(1491068711)
                composer.endReplaceableGroup()
                return text
            }
            1 -> {
                val dto = p1 as ManufacturerDto?
                val composer = p2 as Composer
                composer.startReplaceableGroup(1473568208)
                // A null dto and a dto with a null name both give an empty string.
                val name = dto?.name ?: ""
                composer.endReplaceableGroup()
                return name
            }
            2 -> {
                // Unlike kind 1, p1 must be non-null. A null name throws IllegalArgumentException
                // with the message "Required value was null."
                val dto = p1 as ManufacturerDto
                val composer = p2 as Composer
                composer.startReplaceableGroup(2081921269)
                val name = dto.name ?: (throw IllegalArgumentException("Required value was null.".toString()))
                composer.endReplaceableGroup()
                return name
            }
            3 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(924578228)
                // Kinds 3 and 4 make the identical call and differ only in their group key; p1 and
                // p3 are ignored.
                val spec = X.f_2.t(0.0f, null, 7)
                composer.endReplaceableGroup()
                return spec
            }
            4 -> {
                val composer = p2 as Composer
                composer.startReplaceableGroup(-359129106)
                val spec = X.f_2.t(0.0f, null, 7)
                composer.endReplaceableGroup()
                return spec
            }
            5 -> {
                val date = p1 as LocalDate?
                val composer = p2 as Composer
                composer.startReplaceableGroup(518539219)
                // rememberShortDate is called only for a non-null date, so the group holds that
                // call in one case and no call in the other. A null date yields an empty string.
                val formatted = date?.let {
                    DateFormatsKt.rememberShortDate(it, composer)
                }
                val text = formatted ?: ""
                composer.endReplaceableGroup()
                return text
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip the group when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Looks up the key in the Translations from
                    // TranslationLocals.LocalTranslations and passes the text as the first
                    // argument. Every other argument is a literal, ending with 131070.
                    val translations = composer.consume(TranslationLocals.LocalTranslations) as Translations
                    android.support.v4.media.session.a_2.q(
                        translations.translate("messenger.notifications.activation.button.title.ios.skip"),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070,
                    )
                }
                return Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val translations = composer.consume(TranslationLocals.LocalTranslations) as Translations
                    // Same as kind 7, with a different translation key.
                    android.support.v4.media.session.a_2.q(
                        translations.translate("feed.discover.teaser.cta"),
                        null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070,
                    )
                }
                return Unit
            }
            9 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When the bits selected by 0xe are all zero, composer.g(modifier) decides whether
                // 4 or 2 is added. This must run before the skip test, which reads those bits.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.g(modifier)) 4 else 2)
                }
                // Example: changed 16 has no bits in 0xe, so it becomes 18 (or 20 if composer.g
                // returns true). 18 and 0x5b = 18 allows skipping, while 20 and 0x5b = 16 renders.
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1131499918)
                    // The icon size comes from the LocalDimens composition local, read inside its
                    // own replaceable group.
                    val size = (composer.consume(SpacingLocal.LocalDimens) as Dimens).iconSize
                    composer.endReplaceableGroup()
                    // Only the bits in 0xe are forwarded to ProgressIcon, with 0 as its last
                    // argument.
                    AppUtilsKt.ProgressIcon(modifier, size, composer, changed and 0xe, 0)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached for kind 10 and any other kind not handled above. It renders
                    // DescriptionText with the translated estimated-worth description.
                    val translations = composer.consume(TranslationLocals.LocalTranslations) as Translations
                    ComposeHelpers.DescriptionText(
                        translations.translate("watch-collection.estimated-worth.description"),
                        composer,
                        0,
                    )
                }
                return Unit
            }

        }
    }

    /**
     * One shared instance per kind, 0 through 10 in order; ESTIMATED_WORTH_INFO reaches the else
     * branch. A new instance with an existing kind behaves the same as the shared one.
     */
    companion object {
        @JvmField
        val IDENTITY_TEXT = ManufacturerLabelLambda(0)

        @JvmField
        val MANUFACTURER_NAME_OR_EMPTY = ManufacturerLabelLambda(1)

        @JvmField
        val MANUFACTURER_NAME_REQUIRED = ManufacturerLabelLambda(2)

        @JvmField
        val DEFAULT_TRANSITION_SPEC = ManufacturerLabelLambda(3)

        @JvmField
        val DEFAULT_TRANSITION_SPEC_ALT = ManufacturerLabelLambda(4)

        @JvmField
        val FORMATTED_DATE_OR_EMPTY = ManufacturerLabelLambda(5)

        @JvmField
        val EMPTY_BUTTON_CONTENT = ManufacturerLabelLambda(6)

        @JvmField
        val SKIP_BUTTON_CONTENT = ManufacturerLabelLambda(7)

        @JvmField
        val DISCOVER_CTA_CONTENT = ManufacturerLabelLambda(8)

        @JvmField
        val PROGRESS_ICON = ManufacturerLabelLambda(9)

        @JvmField
        val ESTIMATED_WORTH_INFO = ManufacturerLabelLambda(10)
    }
}
