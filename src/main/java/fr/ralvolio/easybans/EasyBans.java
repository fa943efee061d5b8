/*
 * Loads the YAML config when the proxy starts, first copying the bundled default into the data
 * directory if none exists. It then opens a Hikari pool from the database section, makes sure the
 * sync event table exists, and builds and starts the sync service chosen by sync.mode. After that
 * it creates the scope resolver. On shutdown the sync service is stopped before the pool its DAO
 * draws on is closed. Both getters return null until onProxyInitialize has run.
 */
package fr.ralvolio.easybans;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.*;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;
import com.zaxxer.hikari.HikariDataSource;
import fr.ralvolio.easybans.config.SyncConfig;
import fr.ralvolio.easybans.database.dao.SyncEventDao;
import fr.ralvolio.easybans.libs.snakeyaml.Yaml;
import fr.ralvolio.easybans.scope.ScopeResolver;
import fr.ralvolio.easybans.sync.*;

import org.slf4j.Logger;

import java.io.InputStream;
import java.nio.file.*;
import java.util.*;

@Plugin(id = "easybans")
public final class EasyBans {

    private final ProxyServer proxy;
    private final Logger logger;
    private final Path dataDirectory;
    private HikariDataSource dataSource;
    private SyncService syncService;
    private ScopeResolver scopeResolver;

    @Inject
    public EasyBans(ProxyServer proxy, Logger logger, @DataDirectory Path dataDirectory) {
        this.proxy = proxy;
        this.logger = logger;
        this.dataDirectory = dataDirectory;
    }

    @Subscribe
    public void onProxyInitialize(ProxyInitializeEvent event) throws Exception {
        Path file = dataDirectory.resolve("config.yml");
        if (Files.notExists(file)) {
            Files.createDirectories(dataDirectory);
            // The default is copied only when config.yml is absent, so an existing file is never
            // overwritten on restart.
            try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(defaults, file);
            }
        }
        // The root and the database and sync sections are cast to maps unchecked, so a wrongly
        // shaped file fails only when a value is first used.
        Map<String, Object> config = new Yaml().load(Files.readString(file));
        Map<String, Object> database = (Map<String, Object>) config.get("database");
        Map<String, Object> sync = (Map<String, Object>) config.get("sync");
        // Objects.toString gives null when sync.mode is missing, so fromConfig and isRecognized
        // both see null and never the text "null".
        String modeName = Objects.toString(sync.get("mode"), null);
        SyncMode mode = SyncMode.fromConfig(modeName);
        // The mode returned by fromConfig is kept even for an unrecognised name; this branch only
        // logs the raw text beside it.
        if (!SyncMode.isRecognized(modeName)) {
            logger.warn("Unknown sync.mode {}, using {}", modeName, mode);
        }
        dataSource = new HikariDataSource();
        dataSource.setJdbcUrl((String) database.get("url"));
        dataSource.setUsername((String) database.get("user"));
        dataSource.setPassword((String) database.get("password"));
        SyncEventDao dao = new SyncEventDao(dataSource);
        dao.createTable();
        // poll-interval-seconds is unboxed into the record's int, so leaving it out throws a
        // NullPointerException here.
        SyncConfig syncConfig = new SyncConfig(mode, (Integer) sync.get("poll-interval-seconds"), (String) sync.get("redis-uri"));
        syncService = SyncServiceFactory.create(syncConfig, dao, logger);
        syncService.start();
        scopeResolver = new ScopeResolver(proxy, (String) config.get("default-scope"));
        logger.info("EasyBans enabled, sync mode {}", mode);
    }

    @Subscribe
    public void onProxyShutdown(ProxyShutdownEvent event) {
        // The sync service stops before the pool closes, so scheduled polling is halted before its
        // connections go away.
        syncService.stop();
        dataSource.close();
    }

    public SyncService getSyncService() {
        return syncService;
    }

    public ScopeResolver getScopeResolver() {
        return scopeResolver;
    }
}
