/*
 * Supplies one shared CipherBase built from two fixed hex strings, which SettingsRecord hands to
 * every FieldDesc. getInstance skips the lock once the instance exists, and otherwise rechecks
 * inside a synchronized block before creating it.
 */
package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherHolder extends CipherBase {

    private static CipherHolder instance;

    public static CipherHolder getInstance() {
        CipherHolder localRef = instance;
        if (localRef != null) {
            return localRef;
        }
        synchronized (CipherHolder.class) {
            if (instance == null) {
                try {
                    instance = new CipherHolder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return instance;
        }
    }

    public CipherHolder() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("9E5B5B1E8FDD61AFFE2E342EE76117CC", "0258C523338AD3B4D4FB9605187E97E5");
    }

}
