package unnamed;

/**
 * One tag a ScopedSetSource exposes.
 */
public class TagEntry {
}
