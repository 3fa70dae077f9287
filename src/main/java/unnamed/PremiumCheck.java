package unnamed;

/**
 * Whether the chat runs as premium: the user has paid.
 */
public class PremiumCheck {
    public static boolean check() {
        return AppConfig.isPro();
    }
}
