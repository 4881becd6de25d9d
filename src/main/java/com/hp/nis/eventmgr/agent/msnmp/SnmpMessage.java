package com.hp.nis.eventmgr.agent.msnmp;

import com.hp.nis.eventmgr.common.IEventMessage;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

/**
 * One received trap, as the agent hands it to a driver, with the event definition it matched.
 */
public class SnmpMessage implements IEventMessage
{
    private final String source;
    private final VarBinds varBinds;
    private final SnmpEventProperties eventProperties;

    public SnmpMessage(String source, VarBinds varBinds, SnmpEventProperties eventProperties)
    {
        this.source = source;
        this.varBinds = varBinds;
        this.eventProperties = eventProperties;
    }

    public String getSource()
    {
        return source;
    }

    public VarBinds getVarBinds()
    {
        return varBinds;
    }

    public SnmpEventProperties getEventProperties()
    {
        return eventProperties;
    }
}
