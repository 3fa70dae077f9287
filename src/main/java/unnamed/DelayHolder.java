package unnamed;

/**
 * A delay chosen before a callback is posted and read when it runs.
 */
public class DelayHolder {
    public long delay;
}
