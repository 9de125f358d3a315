/*
 * Checks that TokenProcessor.groupPhrases merges phrase matches into group tokens and counts them
 * per phrase. Also checks that insertSlashes adds shared Slash tokens based on tags and a numeric
 * limit, with the expected text in each case traced word by word.
 */
package nlp.tokens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class TokenProcessorTest {

    @Test
    public void groupsFirstMatchOfEachPhraseInRegroupedList() {
        TokenList tokens = new TokenList("a b c a b", " ");
        int[] occurrences = new int[2];
        // "A B" matches "a b" regardless of case. The counts {1, 0} show that only the first match
        // is grouped, and "b c" then finds nothing because its b is now inside the group.
        TokenProcessor.groupPhrases(tokens, Arrays.asList(new TokenList("A B", " "), new TokenList("b c", " ")), occurrences);
        assertArrayEquals(new int[] {1, 0}, occurrences);
        // The four tokens are the group, c, and the second "a b", which stays ungrouped.
        assertEquals(4, tokens.size());
        assertEquals("Exception", tokens.get(0).getTag());
        assertEquals("OTHER", tokens.get(3).getTag());
    }

    @Test
    public void insertsSlashesBeforePrepositionsAndAfterSentenceEnds() {
        TokenList tokens = tagged("on a in b . c", "IN DT IN DT . NN");
        TokenProcessor.insertSlashes(tokens, 1);
        // With limit 1, a slash is placed before the second "in" but not before "on" at the start,
        // and another follows the period.
        assertEquals("on a / in b . / c", tokens.toString());
        // The period at index 5 is retagged Symbol.
        assertEquals("Symbol", tokens.get(5).getTag());
        assertEquals("Slash", tokens.get(2).getTag());
        // Both inserted slashes are one Token instance.
        assertSame(tokens.get(2), tokens.get(6));
    }

    @Test
    public void splitsAroundMarksAndCountsGroupsByInnerSize() {
        TokenList tokens = tagged("( a ) b , c", "( NN ) NN , NN");
        TokenProcessor.insertSlashes(tokens, 2);
        // With limit 2, a slash is placed before the opening bracket and another after the comma.
        assertEquals("/ ( a ) b , / c", tokens.toString());

        tokens = tagged("a new york and b c x d e", "NN NNP NNP CC NN NN NN NN NN");
        tokens.groupRange(1, 2);
        tokens.groupRange(6, 2);
        TokenProcessor.insertSlashes(tokens, 3);
        // With limit 3, slashes are placed before "and" and before "d"; following the test's name,
        // each group counts as its number of inner words.
        assertEquals("a new york / and b c x / d e", tokens.toString());
    }

    /**
     * Tags are applied by position, one per word.
     */
    private static TokenList tagged(String words, String tags) {
        TokenList tokens = new TokenList(words, " ");
        String[] split = tags.split(" ");
        for (int i = 0; i < split.length; i++) {
            tokens.get(i).setTag(split[i]);
        }
        return tokens;
    }
}
