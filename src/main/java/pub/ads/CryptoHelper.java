/*
 * Provides one lazily created CryptoHelper, built by passing two fixed strings to the CipherBase
 * constructor, which the record classes hand to their field descriptors.
 */
package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CryptoHelper extends CipherBase {
	private static CryptoHelper INSTANCE;

	public CryptoHelper() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		super("A10F1A3B429FE1C8BA944842C91B3CE7", "14F7AF0E25FBEEC8E2850025F0D98EE1");
	}

	public static CryptoHelper getInstance() {
		if (INSTANCE != null)
			return INSTANCE;
		synchronized (CryptoHelper.class) {
			if (INSTANCE != null)
				return INSTANCE;
			// If construction throws, the trace is printed and null is returned, and the next call
			// tries again.
			try {
				INSTANCE = new CryptoHelper();
			}
			catch (Exception err) {
				err.printStackTrace();
			}
			return INSTANCE;
		}
	}
}
