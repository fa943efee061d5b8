/*
 * Immutable sync message holding an id, type, payload, origin node and creation time in
 * milliseconds.
 */
package fr.ralvolio.easybans.sync;

public record SyncEvent(long id, SyncEventType type, String payload, String originNode, long createdAtMillis) {
}
