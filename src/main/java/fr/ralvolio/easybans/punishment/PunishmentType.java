/*
 * Punishment kinds, where isTimed separates the timed kinds from the rest.
 */
package fr.ralvolio.easybans.punishment;

public enum PunishmentType {
    BAN,
    MUTE,
    WARN,
    KICK,
    NOTE;

    /**
     * True only for BAN, MUTE and WARN; KICK and NOTE give false.
     */
    public boolean isTimed() {
        return this == BAN || this == MUTE || this == WARN;
    }
}
