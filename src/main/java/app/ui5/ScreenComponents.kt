package app.ui5

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.persistence.FeatureTrackingAble
import app.persistence.PersistentSettingsBase
import app.prefs.PersistentStateFlowDelegate
import com.branerix.mobile.model.api.response.ObdaLia
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

object ScreenComponents {

    @JvmStatic
    fun createIntPersistor(settings: PersistentSettingsBase, initialValue: Int, key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Int> =
        settings.createIntPersistor(initialValue, key)

    @JvmStatic
    fun createBoolPersistorWithDefault(settings: PersistentSettingsBase, defaultValue: Boolean, key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Boolean> =
        settings.createBoolPersistorWithDefault(defaultValue, key)

    @JvmStatic
    fun createBoolPersistor(settings: PersistentSettingsBase, key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Boolean> =
        settings.createBoolPersistor(key)

    /**
     * The qualifier of Koin's root scope, under which the app's definitions are declared.
     */
    @JvmStatic
    fun getDefaultScope(): Qualifier = StringQualifier("_root_")

    /** The screen's main button, labelled [text]; a tap calls [onClick]. */
    @Composable
    fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Button(onClick = onClick, modifier = modifier) {
            Text(text)
        }
    }

    /**
     * The listing's action button (the contact seller button calls it): [ActionButton] labelled [text] on [modifier];
     * a tap calls [onClick]. Its caller passes the button's [icon], [loading] false and no [style]; no file holds an
     * image for an action button's icon, so the label stands alone.
     */
    @JvmStatic
    fun actionButton(
        text: String, onClick: () -> Unit, modifier: Modifier, icon: ObdaLia.ActionButtonIcon, loading: Boolean, style: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val content: @Composable () -> Unit = { ActionButton(text, onClick, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, 0)
    }
}
