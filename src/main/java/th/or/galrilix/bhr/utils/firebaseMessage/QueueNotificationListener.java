/*
 * Callback invoked after each accepted push so its receiver can reload queue data.
 */
package th.or.galrilix.bhr.utils.firebaseMessage;

public interface QueueNotificationListener {

    void onMessageQueueReload();

}
