/*
 * Turns token lists into trees of Node maps and splits strings on top-level commas. buildTokens
 * walks a TokenList, gives each token a node with "word" and "tagged", and recurses into grouped
 * tokens. Slash tokens add no node; they set "slashed" on the node before them. splitTopLevel
 * scans character by character, tracking nesting depth and quote state.
 */
package nlp.tagger;

import data.tree.Node;
import data.tree.NodeList;
import nlp.tokens.Token;
import nlp.tokens.TokenList;

import java.util.ArrayList;

public class TreeBuilder {

	public static void buildTokens(NodeList tokens, TokenList tl) {
		Node prevToken = null;
		for (Token t : tl) {
			Node curToken = Node.create();
			// For a grouped token, "word" holds the inner TokenList itself, and its children are
			// built into a nested "tokens" list.
			if (t.getTag().equals("Exception")) {
				curToken.set("word", t.getContent());
				curToken.set("tagged", t.getTag());
				NodeList children = NodeList.create();
				curToken.set("tokens", children);
				
				buildTokens(children, (TokenList)t.getContent());
			} else if (t.getTag().equals("Slash")) {
				if (prevToken != null) {
					prevToken.set("slashed", true);
				}
				// Skipping here also leaves prevToken unchanged, so consecutive slashes all mark
				// the same node, and a leading slash is dropped.
				continue;
			} else {
				curToken.set("word", t.getContent());
				curToken.set("tagged", t.getTag());
			}
			tokens.add(curToken);
			prevToken = curToken;
		}
	}

	// Splits on commas that are outside brackets, braces and quoted strings.
	public static ArrayList splitTopLevel(String toSplit) {
		ArrayList results = new ArrayList();
		int bracketCount = 0;
		int mapCount = 0;
		int startOffset = 0;
		int endOffset = toSplit.length();
		boolean inStringDouble = false;
		boolean inStringSingle = false;
		boolean lastEscape = false;
		for (int pos = 0; pos < toSplit.length(); pos++) {
			char c = toSplit.charAt(pos);
			if (!inStringSingle && !inStringDouble) {
				if (c == '{') {
					mapCount++;
				} else if (c == '[') {
					bracketCount++;
				} else if (c == '}') {
					// An unmatched closer stops the scan and anything after it is discarded;
					// "a,b],c" gives ["a", "b"].
					if (--mapCount < 0) {
						endOffset = pos;
						break;
					}
				} else if (c == ']' && --bracketCount < 0) {
					endOffset = pos;
					break;
				}
				if (c == ',' && mapCount == 0 && bracketCount == 0) {
					results.add(toSplit.substring(startOffset, pos).trim());
					startOffset = pos + 1;
				}
			}
			if (c == '\"' && !inStringSingle) {
				boolean isFollowedByComma;
				// An escaped double quote toggles string state only when the next two characters
				// are a comma and a double quote.
				if (lastEscape) {
					isFollowedByComma = pos + 2 < toSplit.length() && toSplit.charAt(pos + 1) == ',' && toSplit.charAt(pos + 2) == '\"';
					if (isFollowedByComma) {
						inStringDouble = !inStringDouble;
					}
				} else {
					inStringDouble = !inStringDouble;
				}
			} else if (c == '\'' && !lastEscape && !inStringDouble) {
				inStringSingle = !inStringSingle;
			}
			// Only the immediately preceding character counts as an escape.
			lastEscape = c == '\\';
		}
		// The last piece is always added, so "a," gives ["a", ""] and an empty string gives [""].
		results.add(toSplit.substring(startOffset, endOffset).trim());
		return results;
	}
}
