/*
 * Provides one shared ThriftMeta, a CipherBase set up from two fixed hex strings, created on the
 * first getInstance call. AdPlacementMap passes it to its field descriptor.
 */
package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Lazily created shared cipher instance; stays null if creation fails.
 */
public class ThriftMeta extends CipherBase {

    private static ThriftMeta instance;

    public ThriftMeta() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("C138DF287D4BEC7A91F17187DFBF7B1E", "8185C90437D37214C083DD4A450CADF1");
    }

    public static ThriftMeta getInstance() {

        // The unsynchronized check skips locking once the instance exists; the second check inside
        // the lock keeps two threads from both constructing it.
        if (instance != null) {
            return instance;
        }
        synchronized (ThriftMeta.class) {
            if (instance != null) {
                return instance;
            }
            try {
                instance = new ThriftMeta();
            } catch (Exception e) {
                // After a failure, instance is null, so this call returns null and the next call
                // tries to construct it again.
                e.printStackTrace();
            }
        }
        return instance;
    }
}
