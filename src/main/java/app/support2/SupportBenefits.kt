package app.support2

import app.feed.action.NorveLorListItem
import app.feed.action.ObdaLiaNorveLorConfig

/** Buyer protection when buying from a dealer: the standard configuration. */
internal val ObdaLiaNorveLorConfig.Companion.dealer: ObdaLiaNorveLorConfig
    get() = ObdaLiaNorveLorConfig.defaultConfig

/** Buyer protection when buying from a private seller: escrow and ownership verification, no returns. */
internal val ObdaLiaNorveLorConfig.Companion.norbeNia: ObdaLiaNorveLorConfig
    get() = ObdaLiaNorveLorConfig.ownershipConfig

/** The services that a configuration offers. */
internal val ObdaLiaNorveLorConfig.benefits: List<NorveLorListItem>
    get() = presentServices
