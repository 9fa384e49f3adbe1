// Stand-in for SeekBarHint.OnSeekBarHintProgressChangeListener (obfuscated o): the hint for a value.
package it.moondroid.seekbarhint.library;

public interface o {
    String a(SeekBarHint seekBarHint, int progress);
}
