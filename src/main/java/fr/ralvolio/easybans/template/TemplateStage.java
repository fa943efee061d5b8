/*
 * One template stage: an after count, an optional duration, a reason and an optional kickscreen
 * key.
 */
package fr.ralvolio.easybans.template;

import java.time.Duration;
import java.util.Optional;

public record TemplateStage(
    int after,
    Optional<Duration> duration,
    String reason,
    Optional<String> kickscreenKey
) {
}
