/*
 * Draws a full-width column that shows a translated button when a list of action buttons contains
 * one of type ContactSeller. The function opens a restart group and emits a column layout node
 * through the composer. It then searches the list, emits the button if one was found, closes the
 * groups and registers a restart scope that calls it again with the same arguments. The click goes
 * through ActionButtonClick variant 0, so the callback receives the button's uri.
 */
package app.obdevik

import U0.a0_2
import app.contact.ContactSellerCallback
import app.layout.ComposeNodeSetters
import app.theme2.Dimens
import app.theme2.SpacingLocal
import app.ui.common.TranslationLocal
import app.ui5.ScreenComponents
import c0.z_2
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.Translations
import androidx.compose.runtime.Composer
import p0.p_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

object ContactSellerComponents {

    init {
        val companion = ObdaLia.ActionButton.Companion
        val buyType = ObdaLia.ActionType.Buy
        val icon = ObdaLia.ActionButtonIcon.BuyersProtection
        ObdaLia.ActionButton(buyType, icon = icon)
    }

    /** Column showing a full-width contact seller button when [actionButtons] holds one. */
    @JvmStatic
    fun contactSellerButton(modifier: Modifier, actionButtons: List<*>?, onContactSellerClicked: ContactSellerCallback, composer: Composer, changed: Int) {
        // Closed by endRestartGroup at the end; the scope returned there is what lets Compose
        // rerun this function on its own.
        composer.startRestartGroup(-454460809)
        val columnModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(modifier, 1.0f)
        val defaultArrangement = Arrangement.Start
        // Children are spaced vertically by the sectionSpacing of the Dimens read from
        // SpacingLocal.LocalDimens.
        val arrangement = c0.m_2.spacedBy((composer.consume(SpacingLocal.LocalDimens) as Dimens).sectionSpacing)
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = z_2.columnMeasurePolicy(arrangement, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = W0.i_2.Constructor
        val content = a0_2.materializerOf(columnModifier)
        val hasApplier = composer.applier is Applier<*>
        var contactButton: ObdaLia.ActionButton? = null
        var found: Any? = null
        // Without an Applier, invalidApplier is called and the throw ends composition here, before
        // any node is emitted.
        if (!hasApplier) {
            invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created on the first composition, and later compositions reuse the
        // existing one.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        p_2.set(measurePolicy, W0.i_2.SetMeasurePolicy, composer)
        p_2.set(localMap, W0.i_2.SetResolvedCompositionLocals, composer)
        val setKeyHash = W0.i_2.SetCompositeKeyHash
        // The key hash setter runs only when inserting or when the remembered value differs from
        // the current hash.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeNodeSetters.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeNodeSetters.startContent(0, content, SkippableUpdater<Any?>(composer), composer, 2058660585)
        if (actionButtons != null) {
            // The first ContactSeller button wins and later ones are ignored. Every item must be
            // an ObdaLia.ActionButton, or the cast throws. A null or empty list, or one without a
            // match, leaves found null, so the column stays empty.
            for (item in actionButtons) {
                if ((item as ObdaLia.ActionButton).type == ObdaLia.ActionType.ContactSeller) {
                    found = item
                    break
                }
            }
            contactButton = found as ObdaLia.ActionButton?
            found = contactButton
        }
        composer.startReplaceableGroup(645058778)
        if (found != null) {
            val buttonModifier = androidx.compose.foundation.layout.d_2.fillMaxWidth(Modifier, 1.0f)
            val translations = composer.consume(TranslationLocal.LocalTranslations) as Translations
            // The label comes from the key details.button.contact-seller, and the icon is the
            // found button's own icon.
            ScreenComponents.actionButton(translations.translate("details.button.contact-seller"), ActionButtonClick(contactButton!!, onContactSellerClicked),
                buttonModifier, contactButton.icon, false, null, composer, 384, 48)
        }
        ComposeNodeSetters.endNodeGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // The restart passes the original arguments, along with changed run through
            // updateChangedFlags after its low bit is set.
            restartScope.updateScope { restartComposer: Composer, _: Int ->
                contactSellerButton(modifier, actionButtons, onContactSellerClicked, restartComposer, updateChangedFlags(changed or 1))
            }
        }
    }
}
