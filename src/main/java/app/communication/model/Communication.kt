/*
 * Wraps one CommunicationListDto so it can sit in a ListItem list.
 */
package app.communication.model

import com.branerix.mobile.model.api.response.CommunicationListDto

data class Communication(val communication: CommunicationListDto) : ListItem
