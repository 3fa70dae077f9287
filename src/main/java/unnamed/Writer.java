package unnamed;

/**
 * Output a MessageSchema writes a message to.
 */
public final class Writer {
}
