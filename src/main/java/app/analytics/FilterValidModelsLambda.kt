/*
 * Suspend transform that returns a new ModelsResponse with only the models whose image fields are
 * all set.
 */
package app.analytics

import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.ModelsResponse

class FilterValidModelsLambda : suspend (ModelsResponse) -> ModelsResponse {
    override suspend operator fun invoke(response: ModelsResponse): ModelsResponse {
        // A model with any of the slider image, thumbnail list or teaser null is dropped; no
        // survivors gives an empty list.
        val validModels = response.models.filter { 
            it.sliderImage != null && it.thumbnailList != null && it.thumbnailTeaser != null 
        }
        return ModelsResponse(models = validModels)
    }
}
