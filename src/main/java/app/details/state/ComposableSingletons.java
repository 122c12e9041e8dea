/*
 * Holds three x0.a_2 objects built once at class load. Each wraps a fixed content object, either
 * the year-of-manufacture sheet content or one of the two BaseDetailsTextContent notices, together
 * with false and its own integer constant.
 */
package app.details.state;

public abstract class ComposableSingletons {
  public static final x0.a_2 firstLambda;
  public static final x0.a_2 secondLambda;
  public static final x0.a_2 thirdLambda;

  static {
    YearOfManufactureSheetContent sheetContent = YearOfManufactureSheetContent.INSTANCE;
    firstLambda = new x0.a_2(sheetContent, false, 1457453226);
    BaseDetailsTextContent serialNumberNoticeContent = BaseDetailsTextContent.serialNumberNotice;
    secondLambda = new x0.a_2(serialNumberNoticeContent, false, -502954796);
    BaseDetailsTextContent secondaryNoticeContent = BaseDetailsTextContent.secondaryNotice;
    thirdLambda = new x0.a_2(secondaryNoticeContent, false, -2022059573);
  }
}
