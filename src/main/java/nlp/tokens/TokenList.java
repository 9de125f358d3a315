/*
 * Holds an ordered run of tokens, built by splitting text, and supports finding a token sequence
 * and collapsing a range into one grouped token.
 */
package nlp.tokens;

import java.util.ArrayList;
import java.util.List;

public final class TokenList extends ArrayList<Token> {
    public TokenList(String content, String tokenDelimiter) {
        // The delimiter is a regular expression, and every piece is tagged "OTHER".
        for (String token : content.split(tokenDelimiter)) {
            this.add(new Token(token, "OTHER"));
        }
    }

    public TokenList() {
    }

    private TokenList(List<Token> fromSublist) {
        super(fromSublist);
    }

    // The offsets and fromIndex are accepted but not applied; matching always starts at index 0.
    static int indexOfSublist(TokenList source, int sourceOffset, int sourceCount, TokenList target, int targetOffset, int targetCount, int fromIndex) {
        // With an empty source, only an empty target matches, at index sourceCount.
        if (sourceCount <= 0) {
            if (targetCount == 0) {
                return sourceCount;
            }
            return -1;
        }
        if (targetCount == 0) {
            return 0;
        }
        Token first = target.get(0);
        // max is the last start where the target still fits; a 5-token source and 2-token target
        // give 3.
        int max = sourceCount - targetCount;
        for (int i = 0; i <= max; i++) {
            if (!source.get(i).equals(first)) {
                // Advances i to the next token equal to the target's first token, using Token's
                // case-insensitive equals.
                while (++i <= max && !source.get(i).equals(first)) {
                }
            }
            if (i > max) continue;
            int j = i + 1;
            // end is i plus the target length; the match holds only if j reaches it. A one-token
            // target returns i at once.
            int end = j + targetCount - 1;
            int k = 1;
            while (j < end) {
                if (!source.get(j).equals(target.get(k))) break;
                ++j;
                ++k;
            }
            if (j != end) continue;
            return i;
        }
        return -1;
    }

    public final void groupRange(int start, int count) {
        // The range is copied before removal because subList is a view of this list; groupRange(1,
        // 2) on [a, b, c, d] gives [a, (b c), d].
        TokenList subList = new TokenList(this.subList(start, start + count));
        this.removeRange(start, start + count);
        this.add(start, new Token(subList));
    }

    @Override
    public final String toString() {
        StringBuilder accum = new StringBuilder();
        for (Token t : this) {
            accum.append(t.toString()).append(" ");
        }
        return accum.substring(0, accum.length() - 1);
    }
}
