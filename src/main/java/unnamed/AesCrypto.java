package unnamed;

import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static AesCrypto instance = null;

    public static AesCrypto getInstance() {
        if (instance == null) {
            instance = new AesCrypto();
        }
        return instance;
    }

    public String encryptBase64(String text, String code, String getAesKey, String aesIv) throws Exception
    {
        Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
        byte[] dataBytes = getAesKey.getBytes();
        SecretKeySpec keyspec = new SecretKeySpec(dataBytes, StringCipher.decrypt(""));
        IvParameterSpec ivspec = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        byte[] encrypted = cipher.doFinal(text.getBytes(code));
        return new String(Base64.encode(encrypted,Base64.NO_WRAP),code).trim();
    }

    public String encryptWithDefaultIv(String text, String code) throws Exception{
        return encryptBase64(text,code,StringCipher.decrypt(""),StringCipher.decrypt(""));
    }

    public String encryptHex(String text, String code, String getAesKey, String aesIv) throws Exception
    {
        Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
        byte[] dataBytes = getAesKey.getBytes();
        SecretKeySpec keyspec = new SecretKeySpec(dataBytes, StringCipher.decrypt(""));
        IvParameterSpec ivspec = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
        byte[] encrypted = cipher.doFinal(text.getBytes(code));
        String ret = ConvertUtils.bytes2HexString(encrypted);
        return ret;
    }


    public String decrypt(String sSrc, String encodingFormat, String getAesKey, String aesIv) throws Exception
    {
        try
        {
            byte[] raw = getAesKey.getBytes(StringCipher.decrypt(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringCipher.decrypt(""));
            Cipher cipher = Cipher.getInstance(StringCipher.decrypt(""));
            IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = EncodeUtils.base64Decode(sSrc);
            byte[] original = cipher.doFinal(encrypted1);
            String originalString = new String(original,encodingFormat);
            return originalString;
        }
        catch (Exception ex)
        {
            return null;
        }
    }
}
