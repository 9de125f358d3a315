/*
 * Checks PosTagger.classify against one sample tag from each word class, and checks that
 * unrecognized tags and tags in the wrong case fall back to OTHER.
 */
package nlp.tagger;

import static org.junit.Assert.assertEquals;

import nlp.tokens.PartOfSpeech;

import org.junit.Test;

public class PosTaggerTest {

	@Test
	public void classifiesOneTagOfEachGroup() {
		// Tags and expected classes are paired by index; both "," and "Symbol" map to Punctuation.
		String[] tags = { "NNS", "PRP$", "VBD", "WRB", "JJR", "CC", "TO", "DT", ",", "Symbol", "Exception" };
		PartOfSpeech[] parts = { PartOfSpeech.Noun, PartOfSpeech.Pronoun, PartOfSpeech.Verb, PartOfSpeech.Adverb,
				PartOfSpeech.Adjective, PartOfSpeech.Conjunction, PartOfSpeech.Preposition, PartOfSpeech.Article,
				PartOfSpeech.Punctuation, PartOfSpeech.Punctuation, PartOfSpeech.Exception };
		for (int i = 0; i < tags.length; i++) {
			assertEquals(tags[i], parts[i], PosTagger.classify(tags[i]));
		}
	}

	@Test
	public void unknownLetterTagsAreOtherAndLookupIsCaseSensitive() {
		assertEquals(PartOfSpeech.OTHER, PosTagger.classify("Slash"));
		// Lowercase "nn" is not read as a noun tag, so the lookup is case-sensitive.
		assertEquals(PartOfSpeech.OTHER, PosTagger.classify("nn"));
	}
}
