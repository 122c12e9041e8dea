package com.branerix.mobile.feature.web

/** The feature module declarations and callbacks, under the name the start's module tree gives them. */
typealias WebCaseDispatcher = FeatureLambda
