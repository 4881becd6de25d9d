package com.hp.nis.util.common.eventmgr;

/**
 * The kind of device that generated an event.
 */
public enum EventSubEntity1Enum
{
    SECURITY_DEVICE
}
