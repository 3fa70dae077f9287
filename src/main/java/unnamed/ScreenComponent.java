package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * What a BaseScreen gets from the activity that hosts it.
 */
public class ScreenComponent {
    public final AppCompatActivity host;

    public ScreenComponent(AppCompatActivity host) {
        this.host = host;
    }
}
