package fr.ralvolio.easybans.libs.snakeyaml.representer;

import fr.ralvolio.easybans.libs.snakeyaml.nodes.Node;

/**
 * General interface for all the representers to implement
 */
public interface Represent {
    /**
     * Represent the JVM data
     *
     * @param data - Java object to represent
     * @return the node tree
     */
    Node representData(Object data);
}
