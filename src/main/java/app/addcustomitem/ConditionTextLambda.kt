/*
 * Composable lambdas turning a nullable Boolean into text from the current LocalTranslations: yes
 * or no for ownership, unworn or worn for condition.
 */
package app.addcustomitem

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.commonNo
import com.branerix.mobile.model.domain.commonYes
import localization.LocalTranslations

object ConditionTextLambda {
    val OWN_THIS_WATCH: @Composable (Boolean?) -> String = { b ->
        if (b == true) {
            LocalTranslations.current.commonYes()
        } else {
            LocalTranslations.current.commonNo()
        }
    }

    val CONDITION: @Composable (Boolean?) -> String = { b ->
        if (b == true) {
            LocalTranslations.current.translate("common.condition.unworn")
        } else {
            LocalTranslations.current.translate("common.condition.worn")
        }
    }
}
