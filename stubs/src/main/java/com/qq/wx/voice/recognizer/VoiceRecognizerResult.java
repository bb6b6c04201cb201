package com.qq.wx.voice.recognizer;

import java.util.List;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the
 * sentences recognised, one Word each.
 */
public class VoiceRecognizerResult {

	public List<Word> words;

	public static class Word {
		public String text;
	}
}
