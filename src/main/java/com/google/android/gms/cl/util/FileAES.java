package com.google.android.gms.cl.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the rule files.
 */
public class FileAES {

    /**
     * ECB with PKCS5 padding: output is padded to a multiple of 16 bytes, so 20 plain bytes
     * encrypt to 32.
     */
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * A 128-bit key: the MD5 digest of the app's package name.
     */
    public static byte[] getKey(Context context) {
        try {
            // An MD5 digest is always 16 bytes, so this is an AES-128 key. Another package name
            // gives another key, and files encrypted under the old one no longer decrypt.
            return MessageDigest.getInstance("MD5").digest(context.getPackageName().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts in into out and closes both.
     */
    public static void doDecryptFile(byte[] key, InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        crypt(Cipher.DECRYPT_MODE, key, in, out);
    }

    public static void doEncryptFile(byte[] key, File srcFile, File outFile) throws IOException {
        try {
            // The key must be 16, 24 or 32 bytes long. GeneralSecurityException is rethrown as
            // IOException so encrypting callers handle only one exception type.
            crypt(Cipher.ENCRYPT_MODE, key, new FileInputStream(srcFile), new FileOutputStream(outFile));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void crypt(int mode, byte[] key, InputStream in, OutputStream out) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        // The last padded block is only written when the CipherOutputStream closes, so out is
        // incomplete until this block ends.
        try (InputStream input = in; OutputStream output = new CipherOutputStream(out, cipher)) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        }
    }
}
