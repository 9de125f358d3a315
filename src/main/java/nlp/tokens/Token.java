/*
 * A token holds either one trimmed word with a tag or a nested TokenList tagged "Exception".
 * toString flattens groups with spaces. equals ignores tags and case, and treats a one-token group
 * as equal to that token.
 */
package nlp.tokens;

import java.util.List;

public final class Token {
    private Object content;
    private String tag;

    public Token(String word, String tag) {
        // The "Exception" tag is reserved for groups built by the other constructor; a null word
        // throws from trim.
        if (tag == null || tag.equals("Exception")) {
            throw new IllegalArgumentException("Single word cannot be exception : " + word);
        }
        this.content = word.trim();
        this.tag = tag;
    }

    public Token(TokenList tl) {
        this.content = tl;
        this.tag = "Exception";
    }

    /**
     * A grouped token counts as the size of its inner list, so a one-word group equals a plain
     * token with the same word.
     */
    private int tokenCount() {
        if (this.tag.equals("Exception")) {
            return ((List) this.content).size();
        }
        return 1;
    }

    @Override
    public final String toString() {
        if (this.tag.equals("Exception")) {
            StringBuilder accum = new StringBuilder();
            for (Token t : (TokenList) this.content) {
                accum.append(t.toString()).append(" ");
            }
            // Drops the trailing space; an empty group throws here because the length is zero.
            return accum.substring(0, accum.length() - 1);
        }
        return this.content.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Token) {
            int tokenCount = tokenCount();
            // Tokens with different counts never match, so a plain token never equals a two-token
            // group.
            if (tokenCount == ((Token) obj).tokenCount()) {
                if (tokenCount == 1) {
                    // A one-token group is compared by delegating to its inner token, so
                    // Token("The") equals a group holding Token("the").
                    if (((Token) obj).content instanceof TokenList) {
                        return ((TokenList) ((Token) obj).content).get(0).equals(this);
                    }
                    if (this.content instanceof TokenList) {
                        return ((String) ((TokenList) this.content).get(0).content).equalsIgnoreCase((String) ((Token) obj).content);
                    }
                    return ((String) this.content).equalsIgnoreCase((String) ((Token) obj).content);
                }
                // Groups of equal size above one compare their lists element by element with
                // Token.equals.
                return this.content.equals(((Token) obj).content);
            }
        }
        return false;
    }

    public final Object getContent() {
        return this.content;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
