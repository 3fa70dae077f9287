package unnamed;

/**
 * Interstitials shown in this process.
 */
public class AdCounters {
    public static int impressionCount;
}
