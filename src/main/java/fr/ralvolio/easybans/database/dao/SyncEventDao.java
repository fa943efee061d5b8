/*
 * Stores sync events in one append-only SQL table reached through the given DataSource, opening
 * and closing a connection on every call. Each event is written with the current epoch
 * milliseconds and the sending node's id. Events are read back in id order, so callers track their
 * progress by remembering the highest id they have seen. createTable must run before insert,
 * latestId or findAfter.
 */
package fr.ralvolio.easybans.database.dao;

import fr.ralvolio.easybans.sync.SyncEvent;
import fr.ralvolio.easybans.sync.SyncEventType;

import javax.sql.DataSource;
import java.sql.*;
import java.util.ArrayList;
import java.util.List;

public final class SyncEventDao {

    private final DataSource dataSource;

    public SyncEventDao(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * IF NOT EXISTS lets every node run this on each start without failing. The auto-increment id
     * gives the total order that readers rely on.
     */
    public void createTable() throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            connection.createStatement().execute("CREATE TABLE IF NOT EXISTS easybans_sync_events (id BIGINT AUTO_INCREMENT"
                + " PRIMARY KEY, type VARCHAR(32), payload TEXT, origin_node VARCHAR(36), created_at BIGINT)");
        }
    }

    public void insert(SyncEventType type, String payload, String originNode) throws SQLException {
        try (Connection connection = dataSource.getConnection(); PreparedStatement statement = connection.prepareStatement(
                "INSERT INTO easybans_sync_events (type, payload, origin_node, created_at) VALUES (?, ?, ?, ?)")) {
            statement.setString(1, type.name());
            statement.setString(2, payload);
            statement.setString(3, originNode);
            statement.setLong(4, System.currentTimeMillis());
            statement.executeUpdate();
        }
    }

    /**
     * On an empty table MAX(id) is SQL NULL and getLong returns 0 for it, so a reader starts at 0
     * and findAfter(0) then returns every row.
     */
    public long latestId() throws SQLException {
        try (Connection connection = dataSource.getConnection()) {
            ResultSet rows = connection.createStatement().executeQuery("SELECT MAX(id) FROM easybans_sync_events");
            rows.next();
            return rows.getLong(1);
        }
    }

    /**
     * Columns are read by position, so this depends on the column order in CREATE TABLE: id, type,
     * payload, origin_node, created_at. valueOf throws if a stored type name is no longer a
     * SyncEventType constant.
     */
    public List<SyncEvent> findAfter(long id) throws SQLException {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement("SELECT * FROM easybans_sync_events WHERE id > ? ORDER BY id")) {
            statement.setLong(1, id);
            ResultSet rows = statement.executeQuery();
            List<SyncEvent> events = new ArrayList<>();
            while (rows.next()) {
                events.add(new SyncEvent(rows.getLong(1), SyncEventType.valueOf(rows.getString(2)), rows.getString(3),
                    rows.getString(4), rows.getLong(5)));
            }
            return events;
        }
    }
}
