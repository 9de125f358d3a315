/*
 * Word classes for tags, with OTHER for tags that are not recognized.
 */
package nlp.tokens;

public enum PartOfSpeech {
    Noun, Pronoun, Verb, Adverb, Adjective, Conjunction, Preposition, Article, Punctuation, Exception, OTHER
}
