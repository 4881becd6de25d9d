package com.hp.nis.eventmgr.common;

/**
 * The event that a driver makes of a message.
 */
public interface IEventInfo
{
}
