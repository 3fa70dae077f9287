package unnamed;

import java.util.HashMap;

/**
 * The extension values of one extendable message, by extension.
 */
public class FieldInfo extends HashMap<Object, Object> {
}
