package unnamed;

/**
 * Debug output switch of the export and history code.
 */
public class DebugFlags {
    public static boolean enabled = false;
}
