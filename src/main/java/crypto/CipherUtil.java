/*
 * Encrypts and decrypts byte payloads with AES-CBC and authenticates them with HMAC-SHA256, using
 * one key for both. encrypt draws a fresh 16-byte IV, encrypts, Base64-encodes the IV and
 * ciphertext, and computes a hex MAC over those two strings joined. It packs the three into JSON
 * and URL-safe Base64-encodes the result. decrypt reverses this, checking the MAC before it
 * decrypts. Cipher, MAC and JSON failures are printed and reported as a null return rather than
 * thrown.
 */
package crypto;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class CipherUtil {

    public static final String MARKER = "FH_CipherUtilWithPHP";
    public byte[] key;

    public static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5PADDING";

    /**
     * The string key is Base64-decoded with NO_WRAP. AES then needs 16, 24 or 32 decoded bytes;
     * any other length makes aesCrypt hit InvalidKeyException and return null.
     */
    public CipherUtil(String key) {
        this.key = decodeBase64(key);
    }

    public CipherUtil(byte[] key) {
        this.key = key;
    }

    /**
     * 16 bytes matches the AES block size that CBC needs for its IV; verifyMac also uses this as a
     * throwaway HMAC key.
     */
    public final byte[] randomIv() {
        SecureRandom rand = new SecureRandom();
        byte[] iv = new byte[16];
        rand.nextBytes(iv);
        return iv;
    }

    /**
     * A new Cipher is created per call, so no cipher state carries between calls; each caught
     * checked exception is printed and null returned.
     */
    public final byte[] aesCrypt(int cryptMode, byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            SecretKeySpec skey = new SecretKeySpec(key, cipher.getAlgorithm());
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(cryptMode, skey, ivSpec);
            byte[] result = cipher.doFinal(data);
            return result;
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null only when HmacSHA256 is unavailable or the key is rejected.
     */
    public final byte[] hmacSha256Bytes(byte[] value, byte[] key) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key, sha256_HMAC.getAlgorithm());
            sha256_HMAC.init(secret_key);
            return sha256_HMAC.doFinal(value);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final byte[] decodeBase64(String content) {
        return Base64.decode(content,Base64.NO_WRAP);
    }

    public final String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes,Base64.NO_WRAP);
    }

    /**
     * Masking with 0xFF maps the signed byte to 0..255, and values below 16 get a leading zero so
     * each byte is exactly two digits: 0x0A becomes "0a" and -1 becomes "ff". A null array gives
     * an empty string.
     */
    public final String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            int len = bytes.length;
            StringBuilder buf = new StringBuilder(len * 2);
            for (byte b : bytes) {
                int v = b & 0xFF;
                if (v < 16) {
                    buf.append('0');
                }
                buf.append(Integer.toHexString(v));
            }
            return buf.toString();
        }
    }

    public String encrypt(byte[] data) {
        byte[] iv = randomIv();
        byte[] value = aesCrypt(Cipher.ENCRYPT_MODE, data, key, iv);
        // The payload constructor computes the MAC before toJson serializes it.
        return new EncryptedPayload(iv, value).toJson();
    }

    /**
     * @param payload Base64 Json { iv, value, mac }
     */
    public byte[] decrypt(String payload) {
        try {
            // A missing iv, value or mac field makes getString throw JSONException, which is
            // caught and turned into a null return.
            JSONObject jobj = new JSONObject(new String(Base64.decode(payload,Base64.URL_SAFE)));
            EncryptedPayload encryptedPayload =
                    new EncryptedPayload(jobj.getString("iv"), jobj.getString("value"), jobj.getString("mac"));
            // Decryption runs only when the MAC matches; a mismatch falls through to the null
            // return.
            if (encryptedPayload.verifyMac()) {
                byte[] value = aesCrypt(Cipher.DECRYPT_MODE, decodeBase64(encryptedPayload.value), key, decodeBase64(encryptedPayload.iv));
                return value;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public class EncryptedPayload {
        // iv: 16 bytes random generated,
        // ciphertext: value,
        // hmac: mac

        public String iv;
        public String value;
        public String mac;

        public EncryptedPayload(byte[] iv, byte[] value) {
            this.iv = encodeBase64(iv);
            this.value = encodeBase64(value);
            // The MAC covers the Base64 text of the IV followed by the ciphertext, so a verifier
            // must recompute it over those same encoded strings, not the raw bytes.
            this.mac = toHex(hmacSha256Bytes((this.iv + this.value).getBytes(), key));
        }

        public EncryptedPayload(String iv, String value, String mac) {
            this.iv = iv;
            this.value = value;
            this.mac = mac;
        }

        public String toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("iv", this.iv);
                json.put("value", this.value);
                json.put("mac", this.mac);
                // URL-safe, unwrapped encoding yields a single-line token without '+' or '/'.
                return Base64.encodeToString(json.toString().getBytes(),Base64.URL_SAFE|Base64.NO_WRAP);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        // Checks if the MAC is valid; both MACs are hashed again under a random key before comparing.
        public boolean verifyMac() {
            // A fresh random key is drawn for each check, and the recomputed MAC is hex-encoded
            // first so it has the same form as the stored mac string.
            byte[] bytes = randomIv();
            return MessageDigest.isEqual(
                    hmacSha256Bytes(toHex(hmacSha256Bytes((iv + value).getBytes(), key)).getBytes(), bytes),
                    hmacSha256Bytes(mac.getBytes(), bytes));
        }
    }


}
