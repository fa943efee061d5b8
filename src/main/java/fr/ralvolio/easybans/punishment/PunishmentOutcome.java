/*
 * Result codes that a punishment operation can report back to its caller.
 */
package fr.ralvolio.easybans.punishment;

public enum PunishmentOutcome {
    SUCCESS,
    ALREADY_PUNISHED,
    TEMPLATE_NOT_FOUND,
    TEMPLATE_WRONG_TYPE,
    NOT_FOUND
}
