/*
 * Decrypts a stream with a symmetric key derived by hashing a passphrase, and builds a storage
 * path from a prefix and a string resource. decrypt reads the cipher stream in 1 KB chunks into
 * the output and then closes all three streams. digestString turns the passphrase into key bytes
 * through digestBytes.
 */
package pub.ads;

import com.greenapp.auto.optimizer.onetap.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    private static final String CHARSET = EncryptedConstants.CHARSET;
    private static final String KEY_ALGORITHM = EncryptedConstants.KEY_ALGORITHM;
    private static final String CIPHER_TRANSFORMATION = EncryptedConstants.CIPHER_TRANSFORMATION;
    /**
     * Fixed 16-byte IV shared by every decrypt call, so the same key and input always give the
     * same output.
     */
    private static final IvParameterSpec IV = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

    public static String getBasePath() {
        return EncryptedConstants.BASE_PATH_PREFIX + AppContext.getContext().getString(R.string.e5);
    }

    public static void decrypt(String key, InputStream in, OutputStream out) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // If either stream is null the method returns at once and closes neither stream.
        if (in == null || out == null) {
            return;
        }
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        // The key bytes are the digest of the key string's encoded bytes, so the key length equals
        // the digest's output length.
        SecretKeySpec secretKeySpec = new SecretKeySpec(digestString(EncryptedConstants.DIGEST_ALGORITHM, key), KEY_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IV);
        CipherInputStream cipherInputStream = new CipherInputStream(in, cipher);
        byte[] bytes = new byte[1024];
        int numberBytes;
        // The loop ends when read returns 0 or -1, and it flushes after each chunk.
        while ((numberBytes = cipherInputStream.read(bytes)) > 0) {
            out.write(bytes, 0, numberBytes);
            out.flush();
        }
        // decrypt owns both streams: on normal completion it closes them, so callers must not
        // reuse them.
        cipherInputStream.close();
        in.close();
        out.close();
    }

    private static byte[] digestString(String algorithm, String value) {
        try {
            return digestBytes(algorithm, value.getBytes(CHARSET));
        } catch (Exception e) {
            // Any failure, such as an unknown charset or algorithm, becomes an unchecked
            // RuntimeException that carries only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    private static byte[] digestBytes(String algorithm, byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(bytes);
            return digest.digest();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
