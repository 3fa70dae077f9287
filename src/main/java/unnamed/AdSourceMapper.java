/*
 * Maps each known ad source code to a fixed name. Any other code falls to the default, for example
 * 40 becomes source_40.
 */
package unnamed;

/**
 * Names of the ad source codes the screens pass, as analytics reports them.
 */
public class AdSourceMapper {
    public static String getAdSourceName(int source) {
        switch (source) {
            case 18: return "home";
            case 29: return "exit";
            case 32: return "chat_show";
            case 33: return "chat_message";
            case 34: return "chat_exit";
            case 35: return "chat_exit_history";
            case 37: return "purchase_exit";
            case 44: return "settings";
            case 45: return "chat";
            case 46: return "terms";
            case 49: return "purchase";
            // POSITION_SPLASH is 996, so full-screen ads shown with that position report as
            // splash.
            case AdManager2.POSITION_SPLASH: return "splash";
            default: return "source_" + source;
        }
    }
}
