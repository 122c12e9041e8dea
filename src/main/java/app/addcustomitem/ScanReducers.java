/*
 * Exposes five static a_2 constants, each built once when the class loads from the matching
 * DomainError body, a false flag and its own fixed integer.
 */
package app.addcustomitem;

import app.compose.runtime.a_2;

public abstract class ScanReducers {
    public static final a_2 reducerOne = new a_2(DomainError.reducerOneBody, false, 468133863);
    public static final a_2 reducerTwo = new a_2(DomainError.reducerTwoBody, false, -1534177466);
    public static final a_2 reducerThree = new a_2(DomainError.reducerThreeBody, false, 1421217461);
    public static final a_2 reducerFour = new a_2(DomainError.reducerFourBody, false, -100139302);
    public static final a_2 reducerFive = new a_2(DomainError.reducerFiveBody, false, -17832509);
}
