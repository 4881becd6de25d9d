package com.hp.nis.util.common.eventmgr;

/**
 * The part of the device that generated an event.
 */
public enum EventSubEntity2Enum
{
    RMON
}
