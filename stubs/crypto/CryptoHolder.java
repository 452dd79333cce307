// Stand-in for AndroidX BiometricPrompt.CryptoObject holding a cipher.
package crypto;

import javax.crypto.Cipher;

public final class CryptoHolder {
    public final Cipher cipher;

    public CryptoHolder(Cipher cipher) {
        this.cipher = cipher;
    }
}
