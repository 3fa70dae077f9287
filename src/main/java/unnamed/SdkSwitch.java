package unnamed;

/**
 * Master switch of the TopOn SDK: with it off no ad loads or shows.
 */
public class SdkSwitch {
    public static boolean enabled = true;
}
