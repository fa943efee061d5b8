package fr.ralvolio.easybans.libs.snakeyaml.introspector;

/**
 * Configuration option to choose explicitly which properties must be
 * serialized
 */
public enum BeanAccess {
    DEFAULT,

    FIELD,

    PROPERTY,

}
