// Stand-in for the client library's enum EventType (its native core is not available).
package net.grandcentrix.libenet;

/**
 * Kinds of events pushed to the EventListenerClient.
 */
public enum EventType {
    DEVICE_VALUE_CHANGED,
    SERVER_DATASET_CHANGED,
    DATABASE_UPDATE_STARTED,
    DATABASE_UPDATE_ENDED,
    MESSAGE_SET_CHANGED,
    SCENE_UPDATED,
    SCENE_DELETED,
    TIMER_UPDATED,
    TIMER_DELETED,
    CONJUNCTION_UPDATED,
    CONJUNCTION_DELETED,
    THIRD_PARTY_SYSTEM_CONNECTION_STATE_CHANGED
}
