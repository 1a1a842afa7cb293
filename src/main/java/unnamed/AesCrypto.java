/*
 * Encrypts and decrypts strings with a symmetric cipher whose transformation and key-algorithm
 * names come from StringCipher.decrypt. encryptBase64 and encryptHex build the key and IV from the
 * raw bytes of the given strings, encrypt the text encoded in the named charset, and return the
 * ciphertext as Base64 or as hex. decrypt reverses the Base64 form. encryptWithDefaultIv calls
 * encryptBase64 with a key and IV that are also supplied by StringCipher.decrypt.
 */
package unnamed;

import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static AesCrypto instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AesCrypto getInstance() {
        if (instance == null) {
            instance = new AesCrypto();
        }
        return instance;
    }

    public String encryptBase64(String text, String charsetName, String aesKey, String aesIv) throws Exception
    {
        Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
        // The key and IV bytes use the platform default charset, while the plaintext uses
        // charsetName. The key length must suit the cipher, or init throws.
        byte[] dataBytes = aesKey.getBytes();
        SecretKeySpec keyspec = new SecretKeySpec(dataBytes, StringCipher.decrypt(""));
        IvParameterSpec ivspec = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        byte[] encrypted = cipher.doFinal(text.getBytes(charsetName));
        // NO_WRAP keeps the Base64 on a single line, and trim removes any surrounding whitespace.
        return new String(Base64.encode(encrypted,Base64.NO_WRAP),charsetName).trim();
    }

    public String encryptWithDefaultIv(String text, String charsetName) throws Exception{
        return encryptBase64(text,charsetName,StringCipher.decrypt(""),StringCipher.decrypt(""));
    }

    public String encryptHex(String text, String charsetName, String aesKey, String aesIv) throws Exception
    {
        Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
        byte[] dataBytes = aesKey.getBytes();
        SecretKeySpec keyspec = new SecretKeySpec(dataBytes, StringCipher.decrypt(""));
        IvParameterSpec ivspec = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        byte[] encrypted = cipher.doFinal(text.getBytes(charsetName));
        return ConvertUtils.bytes2HexString(encrypted);
    }


    /**
     * Any failure, such as bad Base64 or a wrong key, IV or ciphertext, is caught and returned as
     * null. Callers must therefore check for null rather than rely on the declared exception.
     */
    public String decrypt(String base64Text, String encodingFormat, String aesKey, String aesIv) throws Exception
    {
        try
        {
            byte[] raw = aesKey.getBytes(StringCipher.decrypt(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringCipher.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
            IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = EncodeUtils.base64Decode(base64Text);
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original,encodingFormat);
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
