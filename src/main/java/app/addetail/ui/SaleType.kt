/*
 * The two sale ways: a direct listing or consignment.
 */
package app.addetail.ui

enum class SaleType {
    Direct,
    Consignment
}
