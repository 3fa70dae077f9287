/*
 * Holds the extension registry given to one parse; it is set once and never changed.
 */
package unnamed;

/**
 * State carried through one parse.
 */
public final class DecodeRegisters {
    public final ExtensionRegistryLite extensionRegistry;

    public DecodeRegisters(ExtensionRegistryLite extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
