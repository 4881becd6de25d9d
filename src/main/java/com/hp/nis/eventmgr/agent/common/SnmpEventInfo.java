/*
 * Carries the event made from one trap. The source is fixed at construction; severity, base text,
 * the two generating sub-entities, the well-known-name properties and the hash key are filled in
 * later through setters. AbstractSnmpDriver.handleMessage creates it and sets source, severity and
 * base text. The sub-entities and hash key stay null, and the properties stay empty, until
 * something sets them.
 */
package com.hp.nis.eventmgr.agent.common;

import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;
import java.util.EnumMap;
import java.util.Map;

/**
 * The event that an SNMP driver makes of a trap.
 */
public class SnmpEventInfo implements IEventInfo
{
    private final String source;
    /**
     * EnumMap rejects null keys and iterates in enum declaration order, so printing walks
     * KEY_RISING_THRESHOLD, KEY_FALLING_THRESHOLD, KEY_THRESHOLD_DELTA in that order.
     */
    private final Map<WellKnownNamesEnum, String> properties = new EnumMap<>(WellKnownNamesEnum.class);
    private EventSubEntity1Enum generatingSubEntity1;
    private EventSubEntity2Enum generatingSubEntity2;
    /**
     * Stays 0 until setSeverity is called.
     */
    private int severity;
    private String baseText;
    private String hashKey;

    public SnmpEventInfo(String source)
    {
        this.source = source;
    }

    public String getSource()
    {
        return source;
    }

    public EventSubEntity1Enum getGeneratingSubEntity1()
    {
        return generatingSubEntity1;
    }

    public void setGeneratingSubEntity1(EventSubEntity1Enum generatingSubEntity1)
    {
        this.generatingSubEntity1 = generatingSubEntity1;
    }

    public EventSubEntity2Enum getGeneratingSubEntity2()
    {
        return generatingSubEntity2;
    }

    public void setGeneratingSubEntity2(EventSubEntity2Enum generatingSubEntity2)
    {
        this.generatingSubEntity2 = generatingSubEntity2;
    }

    public int getSeverity()
    {
        return severity;
    }

    public void setSeverity(int severity)
    {
        this.severity = severity;
    }

    public String getBaseText()
    {
        return baseText;
    }

    public void setBaseText(String baseText)
    {
        this.baseText = baseText;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter this event.
     */
    public Map<WellKnownNamesEnum, String> getProperties()
    {
        return properties;
    }

    /**
     * Setting the same key twice keeps only the last value.
     */
    public void setProperty(WellKnownNamesEnum key, String value)
    {
        properties.put(key, value);
    }

    public String getHashKey()
    {
        return hashKey;
    }

    public void setHashKey(String hashKey)
    {
        this.hashKey = hashKey;
    }
}
