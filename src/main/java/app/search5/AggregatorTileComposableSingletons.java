/*
 * Holds one shared x0.a_2 built once from AggregatorTileContent.Instance, false and a fixed
 * integer.
 */
package app.search5;

public abstract class AggregatorTileComposableSingletons {
    public static final x0.a_2 aggregatorTileLambda = new x0.a_2(AggregatorTileContent.Instance, false, -740136624);
}
