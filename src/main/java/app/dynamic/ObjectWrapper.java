/*
 * Binder interface for an object wrapper; Stub passes the descriptor string to BaseBinder.
 * asInterface returns null for a null binder, the local object when it is in this process and
 * implements ObjectWrapper, and an ObjectWrapperBinderProxy otherwise.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BaseBinder;

public interface ObjectWrapper extends IInterface {

  abstract class Stub extends BaseBinder implements ObjectWrapper {
    public Stub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    /**
     * Cast an IBinder object into an ObjectWrapper interface, generating a proxy if needed.
     */
    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        IInterface localInterface =
            binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return localInterface instanceof ObjectWrapper
            ? ((ObjectWrapper) localInterface)
            : new ObjectWrapperBinderProxy(binder);
      }
    }
  }
}
