/*
 * Checks that TokenList splits text on a regex and that Token rejects some tags. Also checks that
 * groupRange merges a range into one Exception token, that Token equality ignores case for single
 * and grouped tokens, and that indexOfSublist finds a sublist.
 */
package nlp.tokens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenListTest {

    @Test
    public void tokenizesOnRegexAndRefusesExceptionOrNullTags() {
        // "the ; cat," gives two tokens, and the content "cat" shows that surrounding spaces are
        // trimmed; new tokens default to the tag OTHER.
        TokenList tokens = new TokenList("the ; cat,", "[,;]");
        assertEquals(2, tokens.size());
        assertEquals("the cat", tokens.toString());
        assertEquals("cat", tokens.get(1).getContent());
        assertEquals("OTHER", tokens.get(1).getTag());
        // Only group tokens carry Exception; a plain token built with Exception, or with a null
        // tag, throws.
        assertThrows(IllegalArgumentException.class, () -> new Token("cat", "Exception"));
        assertThrows(IllegalArgumentException.class, () -> new Token("cat", null));
    }

    @Test
    public void groupsRangeAndComparesTokens() {
        TokenList tokens = new TokenList("a new york b", " ");
        tokens.groupRange(1, 2);
        assertEquals(3, tokens.size());
        Token group = tokens.get(1);
        assertEquals("Exception", group.getTag());
        assertEquals("new york", group.toString());
        // A group equals another group with the same words in any case, but not one with different
        // words.
        assertEquals(group, new Token(new TokenList("New YORK", " ")));
        assertFalse(group.equals(new Token(new TokenList("new jersey", " "))));
        // Single tokens compare by content, ignoring case; their tags play no part.
        assertTrue(new Token("Cat", "NN").equals(new Token("cAT", "OTHER")));
        // A one-word group and a single token with the same word are equal in both directions.
        assertTrue(new Token(new TokenList("cat", " ")).equals(new Token("CAT", "NN")));
        assertTrue(new Token("CAT", "NN").equals(new Token(new TokenList("cat", " "))));
        assertTrue(new Token(new TokenList("Cat", " ")).equals(new Token(new TokenList("cAT", " "))));
    }

    @Test
    public void findsSublist() {
        TokenList source = new TokenList("a b c b d", " ");
        assertEquals(3, index(source, new TokenList("b d", " ")));
        assertEquals(-1, index(source, new TokenList("b a", " ")));
        assertEquals(-1, index(new TokenList("a b", " "), new TokenList("a b c", " ")));
        // An empty target matches at index 0.
        assertEquals(0, index(source, new TokenList()));
    }

    /**
     * Searches the full range of both lists, passing 0 as the source start, the target start and
     * the last argument.
     */
    private static int index(TokenList source, TokenList target) {
        return TokenList.indexOfSublist(source, 0, source.size(), target, 0, target.size(), 0);
    }
}
