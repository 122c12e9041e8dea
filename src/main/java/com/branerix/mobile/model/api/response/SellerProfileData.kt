package com.branerix.mobile.model.api.response

/**
 * The choices offered for each field of a collection item, as the field options request returns
 * them.
 */
typealias SellerProfileData = NormeVioFieldOptionsResponse
