/*
 * Part of the stand-in for the app's backend (see BackendServer): the server side of the wire
 * crypto. RSA/ECB/PKCS1Padding with the PUBLIC half of the app's key pair (requests arrive
 * encrypted with the private key in 117-byte blocks and are decrypted here in 128-byte blocks;
 * answers go back encrypted in 117-byte blocks), and DES/ECB/PKCS5Padding with 8-character keys.
 * All ciphertext travels as base64 without line breaks.
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private static final String PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCopoPdPgrjFlEiTDQxd++zC7Svsq4E6pM7y5SPAVlhX/UCPs5F/yqed1F5bV7+gS5jsEWDk3svYmrgR2Idf/hHEZCkP+ghjNHyVv7mnIxXwRSUu41j0zjiW89P8yNdsx4a85akNSNAJRuqceZmQoX9ObxGfgTZ/b6iTZ1KQ5pzBQIDAQAB";

    private Crypto() {
    }

    private static Key publicKey() throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC)));
    }

    private static byte[] blocks(Cipher c, byte[] in, int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += size) {
            out.write(c.doFinal(in, i, Math.min(size, in.length - i)));
        }
        return out.toByteArray();
    }

    /** base64 of the request's RSA blocks -> the plain UTF-8 text. */
    static String rsaDecrypt(String b64) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, publicKey());
        return new String(blocks(c, Base64.getMimeDecoder().decode(b64), 128), StandardCharsets.UTF_8);
    }

    /** Plain text -> base64 of its RSA blocks (public key). */
    static String rsaEncrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, publicKey());
        return Base64.getEncoder().encodeToString(blocks(c, text.getBytes(StandardCharsets.UTF_8), 117));
    }

    private static Cipher des(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"));
        return c;
    }

    static String desEncrypt(String key, String text) throws Exception {
        return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String desDecrypt(String key, String b64) throws Exception {
        return new String(des(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
    }
}
