/*
 * Builds two shared x0.a_2 values once at class load, one from each NormeVioOwnedLabelContent
 * lambda, each with a fixed key.
 */
package app.collection.add;

public abstract class WatchButtonStyles {
   public static final x0.a_2 filledStyle;
   public static final x0.a_2 outlinedStyle;

   static {
      filledStyle = new x0.a_2(NormeVioOwnedLabelContent.filledContent, false, -989910242);
      outlinedStyle = new x0.a_2(NormeVioOwnedLabelContent.outlinedContent, false, -1379016441);
   }
}
