/*
 * Kinds of change that a SyncService publishes and passes on to its listeners.
 */
package fr.ralvolio.easybans.sync;

public enum SyncEventType {
    PUNISHMENT_CHANGED,
    LOCALE_CHANGED
}
