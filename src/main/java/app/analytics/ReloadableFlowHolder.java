package app.analytics;

import app.api.JalnoRaApi;
import app.di.PcaRepository;

/**
 * The flow field is the agent contact api, which the Koin definition that creates the holder hands it.
 */
public final class ReloadableFlowHolder extends KoinComponentBase implements PcaRepository {

    public JalnoRaApi flow;

    public ReloadableFlowHolder(int i) {
        super(i);
    }
}
