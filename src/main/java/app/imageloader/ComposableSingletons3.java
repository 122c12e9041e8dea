/*
 * Creates, at class load, two x0.a_2 wrappers around LabelTextContent.INSTANCE and the non-empty
 * string mapper, each with false and a fixed integer.
 */
package app.imageloader;

public abstract class ComposableSingletons3 {
  public static final x0.a_2 lambdaOne;
  public static final x0.a_2 lambdaTwo;

  static {
    LabelTextContent INSTANCE = LabelTextContent.INSTANCE;
    lambdaOne = new x0.a_2(INSTANCE, false, -1389328974);
    LabeledValueMappers NON_EMPTY_STRING_CONTENT = LabeledValueMappers.NON_EMPTY_STRING_CONTENT;
    lambdaTwo = new x0.a_2(NON_EMPTY_STRING_CONTENT, false, 1029672249);
  }
}
