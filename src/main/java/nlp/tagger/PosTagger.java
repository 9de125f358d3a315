/*
 * Maps part-of-speech tag codes such as NN or VBD onto PartOfSpeech categories. A static
 * initializer fills one shared map from each tag code to a category name, and classify looks the
 * name up and switches it to the enum constant.
 */
package nlp.tagger;

import nlp.tokens.PartOfSpeech;

import java.util.HashMap;
import java.util.Map;

public final class PosTagger {

	private static Map tagMap;

	static {
		tagMap = new HashMap();
		String[] entries = new String[] { 
			"NN,NNS,NNP,NNPS NOUN", 
			"PRP,PRP$,WP$,WP,WDT PNOUN", 
			"VB,VBD,VBG,VBN,VBP,VBZ,MD VERB", 
			"RB,RBR,RBS,WRB ADV", 
			"JJ,JJR,JJS ADJ", 
			"CC CONJ",
			"TO,IN PREP", 
			"DT ART", 
			"Exception Exception", 
			"Symbol SYMBOL" 
		};
		for (String tagEntry : entries) {
			try {
				// Each entry is a comma list of tags, a space, then the category name; for example
				// "CC CONJ" maps CC to CONJ.
				String[] split = tagEntry.split(" ", 2);
				String[] tags = split[0].split(",");
				for (String tag : tags) {
					tagMap.put(tag, split[1]);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static PartOfSpeech classify(String tag) {
		String type = (String) tagMap.get(tag);
		if (type == null) {
			// Unmapped tags starting with a letter become OTHER; others, such as ",", become
			// Punctuation. An empty tag throws from charAt(0).
			if (Character.isAlphabetic(tag.charAt(0))) {
				type = "OTHER";
			} else {
				type = "SYMBOL";
			}
		}
		switch (type) {
			case "NOUN":
				return PartOfSpeech.Noun;
			case "PNOUN":
				return PartOfSpeech.Pronoun;
			case "VERB":
				return PartOfSpeech.Verb;
			case "ADV":
				return PartOfSpeech.Adverb;
			case "ADJ":
				return PartOfSpeech.Adjective;
			case "CONJ":
				return PartOfSpeech.Conjunction;
			case "PREP":
				return PartOfSpeech.Preposition;
			case "ART":
				return PartOfSpeech.Article;
			case "SYMBOL":
				return PartOfSpeech.Punctuation;
			case "Exception":
				return PartOfSpeech.Exception;
			default:
				return PartOfSpeech.OTHER;
		}
	}

}
