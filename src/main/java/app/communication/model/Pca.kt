package app.communication.model

import com.branerix.mobile.model.api.shared.JalnoRa

/**
 * Wraps one JalnoRa so it can sit in a ListItem list.
 */
data class Pca(val pca: JalnoRa) : ListItem
