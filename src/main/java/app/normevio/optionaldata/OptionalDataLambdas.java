/*
 * Static holder for four x0.a_2 instances: three wrap purchase label contents from
 * PurchaseLabelContentKt getters and one wraps ComposeLambdaDispatcher.SECOND, each with a false
 * flag and a fixed integer key.
 */
package app.normevio.optionaldata;

public abstract class OptionalDataLambdas {
    public static final x0.a_2 LambdaA = new x0.a_2(PurchaseLabelContentKt.getPurchasePriceLabel(), false, -1912016120);
    public static final x0.a_2 LambdaB = new x0.a_2(PurchaseLabelContentKt.getDateOfPurchaseLabel(), false, -2145803727);
    public static final x0.a_2 LambdaC = new x0.a_2(PurchaseLabelContentKt.getBoxAndPapersLabel(), false, 1997236175);
    public static final x0.a_2 LambdaD = new x0.a_2(ComposeLambdaDispatcher.SECOND, false, 947645209);
}
