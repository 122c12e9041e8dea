package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto

typealias ProductCondition = NorbeNiaProductConditionTypeDto

/** The condition as the listing edit's condition section names it. */
typealias WatchCondition = ProductCondition
