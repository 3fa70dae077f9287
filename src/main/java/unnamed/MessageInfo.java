/*
 * Exposes a message type's syntax, its default instance and its message-set wire-format flag.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

public interface MessageInfo {
    int getSyntax();

    zzlj getDefaultInstance();

    boolean isMessageSetWireFormat();
}
