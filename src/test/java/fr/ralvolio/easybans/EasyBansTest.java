/*
 * For each sync mode, runs two plug-in instances against one config file and a named in-memory H2
 * database, which both pools share inside one JVM. It publishes from one instance and checks what
 * the other hears. A message sent before the receiver starts must never arrive, because database
 * sync begins after the latest existing row and Redis keeps no history. The publisher also
 * listens, to show that a node ignores its own events. "Redis" must give a RedisSyncService, and
 * any other name must not.
 */
package fr.ralvolio.easybans;

import com.velocitypowered.api.event.proxy.*;
import fr.ralvolio.easybans.sync.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.slf4j.LoggerFactory;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.jupiter.api.Assertions.*;

class EasyBansTest {

    /** Only the other proxy hears what is sent once it runs; unknown modes mean database. */
    @ParameterizedTest
    @ValueSource(strings = {"mysql", "Redis", "none"})
    void twoProxiesStartSyncAndStop(String mode, @TempDir Path dataDirectory) throws Exception {
        // Both instances read this single file, so they share the database URL, the mode and the
        // one-second poll interval.
        Files.writeString(dataDirectory.resolve("config.yml"), "database: {url: 'jdbc:h2:mem:easybans;MODE=MariaDB'}\ndefault-scope: lobby\n"
            + "sync: {mode: " + mode + ", poll-interval-seconds: 1, redis-uri: 'redis://127.0.0.1:6379'}");
        EasyBans publisher = new EasyBans(name -> Optional.empty(), LoggerFactory.getLogger("publisher"), dataDirectory);
        EasyBans receiver = new EasyBans(name -> Optional.empty(), LoggerFactory.getLogger("receiver"), dataDirectory);
        publisher.onProxyInitialize(new ProxyInitializeEvent());
        // This is sent before the receiver exists, so the final assertion also checks that it is
        // never delivered late.
        publisher.getSyncService().publish(SyncEventType.LOCALE_CHANGED, "before start");
        receiver.onProxyInitialize(new ProxyInitializeEvent());
        assertEquals(mode.equals("Redis"), receiver.getSyncService() instanceof RedisSyncService);
        assertEquals(Optional.of("lobby"), receiver.getScopeResolver().resolve(Optional.empty()));
        Set<String> heard = ConcurrentHashMap.newKeySet();
        publisher.getSyncService().addListener((type, payload) -> heard.add("publisher"));
        receiver.getSyncService().addListener((type, payload) -> heard.add(type + " " + payload));
        // Republishing up to 20 times at 200 ms intervals gives about four seconds for the first
        // one-second poll or the Redis subscription to catch a message. The loop exits as soon as
        // anything is heard, and in "none" mode it runs all 20 rounds.
        for (int i = 0; i < 20 && heard.isEmpty(); i++) {
            publisher.getSyncService().publish(SyncEventType.PUNISHMENT_CHANGED, "42");
            Thread.sleep(200);
        }
        // Being a set, repeated deliveries of the same message count once, and any "publisher"
        // entry makes the test fail.
        assertEquals(mode.equals("none") ? Set.of() : Set.of("PUNISHMENT_CHANGED 42"), heard);
        publisher.onProxyShutdown(new ProxyShutdownEvent());
        receiver.onProxyShutdown(new ProxyShutdownEvent());
    }
}
