package fr.ralvolio.easybans.libs.snakeyaml.scanner;

import fr.ralvolio.easybans.libs.snakeyaml.tokens.Token;

/**
 * <p>
 * The Scanner interface describes the operations that can be performed on a YAML
 * scanner.
 * </p>
 *
 */
public interface Scanner {
    /**
     * Check whether the current token ID is in the provided choices.
     *
     * @param choices
     *            the choices to check
     * @return <code>true</code> if the next token is in choices,
     *         <code>false</code> otherwise
     */
    boolean checkToken(Token.ID... choices);

    /**
     * Return but not remove the current token.
     *
     * @return the peeked token
     */
    Token peekToken();

    /**
     * Return and remove the next token to be processed.
     *
     * @return the token
     */
    Token getToken();

    /**
     * Reset the document index.
     */
    void resetDocumentIndex();
}
