/*
 * Shared base for the sync transports. It gives each instance a random node id and a listener
 * list, and drops events whose origin is this node, so a proxy never reacts to its own
 * publications.
 */
package fr.ralvolio.easybans.sync;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

abstract class NodeSyncService implements SyncService {

    protected final String nodeId = UUID.randomUUID().toString();
    /**
     * Copy-on-write lets listeners be added from one thread while a transport thread iterates the
     * list in receive.
     */
    private final List<BiConsumer<SyncEventType, String>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(BiConsumer<SyncEventType, String> listener) {
        listeners.add(listener);
    }

    protected void receive(String originNode, SyncEventType type, String payload) {
        if (!originNode.equals(nodeId)) {
            listeners.forEach(listener -> listener.accept(type, payload));
        }
    }
}
