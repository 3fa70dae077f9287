/*
 * Opens two web pages through BrowserLauncher, each with its own URL constant and a title read
 * from string resources. The singleton INSTANCE holds no state.
 */
package unnamed;

import android.content.Context;

import com.chatmind.ai.gpt.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the privacy policy and user agreement pages.
 */
public final class PrivacyLinks {

    private static final String PRIVACY_POLICY_URL = "https://policies.example/home";
    private static final String USER_AGREEMENT_URL = "https://policies.example/home";

    public static final PrivacyLinks INSTANCE = new PrivacyLinks();

    public final void openPrivacyPolicy(Context context) {
        // Kotlin's check throws NullPointerException for a null context before any resource lookup
        // or launch.
        Intrinsics.checkNotNullParameter(context, "context");
        BrowserLauncher.open(context, PRIVACY_POLICY_URL, context.getString(R.string.privacy_policy));
    }

    public final void openUserAgreement(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BrowserLauncher.open(context, USER_AGREEMENT_URL, context.getString(R.string.user_agreement));
    }
}
