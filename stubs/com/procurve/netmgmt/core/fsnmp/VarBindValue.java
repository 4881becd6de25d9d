// Stand-in for the outside SNMP library's varbind value, which can't be had: reads one SNMP4J
// variable.
package com.procurve.netmgmt.core.fsnmp;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

/**
 * One varbind's value.
 */
public class VarBindValue
{
    private final Variable variable;

    public VarBindValue(Variable variable)
    {
        this.variable = variable;
    }

    public int asInt()
    {
        return variable.toInt();
    }

    public String stringValue()
    {
        return variable.toString();
    }

    /**
     * Returns the dotted string of an OID value; any other value throws ClassCastException.
     */
    public String asOidString()
    {
        return ((OID)variable).toDottedString();
    }
}
