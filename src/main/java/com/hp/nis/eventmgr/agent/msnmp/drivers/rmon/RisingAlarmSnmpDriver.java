/*
 * Turns an RMON rising-alarm SNMP message into event info, in the same steps as the falling-alarm
 * driver. Only the threshold is stored under the rising-threshold key. The base SNMP driver
 * produces the event, and the private helper then adds the RMON sub-entities, severity,
 * substituted text, threshold properties and hash key, all read from varbinds at offset-relative
 * positions.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.rmon;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

/**
 * This driver uses the AbstractSnmpDriver to process most of the 
 * event.  It then sets the few fields here that are special for 
 * RMON such as BaseText, severity, hash key, etc.  
 */
public class RisingAlarmSnmpDriver extends AbstractRmonSnmpHandler
{    
    public static int DELTA_SAMPLE = 2;
    public static int ABSOLUTE_SAMPLE = 1;

    @Override
    public IEventInfo handleMessage(IEventMessage eventMessage)
    {
        SnmpMessage snmpMessage = (SnmpMessage)eventMessage;
        // The base handler runs first, so the fields set below are written on top of its result.
        IEventInfo snmpEventInfo = super.handleMessage(snmpMessage);
        setSpecialFields(snmpEventInfo, snmpMessage);
        return snmpEventInfo;
    }

    private void setSpecialFields(IEventInfo eventInfo, SnmpMessage snmpMessage)
    {
        try
        {
            SnmpEventInfo snmpEventInfo = (SnmpEventInfo)eventInfo;
            
            // Set the Type of Device
            snmpEventInfo.setGeneratingSubEntity1(EventSubEntity1Enum.SECURITY_DEVICE);
            snmpEventInfo.setGeneratingSubEntity2(EventSubEntity2Enum.RMON);

            SnmpEventProperties eventProperties = snmpMessage.getEventProperties();
            snmpEventInfo.setSeverity(eventProperties.getSeverity(snmpMessage));
            
            VarBinds var = eventProperties.getVarbindObject(snmpMessage);
            int startIdx = eventProperties.getVarbindOffset(snmpMessage);
            String text = eventProperties.getBaseText();
            
            // A sample-type value of 2 gives "Delta". Any other value, such as 1, gives
            // "Absolute".
            int sampleType = var.getVal(startIdx + ALARM_SAMPLE_TYPE_IDX).asInt();
            String sample = (sampleType == DELTA_SAMPLE) ? "Delta" : "Absolute";

            // The placeholders %1 to %5 in the base text become the alarm index, variable name,
            // sample label, alarm value and threshold, in that order.
            String summary = text.replaceAll("%1", var.getVal(startIdx + ALARM_INDEX_IDX).stringValue());
            // getRmonName drops the last OID component and any leading dot before the name lookup.
            // It falls back to that shortened OID when no name is found.
            summary = summary.replaceAll("%2", getRmonName(var.getVal(startIdx + ALARM_VARIABLE_IDX).asOidString()));
            summary = summary.replaceAll("%3", sample);
            summary = summary.replaceAll("%4", var.getVal(startIdx + ALARM_VALUE_IDX).stringValue());
            summary = summary.replaceAll("%5", var.getVal(startIdx + ALARM_THRESHOLD_IDX).stringValue());
            snmpEventInfo.setBaseText(summary);
       
            // Set the property values for rmon rising threshold, and threshold delta    
            snmpEventInfo.setProperty(WellKnownNamesEnum.KEY_RISING_THRESHOLD, var.getVal(startIdx + ALARM_THRESHOLD_IDX).stringValue());
            // The threshold-delta property holds the alarm value varbind, the same value
            // substituted for %4.
            snmpEventInfo.setProperty(WellKnownNamesEnum.KEY_THRESHOLD_DELTA, var.getVal(startIdx + ALARM_VALUE_IDX).stringValue());
            
            String hashKey = snmpEventInfo.getSource() + "-"+ getRmonName(var.getVal(startIdx + ALARM_VARIABLE_IDX).asOidString()) + 
                            var.getVal(startIdx + ALARM_INDEX_IDX).stringValue();  
            
            snmpEventInfo.setHashKey(hashKey);

        }
        catch(Exception e)
        {
            // The exception is logged at level 8 and swallowed, so handleMessage still returns the
            // event info as built so far.
            stackTrace(8, "Failed to set all special fields. [Exception: " + e.getMessage() + "]", e);
        }
    }

    @Override
    public String toString()
    {
        return "Rmon Rising Alarm SNMP Driver";
    }    
}
