/*
 * SyncService that does nothing: publish, addListener, start and stop all return immediately, so
 * no event is sent or delivered.
 */
package fr.ralvolio.easybans.sync;

import java.util.function.BiConsumer;

public final class NoopSyncService implements SyncService {
    @Override
    public void publish(SyncEventType type, String payload) {
    }

    @Override
    public void addListener(BiConsumer<SyncEventType, String> listener) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
