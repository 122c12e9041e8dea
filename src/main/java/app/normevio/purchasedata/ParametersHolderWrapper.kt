package app.normevio.purchasedata

/** The parameters handed to a view model's definition, under the name the purchase-data factory branches use. */
typealias ParametersHolderWrapper = app.actions.BrandAndModelPageInfo
