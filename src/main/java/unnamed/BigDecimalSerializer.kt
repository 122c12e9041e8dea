/*
 * Makes the model layer's BigDecimalSerializer reachable from this package.
 */
package unnamed

typealias BigDecimalSerializer = com.branerix.mobile.model.serializer.BigDecimalSerializer
