package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Cipher of the records that name it; its key and iv are not in the sources, so both are zeros.
 */
public class SecondaryCipher extends CipherBase {
	/**
	 * Made lazily by getInstance; the public constructor still allows other instances.
	 */
	private static SecondaryCipher INSTANCE;

	public SecondaryCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		super("00000000000000000000000000000000", "00000000000000000000000000000000");
	}

	/**
	 * Returns null if construction throws. The error is only printed, and INSTANCE stays null, so
	 * a later call tries again.
	 */
	public static SecondaryCipher getInstance() {
		if (INSTANCE != null)
			return INSTANCE;
		synchronized (SecondaryCipher.class) {
			// Checked again under the lock so that two callers cannot both construct it.
			if (INSTANCE != null)
				return INSTANCE;
			try {
				INSTANCE = new SecondaryCipher();
			}
			catch (Exception err) {
				// On failure INSTANCE stays null and null is returned.
				err.printStackTrace();
			}
			return INSTANCE;
		}
	}
}
