package unnamed

/**
 * A named marker object; it equals only itself.
 */
class ContextZeroMarker(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
