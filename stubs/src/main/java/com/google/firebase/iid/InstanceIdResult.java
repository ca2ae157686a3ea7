// Stand-in for firebase-iid's InstanceIdResult (not served here): the device token of FirebaseInstanceId.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
