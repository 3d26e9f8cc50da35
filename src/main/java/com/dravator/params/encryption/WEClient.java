package com.dravator.params.encryption;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request and response encryption between the app and its core server ("e":"ra": RSA + AES).
 * Both sides hold the same two key pairs and use this class. The map is sent as JSON text under a
 * fresh AES-256-GCM key: "data" = Base64(iv || ciphertext). The AES key is wrapped with the
 * server public key (RSA-OAEP) and the wrapped key plus data are signed with the client private
 * key (SHA256withRSA): "key" = Base64(wrapped key) + "." + Base64(signature). decrypt checks the
 * signature with the client public key and unwraps with the server private key. Keys are Base64
 * X.509 (public) and PKCS#8 (private) RSA keys.
 */
public class WEClient {
    private static final String RSA = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";
    private static final String AES = "AES/GCM/NoPadding";
    private static final String SIGN = "SHA256withRSA";
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private String clientPublicKey;
    private String clientPrivateKey;
    private String serverPublicKey;
    private String serverPrivateKey;

    public void setClientPublicKey(String clientPublicKey) {
        this.clientPublicKey = clientPublicKey;
    }

    public void setClientPrivateKey(String clientPrivateKey) {
        this.clientPrivateKey = clientPrivateKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }

    public void setServerPrivateKey(String serverPrivateKey) {
        this.serverPrivateKey = serverPrivateKey;
    }

    /**
     * Returns {"data","key"}. Null values are kept as JSON null.
     */
    public Map<String, String> encryption(Map<String, String> params) {
        try {
            byte[] plain = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey aesKey = generator.generateKey();
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher aes = Cipher.getInstance(AES);
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, iv));
            byte[] data = concat(iv, aes.doFinal(plain));

            Cipher rsa = Cipher.getInstance(RSA);
            rsa.init(Cipher.ENCRYPT_MODE, publicKey(serverPublicKey));
            byte[] wrapped = rsa.doFinal(aesKey.getEncoded());

            Signature signature = Signature.getInstance(SIGN);
            signature.initSign(privateKey(clientPrivateKey));
            signature.update(concat(wrapped, data));

            Map<String, String> result = new HashMap<>();
            result.put("data", b64(data));
            result.put("key", b64(wrapped) + "." + b64(signature.sign()));
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("encryption failed", e);
        }
    }

    /**
     * Returns the top-level entries of the encrypted JSON object. Nested objects and arrays come
     * back as JSON text, JSON null as null.
     */
    public Map<String, Object> decrypt(Map<String, String> params) {
        try {
            String[] key = params.get("key").split("\\.");
            byte[] wrapped = unb64(key[0]);
            byte[] data = unb64(params.get("data"));

            Signature signature = Signature.getInstance(SIGN);
            signature.initVerify(publicKey(clientPublicKey));
            signature.update(concat(wrapped, data));
            if (key.length != 2 || !signature.verify(unb64(key[1]))) {
                throw new SecurityException("bad signature");
            }

            Cipher rsa = Cipher.getInstance(RSA);
            rsa.init(Cipher.DECRYPT_MODE, privateKey(serverPrivateKey));
            SecretKeySpec aesKey = new SecretKeySpec(rsa.doFinal(wrapped), "AES");
            Cipher aes = Cipher.getInstance(AES);
            aes.init(Cipher.DECRYPT_MODE, aesKey, new GCMParameterSpec(128, data, 0, IV_LENGTH));
            byte[] plain = aes.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);

            JSONObject json = new JSONObject(new String(plain, StandardCharsets.UTF_8));
            Map<String, Object> result = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object value = json.get(name);
                if (value instanceof JSONObject || value instanceof JSONArray) {
                    value = value.toString();
                } else if (value == JSONObject.NULL) {
                    value = null;
                }
                result.put(name, value);
            }
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("decryption failed", e);
        }
    }

    private static PublicKey publicKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(unb64(base64)));
    }

    private static PrivateKey privateKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(unb64(base64)));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] unb64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
