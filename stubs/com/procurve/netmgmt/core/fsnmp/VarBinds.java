// Stand-in for the outside SNMP library's varbind list, which can't be had: holds a trap's
// SNMP4J variables in their order.
package com.procurve.netmgmt.core.fsnmp;

import org.snmp4j.smi.Variable;

/**
 * A trap's varbind list.
 */
public class VarBinds
{
    private final Variable[] variables;

    public VarBinds(Variable... variables)
    {
        this.variables = variables;
    }

    public VarBindValue getVal(int idx)
    {
        return new VarBindValue(variables[idx]);
    }
}
