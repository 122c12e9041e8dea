/*
 * Holds one shared x0.a_2 built at class load from IconSlot.alternateIcon with a fixed key.
 */
package app.ui4;

public abstract class DefaultIconHolder {
   public static final x0.a_2 content;

   static {
      content = new x0.a_2(IconSlot.alternateIcon, false, -1806876362);
   }
}
