/*
 * Unchecked serializer exception that carries only a message and passes it to the YAMLException
 * base class.
 */
package fr.ralvolio.easybans.libs.snakeyaml.serializer;

import fr.ralvolio.easybans.libs.snakeyaml.error.YAMLException;

public class SerializerException extends YAMLException {

    private static final long serialVersionUID = 2632638197498912433L;

    public SerializerException(String message) {
        super(message);
    }

}
