/*
 * Holds one process-wide static flag that stays false until something assigns it.
 */
package unnamed;

public class ConfigFlags {

    public static boolean enabled;
}
