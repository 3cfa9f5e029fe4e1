// Stand-in backend server for the coaching app: its own RSA key pair (RSA/ECB/PKCS1Padding, 245-byte
// plaintext blocks, 256-byte cipher blocks, Base64), as the app's utils/RsaUtil encrypts.
package stub.server;

import javax.crypto.Cipher;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

final class Rsa {
    private final KeyPair pair;

    Rsa() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            pair = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** X.509/SPKI public key, standard Base64: the value the app reads from `coaching.publicKey`. */
    String publicKeyBase64() { return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()); }

    /** Decrypts Base64 text (whitespace ignored) made of 256-byte RSA blocks back into UTF-8. */
    String decrypt(String base64) {
        try {
            String clean = base64.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
            byte[] data = Base64.getDecoder().decode(clean);
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += 256) out.writeBytes(c.doFinal(data, off, Math.min(256, data.length - off)));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("数据解密失败");
        }
    }

    /** Encrypts as the app does (245-byte blocks) with the given Base64 public key. */
    static String encrypt(String text, String publicKeyBase64) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyBase64)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            byte[] in = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += 245) out.writeBytes(c.doFinal(in, off, Math.min(245, in.length - off)));
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
