/*
 * Domain-model enum of four constants, with no fields or behavior.
 */
package com.branerix.mobile.model.domain

import unnamed.DomainModel

@DomainModel
enum class LorsaNexOriginDo {
    Discover,
    Search,
    NorbeNia,
    NormeVio,
}
