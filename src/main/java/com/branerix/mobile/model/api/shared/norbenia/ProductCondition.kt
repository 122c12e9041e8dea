package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto

typealias ProductCondition = NorbeNiaProductConditionTypeDto
