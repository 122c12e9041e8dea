package app.analytics;

import app.api.JalnoRaApi;
import app.di.PcaRepository;

/**
 * The mutable flow field is assigned after construction, so it is null until then.
 */
public final class ReloadableFlowHolder extends KoinComponentBase implements PcaRepository {

    public JalnoRaApi flow;

    public ReloadableFlowHolder(int i) {
        super(i);
    }
}
