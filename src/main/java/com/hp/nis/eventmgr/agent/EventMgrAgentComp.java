package com.hp.nis.eventmgr.agent;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The agent's singleton: holds the registry of RMON variable names, read once from
 * rmon-names.properties (OID=name).
 */
public final class EventMgrAgentComp
{
    private static final EventMgrAgentComp INSTANCE = new EventMgrAgentComp();

    private final Properties rmonNames = new Properties();

    private EventMgrAgentComp()
    {
        try (InputStream in = EventMgrAgentComp.class.getResourceAsStream("/rmon-names.properties"))
        {
            rmonNames.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public static EventMgrAgentComp getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the registered RMON name of an OID given without instance and leading dot, or null.
     */
    public String getRmonName(String oid)
    {
        return rmonNames.getProperty(oid);
    }
}
