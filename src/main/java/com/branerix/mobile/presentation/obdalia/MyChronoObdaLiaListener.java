/*
 * A single callback that receives an ObdaLia.
 */
package com.branerix.mobile.presentation.obdalia;

import com.branerix.mobile.model.api.response.ObdaLia;

public interface MyChronoObdaLiaListener {

    void onObdaLia(ObdaLia obdaLia);
}
