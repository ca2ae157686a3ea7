/*
 * Wraps an object as a Glide Key: equals and hashCode delegate to the wrapped object, while the
 * disk-cache digest receives the Key.CHARSET bytes of its toString text.
 */
package app.key;

import java.security.MessageDigest;

import di.core.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    private final Object wrappedObject;

    public ObjectKey( Object object) {
        wrappedObject = Preconditions.checkInstance(object);
    }

    @Override
    public void updateDiskCacheKey( MessageDigest digest) {
        // Disk identity follows toString, not equals, so two equal wrapped objects whose toString
        // text differs produce different disk-cache digests.
        digest.update(wrappedObject.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals( Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return wrappedObject.equals(other.wrappedObject);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrappedObject.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + wrappedObject + '}';
    }
}
