/*
 * Insertion-ordered, string-keyed map that serves as one tree node.
 */
package data.tree;

import java.util.LinkedHashMap;

public class Node extends LinkedHashMap<String, Object> {

	public static Node create() {
		return new Node();
	}

	public void set(String key, Object value) {
		put(key, value);
	}
}
