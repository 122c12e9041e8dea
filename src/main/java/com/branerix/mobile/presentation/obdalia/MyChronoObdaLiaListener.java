package com.branerix.mobile.presentation.obdalia;

import com.branerix.mobile.model.ObdaLia;

public interface MyChronoObdaLiaListener {

    void onObdaLia(ObdaLia obdaLia);
}
