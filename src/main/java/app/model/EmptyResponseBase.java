/*
 * Builds its BrandAndModelPageInfo part with nulls and a zero int.
 */
package app.model;

import app.brand.BrandAndModelPageInfo;

public abstract class EmptyResponseBase extends BrandAndModelPageInfo {
   protected EmptyResponseBase() {
      super(null, null, 0, null, null, null);
   }
}
