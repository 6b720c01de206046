package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Base of the ciphers that FieldDesc asks for its names. It keeps its key and iv but decodes
 * nothing: each text is handed back unchanged, so a name is its hex text itself.
 */
public class CipherBase {
    /**
     * Key and iv are stored, but decode never reads them.
     */
    private final String key;
    private final String iv;

    public CipherBase(String key, String iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        this.key = key;
        this.iv = iv;
    }

    /**
     * Returns its input as it is, null included.
     */
    public String decode(String text) {
        return text;
    }
}
