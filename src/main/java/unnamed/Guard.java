package unnamed;

import java.util.Objects;

public final class Guard {
    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
