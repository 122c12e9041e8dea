package start

/** One way to start the add funnel: its picture, headline, description and what a tap does. */
typealias StartOption = app.productsearch.ProductSearchSelectionItemConfig
