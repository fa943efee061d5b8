/*
 * Picks the sync backend from a config string, ignoring case and surrounding spaces.
 */
package fr.ralvolio.easybans.sync;

public enum SyncMode {
    NONE,
    DATABASE,
    REDIS;

    /**
     * Null and unknown values both fall back to DATABASE: " Redis " gives REDIS, while "memory"
     * gives DATABASE.
     */
    public static SyncMode fromConfig(String value) {
        if (value == null) return DATABASE;
        return switch (value.trim().toLowerCase()) {
            case "none", "off", "disabled" -> NONE;
            case "database", "db" -> DATABASE;
            case "redis" -> REDIS;
            default -> DATABASE;
        };
    }

    /**
     * Reports whether fromConfig would map the value on purpose rather than by fallback; null
     * counts as recognized.
     */
    public static boolean isRecognized(String value) {
        if (value == null) return true;
        return switch (value.trim().toLowerCase()) {
            case "none", "off", "disabled", "database", "db", "redis" -> true;
            default -> false;
        };
    }
}
