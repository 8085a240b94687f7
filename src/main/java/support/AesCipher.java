/*
 * Encrypts and decrypts text with AES/ECB/PKCS5Padding, using the UTF-8 bytes of a 16-character
 * string as the key, and carries the ciphertext as Base64 text. For a null key, or one not 16
 * characters long, both methods print a message and return null. They also return null on a cipher
 * or decoding failure instead of throwing.
 */
package support;

import android.util.Base64;

import androidx.annotation.RequiresApi;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    @RequiresApi(
            api = 19
    )
    public static String encrypt(String content, String key) {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }

        // The check counts characters, not bytes: 16 ASCII characters give a 16-byte AES-128 key,
        // while non-ASCII characters produce a longer byte key that init may reject.
        if (key.length() != 16) {
            System.out.print("Key长度不是16位");
            return null;
        }

        try {
            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Flag 0 is Base64.DEFAULT, which can insert line breaks in long output; decrypt
            // decodes with the same flag.
            return Base64.encodeToString(encrypted, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @RequiresApi(
            api = 19
    )
    public static String decrypt(String content, String key) {
        try {
            if (key == null) {
                System.out.print("Key为空null");
                return null;
            }

            if (key.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }

            byte[] raw = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey);
            byte[] encrypted = Base64.decode(content, Base64.DEFAULT);

            try {
                byte[] original = cipher.doFinal(encrypted);
                return new String(original, StandardCharsets.UTF_8);
            } catch (Exception ex) {
                System.out.println(ex.toString());
                return null;
            }
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }
}
