/*
 * Serializable record pairing an int sendType (default 1) with a message string (default empty);
 * toString prints both fields.
 */
package unnamed;

import java.io.Serializable;

public class HistoryMessage implements Serializable {
	public int sendType = 1;
	public String message = ""; //msg

	public HistoryMessage() {
		
	}

	public HistoryMessage(int sendType, String message) {
		this.sendType = sendType;
		this.message = message;
	}

	@Override
	public String toString() {
		return "HistoryMessageInfo{" +
				"send=" + sendType +
				", msg='" + message + '\'' +
				'}';
	}
}
