package manufacturers

import com.branerix.mobile.model.api.response.Model

/** What a tap on a model of a manufacturer's models list runs, given the model. */
typealias ModelClickHandler = (Model) -> Unit
