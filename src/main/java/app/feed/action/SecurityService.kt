package app.feed.action

/**
 * The services that a security promise lists for a watch, each shown with its own icon.
 */
enum class SecurityService {
    Escrow,
    EscrowC24,
    EscrowMissing,
    Authenticity,
    ProvenSellers,
    QualitySecurityTeam,
    SafeDelivery,
    MoneyBack,
    Ownership,
    Experts,
    PersonalSupport,
    EasyReturns,
    ReclamationMissing,
}
