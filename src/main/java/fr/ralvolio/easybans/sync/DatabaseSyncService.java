/*
 * Carries sync events between nodes through the shared table. publish inserts a row tagged with
 * this node's id. A single scheduled thread polls for rows above the last id seen and hands each
 * one to receive, which drops this node's own rows. lastSeenId starts at the table's highest id,
 * so rows already present at start are skipped, unless reading that id fails and it stays 0.
 */
package fr.ralvolio.easybans.sync;

import fr.ralvolio.easybans.database.dao.SyncEventDao;

import org.slf4j.Logger;

import java.sql.SQLException;
import java.util.concurrent.*;

public final class DatabaseSyncService extends NodeSyncService {

    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor();
    private final SyncEventDao dao;
    private final int pollIntervalSeconds;
    private final Logger logger;
    private long lastSeenId;

    public DatabaseSyncService(SyncEventDao dao, int pollIntervalSeconds, Logger logger) {
        this.dao = dao;
        this.pollIntervalSeconds = pollIntervalSeconds;
        this.logger = logger;
    }

    @Override
    public void publish(SyncEventType type, String payload) {
        try {
            dao.insert(type, payload, nodeId);
        } catch (SQLException e) {
            logger.error("Sync publish failed", e);
        }
    }

    @Override
    public void start() {
        try {
            lastSeenId = dao.latestId();
        } catch (SQLException e) {
            logger.error("Sync start failed", e);
        }
        // The first poll waits one full interval. With a fixed delay, a slow query pushes later
        // polls back rather than letting them overlap.
        poller.scheduleWithFixedDelay(this::poll, pollIntervalSeconds, pollIntervalSeconds, TimeUnit.SECONDS);
    }

    private void poll() {
        try {
            for (SyncEvent event : dao.findAfter(lastSeenId)) {
                // The id advances before delivery, so this node hands each row on at most once.
                lastSeenId = event.id();
                receive(event.originNode(), event.type(), event.payload());
            }
        } catch (SQLException e) {
            logger.error("Sync poll failed", e);
        }
    }

    @Override
    public void stop() {
        // shutdownNow interrupts a running poll and cancels the scheduled ones.
        poller.shutdownNow();
    }
}
