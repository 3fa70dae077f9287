// Stand-in for the redeem-code server, which tells whether a code unlocks the app for a package.
// No code has been issued here (there is no key to sign one), so it refuses every code.
package unnamed;

public class RedeemServer {
    public static boolean redeem(String packageName, String code) {
        return false;
    }
}
