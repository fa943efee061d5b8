package fr.ralvolio.easybans.libs.snakeyaml.parser;

import fr.ralvolio.easybans.libs.snakeyaml.events.Event;

/**
 * <p>
 * The Parser interface describes the operations that can be performed on a YAML
 * parser.
 * </p>
 *
 */
public interface Parser {
    /**
     * Check the parsed stream for next event type for the current document.
     *
     * @param choice
     *            event type
     * @return <code>true</code> if the next event matches the
     *         specified type, <code>false</code> otherwise
     */
    boolean checkEvent(Event.ID choice);

    /**
     * Return but not consume the next event to be parsed (for the current
     * document).
     *
     * @return the next event
     */
    Event peekEvent();

    /**
     * Consume and return the next event (for the current document).
     *
     * @return the next event
     */
    Event getEvent();
}
