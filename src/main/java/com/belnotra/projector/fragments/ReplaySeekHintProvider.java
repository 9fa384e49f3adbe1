/*
 * Supplies the seek bar's hint text: the playback time for the thumb value, on the same 0 to 1000
 * scale that ReplaySeekBarListener uses.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.util.TimeFormatter;

import it.moondroid.seekbarhint.library.SeekBarHint;

class ReplaySeekHintProvider implements SeekBarHint.OnSeekBarHintProgressChangeListener {
        private final ReplayFragment fragment;

        ReplaySeekHintProvider(ReplayFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public String onHintTextChanged(SeekBarHint seekBarHint, int value) {
            // Until the player exists, the hint is an empty string instead of a time.
            return fragment.mediaController == null ? "" :
                    TimeFormatter.formatDuration((long) fragment.mediaController.getDuration() * value / 1000L);
        }
    }
