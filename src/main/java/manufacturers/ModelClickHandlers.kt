package manufacturers

import com.branerix.mobile.model.api.response.Model

/** Called with the model of a clicked row of the models list. */
typealias ModelClickHandler = (Model) -> Unit

/** Called when the entry for all models of the manufacturer is clicked. */
typealias AllModelsClickHandler = () -> Unit
