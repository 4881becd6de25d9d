package com.hp.nis.util.common;

/**
 * Well-known names of event properties.
 */
public enum WellKnownNamesEnum
{
    KEY_RISING_THRESHOLD,
    KEY_FALLING_THRESHOLD,
    KEY_THRESHOLD_DELTA
}
