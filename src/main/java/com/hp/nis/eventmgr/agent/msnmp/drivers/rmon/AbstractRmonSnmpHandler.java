package com.hp.nis.eventmgr.agent.msnmp.drivers.rmon;

import com.hp.nis.eventmgr.agent.EventMgrAgentComp;
import com.hp.nis.eventmgr.agent.common.AbstractSnmpDriver;

/**
 * Base class for the RMON alarm drivers. Holds the varbind positions of the
 * alarm fields and resolves RMON variable names from their OIDs.
 */
public abstract class AbstractRmonSnmpHandler extends AbstractSnmpDriver 
{
    public static final int ALARM_INDEX_IDX = 0;
    public static final int ALARM_VARIABLE_IDX = 1;
    public static final int ALARM_SAMPLE_TYPE_IDX = 2;
    public static final int ALARM_VALUE_IDX = 3;
    public static final int ALARM_THRESHOLD_IDX = 4;
    
    /**
     * Drops the last arc as the instance and a leading dot, then returns the registered RMON name,
     * or the stripped OID if none exists. An OID without a dot throws.
     */
    public String getRmonName(String oid)
    {
        // Get the OID with instance out
        oid = oid.substring(0, oid.lastIndexOf('.'));
        if(oid.charAt(0) == '.') 
        {
            oid = oid.substring(1);
        }
        
        String retVal = EventMgrAgentComp.getInstance().getRmonName(oid);
        return retVal != null ? retVal : oid;
    }
}
