/*
 * IOException subtype that carries only a description message.
 */
package pub.ads;

import java.io.IOException;

public final class AdIoException extends IOException {
	public AdIoException(String desc) {
		super(desc);
	}
}
