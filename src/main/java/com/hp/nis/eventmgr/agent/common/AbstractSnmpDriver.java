package com.hp.nis.eventmgr.agent.common;

import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the SNMP drivers: makes the event of a trap and fills its common fields.
 */
public abstract class AbstractSnmpDriver
{
    private static final Logger LOGGER = Logger.getLogger(AbstractSnmpDriver.class.getName());

    /**
     * Sets the event's source, severity and the definition's base text as it stands.
     */
    public IEventInfo handleMessage(IEventMessage eventMessage)
    {
        SnmpMessage snmpMessage = (SnmpMessage)eventMessage;
        SnmpEventProperties eventProperties = snmpMessage.getEventProperties();
        SnmpEventInfo eventInfo = new SnmpEventInfo(snmpMessage.getSource());
        eventInfo.setSeverity(eventProperties.getSeverity(snmpMessage));
        eventInfo.setBaseText(eventProperties.getBaseText());
        return eventInfo;
    }

    /**
     * Logs the message with the exception's stack trace.
     */
    protected void stackTrace(int level, String message, Exception e)
    {
        LOGGER.log(Level.WARNING, message, e);
    }
}
