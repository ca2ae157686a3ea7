/*
 * Callback invoked after MyFirebaseMessagingService shows an accepted push notification.
 */
package th.or.galrilix.bhr.utils.firebaseMessage;

public interface NotificationListener {

    void onMessagePushNotification();

}
