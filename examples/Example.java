/*
 * Command-line demo that splits TEXT into space-separated tokens, tags them from TAGS, groups the
 * PHRASES into single tokens and counts their matches, inserts slash tokens using ALLOWED, and
 * builds a node tree from the result. Each stage is printed.
 */
import data.tree.NodeList;
import nlp.tagger.PosTagger;
import nlp.tagger.TreeBuilder;
import nlp.tokens.Token;
import nlp.tokens.TokenList;
import nlp.tokens.TokenProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Example {
    public static void main(String[] args) {
        if (args.length < 4) {
            System.out.println("usage: java -cp target/classes examples/Example.java TEXT TAGS PHRASES ALLOWED");
            return;
        }
        TokenList tokens = new TokenList(args[0], " ");
        String[] tags = args[1].split(" ");
        // Tags are paired with tokens by position, so TAGS needs at least as many space-separated
        // entries as TEXT has tokens; extra tags are ignored.
        for (int i = 0; i < tokens.size(); i++) {
            tokens.get(i).setTag(tags[i]);
            System.out.println(tokens.get(i) + " " + tags[i] + " " + PosTagger.classify(tags[i]));
        }
        List phrases = new ArrayList();
        // PHRASES is split only at commas outside brackets and quotes, so "a, [b, c]" gives the
        // two phrases "a" and "[b, c]".
        for (Object part : TreeBuilder.splitTopLevel(args[2])) {
            phrases.add(new TokenList((String) part, " "));
        }
        // Holds one counter per phrase, in the same order as phrases, for groupPhrases to fill.
        int[] occurrences = new int[phrases.size()];
        TokenProcessor.groupPhrases(tokens, phrases, occurrences);
        System.out.println(tokens + " " + Arrays.toString(occurrences));
        // Integer.parseInt throws NumberFormatException when ALLOWED is not an integer.
        TokenProcessor.insertSlashes(tokens, Integer.parseInt(args[3]));
        // The list now includes any inserted slash tokens, which are printed with their tags.
        for (Token token : tokens) {
            System.out.println(token + " " + token.getTag());
        }
        NodeList nodes = NodeList.create();
        TreeBuilder.buildTokens(nodes, tokens);
        System.out.println(nodes);
    }
}
