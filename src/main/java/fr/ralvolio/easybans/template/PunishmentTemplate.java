/*
 * Named template that ties one punishment type to a list of stages.
 */
package fr.ralvolio.easybans.template;

import fr.ralvolio.easybans.punishment.PunishmentType;

import java.util.List;

public record PunishmentTemplate(
    String id,
    PunishmentType type,
    List<TemplateStage> stages
) {
}
