package com.hp.nis.eventmgr.common;

/**
 * A message that the agent receives and hands to a driver.
 */
public interface IEventMessage
{
}
