/*
 * Immutable pair of integer codes, one for encryption and one for decryption, with two shared
 * predefined pairs: (1, 2) and (3, 4).
 */
package app.crypto;

import app.util.HashCodeKt;

/**
 * 加密/解密模式组合
 */
public final class CipherMode
{
    public static final CipherMode MODE_PRIMARY = new CipherMode(1, 2);
    public static final CipherMode MODE_SECONDARY = new CipherMode(3, 4);
    /** 加密模式标识 */
    public final int forEncryption;
    /** 解密模式标识 */
    public final int forDecryption;
    
    public CipherMode(int forEncryption, int forDecryption) {
        this.forEncryption = forEncryption;
        this.forDecryption = forDecryption;
    }
    
    @Override
    public final String toString() {
        // For MODE_PRIMARY the builder holds "CipherMode [forEncryption=1, forDecryption=" before
        // appendAndBuild receives the decryption code and the closing bracket.
        return HashCodeKt.appendAndBuild(new StringBuilder("CipherMode [forEncryption=").append(this.forEncryption).append(", forDecryption="), this.forDecryption, "]");
    }
}
