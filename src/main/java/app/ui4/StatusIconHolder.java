/*
 * Holds one shared x0.a_2 built at class load from the StatusIconContent singleton.
 */
package app.ui4;

public abstract class StatusIconHolder {
   public static final x0.a_2 content;

   static {
      content = new x0.a_2(StatusIconContent.instance, false, 1066648042);
   }
}
