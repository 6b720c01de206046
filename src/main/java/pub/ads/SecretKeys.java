/*
 * Lazily created singleton CipherBase built from two fixed hex strings. The record classes pass it
 * to each FieldDesc they declare.
 */
package pub.ads;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SecretKeys extends CipherBase {

    private static SecretKeys _instance;

    public SecretKeys() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super("D4442EC8EFE1EA54499BDB80F4F01BE5", "16D95FD0BF96BDAAED6645EC4F335C0B");
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two threads from both constructing it. If construction throws, the
     * trace is printed and null is returned, and a later call tries again.
     */
    public static SecretKeys getInstance() {
        SecretKeys ret = null;
        if (_instance != null) {
            ret = _instance;
        }
        else {
            synchronized(SecretKeys.class) {
                if (_instance != null) {
                    ret = _instance;
                }
                else {
                    try {
                        _instance = new SecretKeys();
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    ret = _instance;
                }
            }
        }
        return ret;
    }
}
