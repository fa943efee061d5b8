/*
 * Pairs a warning count with the list of commands tied to it.
 */
package fr.ralvolio.easybans.warning;

import java.util.List;

public record WarningThreshold(
    int count,
    List<String> commands
) {
}
