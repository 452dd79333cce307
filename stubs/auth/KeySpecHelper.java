// Stand-in for AndroidX biometric CryptoObjectUtils' key-spec helpers over the framework's
// KeyGenParameterSpec.
package auth;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;

import javax.crypto.KeyGenerator;

public final class KeySpecHelper {
    private KeySpecHelper() {
    }

    public static KeyGenParameterSpec.Builder newBuilder(String alias, int purposes) {
        return new KeyGenParameterSpec.Builder(alias, purposes);
    }

    public static void setCbcMode(KeyGenParameterSpec.Builder builder) {
        builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC);
    }

    public static void setPkcs7Padding(KeyGenParameterSpec.Builder builder) {
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
    }

    public static KeyGenParameterSpec build(KeyGenParameterSpec.Builder builder) {
        return builder.build();
    }

    public static void initGenerator(KeyGenerator generator, KeyGenParameterSpec spec)
            throws InvalidAlgorithmParameterException {
        generator.init(spec);
    }
}
