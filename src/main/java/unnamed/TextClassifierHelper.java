/*
 * Returns a TextClassifier for a TextView. An explicitly set classifier is used first. Otherwise
 * the context's TextClassificationManager supplies one, and if that manager is absent,
 * TextClassifier.NO_OP is returned.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

public final class TextClassifierHelper {
    public TextView textView;
    public TextClassifier textClassifier;

    public TextClassifierHelper(TextView view) {
        // A null view fails here with NullPointerException, so getTextClassifier can rely on
        // textView being non-null.
        textView = Objects.requireNonNull(view);
    }

    /**
     * The system classifier is fetched again on each call and is not stored.
     */
    public TextClassifier getTextClassifier() {
        TextClassifier textClassifier = this.textClassifier;
        if (textClassifier != null) {
            return textClassifier;
        }
        TextClassificationManager manager = textView.getContext()
                .getSystemService(TextClassificationManager.class);
        if (manager != null) {
            return manager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    /**
     * Passing null restores the system or NO_OP fallback on the next call to get.
     */
    public void setTextClassifier(TextClassifier classifier) {
        textClassifier = classifier;
    }
}
