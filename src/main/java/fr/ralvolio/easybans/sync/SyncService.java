/*
 * Contract for publishing typed string payloads and receiving them through listeners, with
 * explicit start and stop.
 */
package fr.ralvolio.easybans.sync;

import java.util.function.BiConsumer;

public interface SyncService {

    void publish(SyncEventType type, String payload);

    void addListener(BiConsumer<SyncEventType, String> listener);

    void start();

    void stop();
}
