/*
 * Loads the manufacturer list into a listing controller's state. It first sets a loading state,
 * then calls the catalog API once. It then replaces that state with either an error built from the
 * current form translations or a loaded list.
 */
package app.obrotor

import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.state.RequestResult
import app.manufacturers.state2.ManufacturersError
import app.manufacturers.state2.ManufacturersLoaded
import app.manufacturers.state2.ManufacturersLoading

internal class LoadManufacturersJob(
    private val controller: NorbeNiaListingController,
) {
    suspend operator fun invoke() {
        controller._state.value = ManufacturersLoading

        when (val result = controller.catalogApi.getManufacturers()) {
            is RequestResult.ErrorResult -> {
                controller._state.value = ManufacturersError(
                    error = result.toErrorData(
                        translations = controller.formState.getTranslations()
                    )
                )
            }
            is RequestResult.SuccessResult -> {
                controller._state.value = ManufacturersLoaded(
                    foldableItems = result.data.manufacturerModels.map {
                        // Only id and name are copied into each new ManufacturerDto, so an empty
                        // model list gives an empty loaded list.
                        ManufacturerDto(
                            id = it.id,
                            name = it.name
                        )
                    }
                )
            }
        }
    }
}
