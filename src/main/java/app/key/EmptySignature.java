/*
 * Supplies one shared Glide Key, reachable only through getInstance because the constructor is
 * private, whose updateDiskCacheKey writes no bytes, so it adds nothing to a disk-cache digest.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * 空签名key，实现 Key
 */
public final class EmptySignature implements Key {

    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() { }

    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {

    }

    @Override
    public String toString()
    {
        return "EmptySignature";
    }
}
