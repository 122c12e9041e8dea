/*
 * Holds one shared x0.a_2 built at class load from IconSlot.defaultIcon with a fixed key.
 */
package app.ui4;

public abstract class IconCompositionCache {
   public static final x0.a_2 content;

   static {
      content = new x0.a_2(IconSlot.defaultIcon, false, 778102345);
   }
}
