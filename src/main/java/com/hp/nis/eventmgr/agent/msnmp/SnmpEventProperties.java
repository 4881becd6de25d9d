/*
 * Holds one event definition: its base text, its severity and the index where the event's own
 * varbinds begin in a trap. The severity and offset getters take a message but ignore it and
 * return the fixed values.
 */
package com.hp.nis.eventmgr.agent.msnmp;

import com.procurve.netmgmt.core.fsnmp.VarBinds;

/**
 * One event definition: base text, severity and the offset of the event's own varbinds.
 */
public class SnmpEventProperties
{
    private final String baseText;
    private final int severity;
    /**
     * For SNMPv2c traps built like RmonAlarmExample's, 2 skips sysUpTime.0 and snmpTrapOID.0.
     */
    private final int varbindOffset;

    public SnmpEventProperties(String baseText, int severity, int varbindOffset)
    {
        this.baseText = baseText;
        this.severity = severity;
        this.varbindOffset = varbindOffset;
    }

    public String getBaseText()
    {
        return baseText;
    }

    public int getSeverity(SnmpMessage message)
    {
        return severity;
    }

    public VarBinds getVarbindObject(SnmpMessage message)
    {
        return message.getVarBinds();
    }

    public int getVarbindOffset(SnmpMessage message)
    {
        return varbindOffset;
    }
}
