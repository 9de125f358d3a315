/*
 * Checks that TreeBuilder turns a tagged token list into node maps, with grouped tokens becoming
 * nodes that have child lists. Also checks that splitTopLevel splits text only at commas outside
 * brackets and quotes.
 */
package nlp.tagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import data.tree.Node;
import data.tree.NodeList;
import nlp.tokens.TokenList;

import org.junit.Test;

public class TreeBuilderTest {

	@Test
	public void buildsOneNodePerTokenAndMarksSlashes() {
		TokenList tl = new TokenList("/ in New York / ran", " ");
		tl.get(0).setTag("Slash");
		tl.get(1).setTag("IN");
		tl.get(4).setTag("Slash");
		// Merges "New York" into one Exception-tagged token, leaving five entries: slash, in, the
		// group, slash, ran.
		tl.groupRange(2, 2);
		NodeList nodes = NodeList.create();
		TreeBuilder.buildTokens(nodes, tl);

		// Neither Slash token becomes a node of its own.
		assertEquals(3, nodes.size());
		assertEquals("in", nodes.get(0).get("word"));
		assertEquals("IN", nodes.get(0).get("tagged"));
		// The leading slash puts no slashed key on "in", while the group after the second slash
		// gets slashed=true.
		assertFalse(nodes.get(0).containsKey("slashed"));
		Node group = nodes.get(1);
		assertEquals("Exception", group.get("tagged"));
		assertEquals(true, group.get("slashed"));
		NodeList children = (NodeList) group.get("tokens");
		assertEquals(2, children.size());
		assertEquals("York", children.get(1).get("word"));
		assertEquals("ran", nodes.get(2).get("word"));
	}

	@Test
	public void splitsOnTopLevelCommasOnly() {
		assertEquals(Arrays.asList("a", "[b, c]", "'d, e'"), TreeBuilder.splitTopLevel("a, [b, c], 'd, e'"));
		// A trailing comma yields a final empty string.
		assertEquals(Arrays.asList("{b, c}", "\"d, e\"", ""), TreeBuilder.splitTopLevel("{b, c}, \"d, e\","));
		// After the unmatched closing brace, the remaining text ", c" is dropped.
		assertEquals(Arrays.asList("a", "b"), TreeBuilder.splitTopLevel("a, b}, c"));
	}
}
