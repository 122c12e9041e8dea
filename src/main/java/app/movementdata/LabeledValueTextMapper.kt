/*
 * Turns a labeled value into its display text by returning its label unchanged.
 */
package app.movementdata

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.shared.LabeledValueDto

object LabeledValueTextMapper {
    @Composable
    operator fun invoke(dto: LabeledValueDto): String {
        return dto.label
    }
}
