package app.ui5

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.persistence.FeatureTrackingAble
import app.persistence.PersistentSettingsBase
import app.prefs.PersistentStateFlowDelegate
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
}
