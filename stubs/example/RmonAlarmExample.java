// Stand-in for the event manager agent: does the agent's part for one RMON alarm trap given on
// the command line, hands it to the matching driver and prints the event.
package example;

import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.agent.msnmp.drivers.rmon.AbstractRmonSnmpHandler;
import com.hp.nis.eventmgr.agent.msnmp.drivers.rmon.FallingAlarmSnmpDriver;
import com.hp.nis.eventmgr.agent.msnmp.drivers.rmon.RisingAlarmSnmpDriver;
import com.procurve.netmgmt.core.fsnmp.VarBinds;
import java.lang.management.ManagementFactory;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/**
 * Turns an RMON alarm trap into an event and prints the event's fields.
 */
public final class RmonAlarmExample
{
    private static final int SEVERITY = 3;

    public static void main(String[] args)
    {
        if (args.length != 7 || !args[0].matches("rising|falling"))
        {
            System.err.println("usage: rising|falling <source> <alarmIndex> <alarmVariableOid> <sampleType> <value> <threshold>");
            System.exit(2);
        }
        boolean rising = args[0].equals("rising");
        SnmpMessage message = trap(rising, args[1], Integer.parseInt(args[2]), new OID(args[3]),
                Integer.parseInt(args[4]), Integer.parseInt(args[5]), Integer.parseInt(args[6]));
        AbstractRmonSnmpHandler driver = rising ? new RisingAlarmSnmpDriver() : new FallingAlarmSnmpDriver();
        SnmpEventInfo event = (SnmpEventInfo)driver.handleMessage(message);
        System.out.println("source: " + event.getSource());
        System.out.println("severity: " + event.getSeverity());
        System.out.println("subEntity1: " + event.getGeneratingSubEntity1());
        System.out.println("subEntity2: " + event.getGeneratingSubEntity2());
        System.out.println("baseText: " + event.getBaseText());
        event.getProperties().forEach((key, value) -> System.out.println(key + ": " + value));
        System.out.println("hashKey: " + event.getHashKey());
    }

    /**
     * Builds the trap as SNMPv2c carries it, sysUpTime.0 and snmpTrapOID.0 first, and the
     * event definition that it matches, whose own varbinds start at offset 2.
     */
    public static SnmpMessage trap(boolean rising, String source, int alarmIndex, Variable alarmVariable,
            int sampleType, int value, int threshold)
    {
        VarBinds varBinds = new VarBinds(new TimeTicks(ManagementFactory.getRuntimeMXBean().getUptime() / 10),
                new OID(rising ? "1.3.6.1.2.1.16.0.1" : "1.3.6.1.2.1.16.0.2"), new Integer32(alarmIndex),
                alarmVariable, new Integer32(sampleType), new Integer32(value), new Integer32(threshold));
        String baseText = (rising ? "Rising" : "Falling") + " alarm %1 on %2 (%3): value %4, threshold %5";
        return new SnmpMessage(source, varBinds, new SnmpEventProperties(baseText, SEVERITY, 2));
    }
}
