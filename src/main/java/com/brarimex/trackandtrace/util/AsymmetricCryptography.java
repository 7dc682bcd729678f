/*
 * Encrypts a token with an RSA public key loaded from an app asset and returns the ciphertext as
 * Base64 text. encryptTokenWithPublicKey first creates the cipher, then loads the key, then
 * encrypts. The cipher and key sit in static fields, so after the first successful call they are
 * reused by every instance. The key bytes are read whole from the asset and parsed by an RSA
 * KeyFactory.
 */
package com.brarimex.trackandtrace.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

public class AsymmetricCryptography {

    private final String FILE_NAME = "m3_dev_pub.der";
    private Context context;
    /**
     * Static and lazily created, so it stays null until the first encryptTokenWithPublicKey call.
     */
    private static Cipher cipher;
    private static PrivateKey privateKey;
    private static PublicKey publicKey;
    private static final String CRYPTO_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String UTF_8 = "UTF-8";

    public AsymmetricCryptography(Context context)
    {
        this.context = context;
    }


    private byte[] readFile() throws java.io.IOException {
        InputStream in;
        try
        {
            in = loadInputStreamFromAssetFile();
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            return buffer;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public InputStream loadInputStreamFromAssetFile()
    {
        AssetManager am = context.getAssets();
        InputStream is = null;
        try
        {
            is = am.open("m3_dev_pub.der");
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // A missing or unreadable asset yields null here rather than an exception.
            return null;
        }
        return is;
    }

    private PublicKey getPublic() throws java.io.IOException, java.security.NoSuchAlgorithmException, java.security.spec.InvalidKeySpecException
    {
        byte[] keyBytes = readFile();
        // The asset must hold a DER-encoded X.509 SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        PublicKey publicKey;
        KeyFactory kf = KeyFactory.getInstance("RSA");
        publicKey = kf.generatePublic(spec);
        return publicKey;
    }

    private String encryptText(String msg, PublicKey key) throws java.security.InvalidKeyException,
            java.io.UnsupportedEncodingException,
            javax.crypto.IllegalBlockSizeException,
            javax.crypto.BadPaddingException
    {
        // Init runs on every call, so the shared cipher is always in encrypt mode with the given
        // key. With PKCS#1 v1.5 padding the UTF-8 bytes of msg may be at most the key length in
        // bytes minus 11, for example 245 bytes for a 2048-bit key; longer input makes doFinal
        // throw IllegalBlockSizeException.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // commons-codec encodeBase64 adds no line breaks, and its ASCII output reads the same as
        // UTF-8.
        return new String(Base64.encodeBase64(cipher.doFinal(msg.getBytes(UTF_8))), UTF_8);
    }

    private void initCipher() throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException
    {
        if( cipher == null )
        {
            cipher = Cipher.getInstance(CRYPTO_ALGORITHM);
        }
    }

    private void initPublicKey() throws
            java.security.NoSuchAlgorithmException,
            java.security.spec.InvalidKeySpecException,
            java.io.IOException
    {
        if( publicKey == null )
        {
            publicKey = getPublic();
        }
    }

    public String encryptTokenWithPublicKey(String token) throws
            java.security.NoSuchAlgorithmException,
            java.security.spec.InvalidKeySpecException,
            java.io.IOException, java.security.InvalidKeyException,
            javax.crypto.IllegalBlockSizeException,
            javax.crypto.BadPaddingException, javax.crypto.NoSuchPaddingException
    {
        // The cipher must exist before encryptText runs, and both setup steps skip their work once
        // their static field is set.
        initCipher();
        initPublicKey();
        return encryptText(token, publicKey);
    }
}
