package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherSettings extends CipherBase {

    private static CipherSettings instance = null;

    public CipherSettings() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("9C2ACAC20B1414A3EEA66E3A0BB2FE5F", "649ABAA56D3CF3748222D28DB7A0E936");
    }

    /**
     * Creates the shared instance lazily on first call, locking only while it is still null. If
     * the constructor throws, the stack trace is printed and null is returned. Since instance
     * stays null, the next call tries construction again.
     */
    public static CipherSettings instance() {
        CipherSettings result;
        if (instance != null) {
            result = instance;
        } else {
            synchronized (CipherSettings.class) {
                if (instance != null) {
                    result = instance;
                } else {
                    try {
                        instance = new CipherSettings();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    result = instance;
                }
            }
        }
        return result;
    }
}
