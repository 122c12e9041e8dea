/*
 * Creates at class load one x0.a_2 wrapper around SizedContentLambda.INSTANCE.
 */
package app.ui.preview;

public abstract class ComposableSingletons2 {
  public static final x0.a_2 lambda;

  static {
    SizedContentLambda sizedContentLambda = SizedContentLambda.INSTANCE;
    lambda = new x0.a_2(sizedContentLambda, false, -798187012);
  }
}
