/*
 * Builds the SyncService for the configured mode: a no-op for NONE, a database service given the
 * DAO and poll interval for DATABASE, and a Redis service given the whole config for REDIS.
 */
package fr.ralvolio.easybans.sync;

import fr.ralvolio.easybans.config.SyncConfig;
import fr.ralvolio.easybans.database.dao.SyncEventDao;

import org.slf4j.Logger;

public final class SyncServiceFactory {

    private SyncServiceFactory() {}

    public static SyncService create(SyncConfig config, SyncEventDao dao, Logger logger) {
        return switch (config.mode()) {
            case NONE -> new NoopSyncService();
            case DATABASE -> new DatabaseSyncService(dao, config.pollIntervalSeconds(), logger);
            case REDIS -> new RedisSyncService(config, logger);
        };
    }
}
