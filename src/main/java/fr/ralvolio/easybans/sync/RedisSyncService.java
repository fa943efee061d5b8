/*
 * Carries sync events over one Redis pub/sub channel. publish sends a message holding the node id,
 * type and payload on separate lines. A daemon thread holds a blocking subscription that parses
 * each message and passes it to receive. Only nodes subscribed at the moment of publishing get a
 * message, and nothing is kept for later. stop ends the subscription, which releases that thread,
 * and then closes the pool.
 */
package fr.ralvolio.easybans.sync;

import fr.ralvolio.easybans.config.SyncConfig;

import org.slf4j.Logger;
import redis.clients.jedis.JedisPooled;
import redis.clients.jedis.JedisPubSub;
import redis.clients.jedis.exceptions.JedisException;

public final class RedisSyncService extends NodeSyncService {

    private static final String CHANNEL = "easybans:sync";

    private final JedisPooled redis;
    private final Logger logger;
    private final JedisPubSub subscriber = new JedisPubSub() {
        @Override
        public void onMessage(String channel, String message) {
            // node id, type and payload, one per line
            String[] parts = message.split("\n", 3);
            receive(parts[0], SyncEventType.valueOf(parts[1]), parts[2]);
        }
    };

    public RedisSyncService(SyncConfig config, Logger logger) {
        this.redis = new JedisPooled(config.redisUri());
        this.logger = logger;
    }

    @Override
    public void publish(SyncEventType type, String payload) {
        redis.publish(CHANNEL, nodeId + "\n" + type + "\n" + payload);
    }

    @Override
    public void start() {
        // subscribe blocks until unsubscribed, so it runs on its own thread. Making the thread a
        // daemon keeps it from holding the JVM open.
        Thread thread = new Thread(() -> {
            try {
                redis.subscribe(subscriber, CHANNEL);
            } catch (JedisException e) {
                logger.error("Sync subscription failed", e);
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void stop() {
        if (subscriber.isSubscribed()) {
            subscriber.unsubscribe();
        }
        redis.close();
    }
}
