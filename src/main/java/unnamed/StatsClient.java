package unnamed;

/**
 * The stats service client a StatsListener is made for.
 */
public interface StatsClient {
}
