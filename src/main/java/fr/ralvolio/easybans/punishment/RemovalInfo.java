/*
 * Immutable record of who removed something, when it was removed, and the reason.
 */
package fr.ralvolio.easybans.punishment;

import java.time.Instant;
import java.util.UUID;

public record RemovalInfo(
    UUID removedByUuid,
    String removedByName,
    Instant removedAt,
    String removedReason
) {
}
