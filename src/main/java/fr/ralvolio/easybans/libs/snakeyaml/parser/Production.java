package fr.ralvolio.easybans.libs.snakeyaml.parser;

import fr.ralvolio.easybans.libs.snakeyaml.events.Event;

/**
 * Package-private, so implementations can only live in the parser package.
 */
interface Production {
    /**
     * Produce the event.
     *
     * @return Event.
     */
    Event produce();
}
