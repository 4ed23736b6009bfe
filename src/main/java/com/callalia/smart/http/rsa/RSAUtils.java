/*
 * Encrypts and decrypts with a private key by splitting the data into blocks and running the
 * cipher once per block, then joining the outputs. Encryption returns raw ciphertext bytes.
 * Decryption expects the Base64 text of the ciphertext and decodes it before splitting.
 */
package com.callalia.smart.http.rsa;

import com.callalia.smart.http.Base64Utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding，1024 位密钥：加密按 117 字节分段，解密按 128 字节分段。
 */
public class RSAUtils {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * 117 is the 128-byte block of a 1024-bit key minus the 11 bytes PKCS#1 v1.5 padding needs. A
     * 300-byte plaintext is split into 117, 117 and 66 bytes, which become three 128-byte blocks,
     * 384 bytes in all.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;
    private static final int MAX_DECRYPT_BLOCK = 128;

    /**
     * 用私钥分段加密
     *
     * @param data       明文
     * @param privateKey Base64 编码的 PKCS#8 私钥
     * @return 密文（未做 Base64）
     */
    public static byte[] encryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getPrivateKey(privateKey));
        return doFinalByBlock(cipher, data, MAX_ENCRYPT_BLOCK);
    }

    /**
     * 用私钥分段解密
     *
     * @param base64Text 服务端返回的 Base64 密文（的字节）
     * @param privateKey Base64 编码的 PKCS#8 私钥
     * @return 明文
     */
    public static byte[] decryptByPrivateKey(byte[] base64Text, String privateKey) throws Exception {
        byte[] data = Base64Utils.decode(new String(base64Text, "UTF-8"));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(privateKey));
        return doFinalByBlock(cipher, data, MAX_DECRYPT_BLOCK);
    }

    private static PrivateKey getPrivateKey(String privateKey) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey));
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    private static byte[] doFinalByBlock(Cipher cipher, byte[] data, int blockSize) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The last block takes whatever remains. Empty data gives an empty result without calling
        // the cipher.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
