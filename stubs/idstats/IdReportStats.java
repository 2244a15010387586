// Stand-in for the device-id service's statistics: request counters per id kind.
package idstats;

import idprovider.ProviderClient;

public final class IdReportStats {
    public static ProviderClient providerClient;
    public static int oaidRequests;
    public static int oaidSuccesses;
    public static int oaidFailures;
    public static int oaidEmpties;
    public static int vaidRequests;
    public static int vaidSuccesses;
    public static int vaidFailures;
    public static int vaidEmpties;
    public static int aaidRequests;
    public static int aaidSuccesses;
    public static int aaidFailures;
    public static int aaidEmpties;

    // One id kind's counters as "requests,successes,failures,empties"
    public static String formatCounts(IdReportStats stats, int requests, int successes, int failures, int empties) {
        return requests + "," + successes + "," + failures + "," + empties;
    }
}
