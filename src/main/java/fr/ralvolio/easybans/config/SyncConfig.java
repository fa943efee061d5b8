/*
 * Immutable sync settings: the mode, the poll interval in seconds and the Redis URI.
 */
package fr.ralvolio.easybans.config;

import fr.ralvolio.easybans.sync.SyncMode;

public record SyncConfig(SyncMode mode, int pollIntervalSeconds, String redisUri) {
}
