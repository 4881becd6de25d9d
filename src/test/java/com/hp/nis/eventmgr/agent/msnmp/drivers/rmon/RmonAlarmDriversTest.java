/*
 * Checks the events that the rising and falling RMON alarm drivers make of traps built by
 * RmonAlarmExample.trap. Each trap carries, after sysUpTime.0 and snmpTrapOID.0, the alarm index,
 * alarm variable, sample type, value and threshold, under a definition with offset 2 and severity
 * 3. The assertions cover placeholder filling in the base text, the properties and hash key, RMON
 * name lookup, and a non-OID alarm variable.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.rmon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.util.common.WellKnownNamesEnum;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;
import example.RmonAlarmExample;
import java.util.Map;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;

/**
 * Runs RMON alarm traps, built as the example builds them, through the drivers.
 */
public class RmonAlarmDriversTest
{
    private static final OID ETHER_STATS_PKTS_1 = new OID("1.3.6.1.2.1.16.1.1.1.5.1");

    @Test
    public void risingAlarmBecomesEvent()
    {
        // Filling is expected as: %1 is index 3; %2 is the name of the OID once its instance .1 is
        // dropped; %3 shows sample type 2 as Delta; %4 is value 12345; %5 is threshold 10000.
        SnmpEventInfo event = (SnmpEventInfo)new RisingAlarmSnmpDriver().handleMessage(
                RmonAlarmExample.trap(true, "switch-1", 3, ETHER_STATS_PKTS_1, 2, 12345, 10000));
        assertEquals("Rising alarm 3 on etherStatsPkts (Delta): value 12345, threshold 10000", event.getBaseText());
        assertEquals(3, event.getSeverity());
        assertEquals(EventSubEntity1Enum.SECURITY_DEVICE, event.getGeneratingSubEntity1());
        assertEquals(EventSubEntity2Enum.RMON, event.getGeneratingSubEntity2());
        // Map.equals compares content, so the EnumMap equals Map.of's result; the value is stored
        // under KEY_THRESHOLD_DELTA.
        assertEquals(Map.of(WellKnownNamesEnum.KEY_RISING_THRESHOLD, "10000",
                WellKnownNamesEnum.KEY_THRESHOLD_DELTA, "12345"), event.getProperties());
        // The key is the source, a dash, the RMON name and the index, with nothing between name
        // and index.
        assertEquals("switch-1-etherStatsPkts3", event.getHashKey());
    }

    @Test
    public void fallingAlarmBecomesEventWithAbsoluteSample()
    {
        // Sample type 1 shows as Absolute, and the falling driver stores the threshold under
        // KEY_FALLING_THRESHOLD.
        SnmpEventInfo event = (SnmpEventInfo)new FallingAlarmSnmpDriver().handleMessage(
                RmonAlarmExample.trap(false, "switch-2", 7, new OID("1.3.6.1.2.1.16.1.1.1.13.4"), 1, 5, 20));
        assertEquals("Falling alarm 7 on etherStatsCollisions (Absolute): value 5, threshold 20", event.getBaseText());
        assertEquals(EventSubEntity2Enum.RMON, event.getGeneratingSubEntity2());
        assertEquals(Map.of(WellKnownNamesEnum.KEY_FALLING_THRESHOLD, "20",
                WellKnownNamesEnum.KEY_THRESHOLD_DELTA, "5"), event.getProperties());
        assertEquals("switch-2-etherStatsCollisions7", event.getHashKey());
    }

    @Test
    public void rmonNameDropsInstanceAndLeadingDotAndFallsBackToOid()
    {
        RisingAlarmSnmpDriver driver = new RisingAlarmSnmpDriver();
        assertEquals("etherStatsPkts", driver.getRmonName("1.3.6.1.2.1.16.1.1.1.5.1"));
        assertEquals("etherStatsOctets", driver.getRmonName(".1.3.6.1.2.1.16.1.1.1.4.2"));
        // An OID with no registered name comes back as itself, without the trailing instance 5 and
        // the leading dot.
        assertEquals("1.3.6.1.2.1.2.2.1.10", driver.getRmonName(".1.3.6.1.2.1.2.2.1.10.5"));
    }

    @Test
    public void badVarbindKeepsFieldsSetBeforeFailure()
    {
        // Integer32(5) in the alarm-variable slot makes VarBindValue.asOidString throw
        // ClassCastException. The test still expects an event, with the sub-entity set, %2
        // unreplaced, and no properties or hash key.
        SnmpEventInfo event = (SnmpEventInfo)new RisingAlarmSnmpDriver().handleMessage(
                RmonAlarmExample.trap(true, "switch-1", 3, new Integer32(5), 2, 12345, 10000));
        assertEquals(EventSubEntity1Enum.SECURITY_DEVICE, event.getGeneratingSubEntity1());
        assertTrue(event.getBaseText().contains("%2"));
        assertTrue(event.getProperties().isEmpty());
        assertNull(event.getHashKey());
    }
}
