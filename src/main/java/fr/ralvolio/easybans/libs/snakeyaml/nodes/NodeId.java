package fr.ralvolio.easybans.libs.snakeyaml.nodes;

/**
 * Identify the node kind.
 */
public enum NodeId {
    /**
     * Identifies {@link ScalarNode}
     */
    scalar,
    /**
     * Identifies {@link SequenceNode}
     */
    sequence,
    /**
     * Identifies {@link MappingNode}
     */
    mapping,
    /**
     * Identifies {@link AnchorNode}
     */
    anchor
}
