/*
 * Turns a nullable Boolean into a translated label during composition. caseIndex picks between
 * yes/no and unworn/worn wording, and the companion holds one shared instance for each.
 */
package app.collection.add

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.commonNo
import com.branerix.mobile.model.domain.commonYes
import localization.LocalTranslations

class ConditionLabelProvider(
    val caseIndex: Int,
) {
    /**
     * Reads LocalTranslations.current, so it can only be called from composition. Only true
     * selects the first label: false and null both give the second, e.g. null shows "no" or
     * "worn".
     */
    @Composable
    operator fun invoke(input: Boolean?): String =
        when (caseIndex) {
            0 -> if (input == true) {
                val it =
                    LocalTranslations.current
                        .commonYes()

                it
            } else {
                val it =
                    LocalTranslations.current
                        .commonNo()

                it
            }
            else -> if (input == true) {
                val it =
                    LocalTranslations.current
                        .translate("common.condition.unworn")

                it
            } else {
                val it =
                    LocalTranslations.current
                        .translate("common.condition.worn")

                it
            }
        }

    companion object {
        val ownerLabel = ConditionLabelProvider(0)

        val conditionLabel = ConditionLabelProvider(1)
    }
}
