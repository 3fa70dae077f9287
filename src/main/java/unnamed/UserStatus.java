package unnamed;

/**
 * A paying user is an active one: no ad step before the terms.
 */
public class UserStatus {
    public static boolean isActive() {
        return AppConfig.isPro();
    }
}
