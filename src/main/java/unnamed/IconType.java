package unnamed;

/**
 * The kind of icon a tracked click was on.
 */
public class IconType {
}
