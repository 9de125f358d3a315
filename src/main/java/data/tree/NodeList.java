/*
 * Ordered list of Node maps, such as one level of the tree.
 */
package data.tree;

import java.util.ArrayList;

public class NodeList extends ArrayList<Node> {

	public static NodeList create() {
		return new NodeList();
	}
}
