package fr.ralvolio.easybans.libs.snakeyaml.serializer;

import fr.ralvolio.easybans.libs.snakeyaml.nodes.Node;

/**
 * Public, so code outside this package can supply its own anchor naming.
 */
public interface AnchorGenerator {
    /**
     * Generate the next Anchor to be used for the given {@link Node}
     *
     * @param node
     *            the Node to generate the Anchor for
     * @return the generated Anchor
     */
    String nextAnchor(Node node);
}
