/*
 * Rewrites token lists in place. groupPhrases collapses the first occurrence of each phrase into a
 * grouped token and counts the hits per phrase. insertSlashes inserts slash marker tokens at
 * clause boundaries, counting tokens since the last split. The "Slash" tag it uses is what
 * TreeBuilder.buildTokens turns into "slashed" flags.
 */
package nlp.tokens;

import nlp.tagger.PosTagger;

import java.util.List;

public final class TokenProcessor {
    /**
     * One shared instance is inserted at every split point.
     */
    private static Token slashToken = new Token("/", "Slash");

    /**
     * Phrases run in list order against the list as already grouped, so tokens inside an earlier
     * multi-token group cannot match later phrases. occurrences needs at least phrases.size()
     * slots.
     */
    public static TokenList groupPhrases(TokenList tokenList, List phrases, int[] occurrences) {
        for (int i = 0; i < phrases.size(); i++) {
            TokenList phrase = (TokenList) phrases.get(i);
            int index = TokenList.indexOfSublist(tokenList, 0, tokenList.size(), phrase, 0, phrase.size(), 0);
            if (index != -1) {
                tokenList.groupRange(index, phrase.size());
                occurrences[i]++;
            }
        }
        return tokenList;
    }

    public static TokenList insertSlashes(TokenList tokenList, int allowedWithoutSplit) {
        int tokensWithoutSplit = 0;
        for (int i = 0; i < tokenList.size(); i++) {
            Token token = tokenList.get(i);
            switch (PosTagger.classify(token.getTag())) {
                case Preposition:
                case Conjunction:
                    // Once the threshold is met, the slash goes before the word and the counter
                    // resets without counting it. With allowedWithoutSplit 3, "a b c in" gets a
                    // slash before "in".
                    if (tokensWithoutSplit >= allowedWithoutSplit) {
                        // Post-increment leaves i on the current token after insertion, so the
                        // loop's increment steps past it and the slash is never classified.
                        tokenList.add(i++, slashToken);
                        tokensWithoutSplit = 0;
                        break;
                    }
                    tokensWithoutSplit += 1;
                    break;
                case Punctuation:
                    // "Symbol" maps back to Punctuation in PosTagger, so a second pass still sees
                    // these tokens as punctuation.
                    token.setTag("Symbol");
                    switch (token.getContent().toString()) {
                        case "!":
                        case ".":
                        case ":":
                        case ";":
                        case "?":
                            // sentence-ending marks always split after the symbol
                            i++;
                            tokenList.add(i, slashToken);
                            tokensWithoutSplit = 0;
                            break;
                        case "(":
                        case "-":
                        case "\u2013":
                            // opening marks always split before the symbol
                            tokenList.add(i++, slashToken);
                            tokensWithoutSplit = 0;
                            break;
                        case ")":
                        case ",":
                            // these split after the symbol only once enough tokens have passed
                            if (tokensWithoutSplit >= allowedWithoutSplit) {
                                i++;
                                tokenList.add(i, slashToken);
                                tokensWithoutSplit = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case Exception:
                    if (tokensWithoutSplit >= allowedWithoutSplit) {
                        tokenList.add(i++, slashToken);
                        tokensWithoutSplit = 0;
                        break;
                    } else {
                        // A group counts as its inner token count, so a three-word phrase adds 3.
                        tokensWithoutSplit += ((TokenList) token.getContent()).size();
                        break;
                    }
                default:
                    // All other categories, including OTHER, add one token to the run.
                    tokensWithoutSplit += 1;
                    break;
            }
        }
        return tokenList;
    }
}
