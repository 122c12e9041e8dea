package app.state3;

import ac.N_2;

import fc.m_2;

import hc.e_2;

import bc.d_2;

public abstract class SharedDefaults {

    /**
     * Assigned once during class initialization, after N_2 has been initialized.
     */
    public static final d_2 sharedDispatcher;

    static {
        // Reading N_2.a first makes sure that class is initialized before m_2.a is taken.
        e_2 preloaded = N_2.a;
        sharedDispatcher = m_2.a;
    }
}
