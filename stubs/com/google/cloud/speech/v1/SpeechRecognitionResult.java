package com.google.cloud.speech.v1;

import java.util.Collections;
import java.util.List;

/** Part of the Cloud Speech client stand-in (see SpeechClient): one result, its alternatives. */
public class SpeechRecognitionResult {
    private final List<SpeechRecognitionAlternative> alternatives;

    SpeechRecognitionResult(SpeechRecognitionAlternative alternative) {
        // Always one alternative here; the library's result can hold several.
        this.alternatives = Collections.singletonList(alternative);
    }

    public List<SpeechRecognitionAlternative> getAlternativesList() {
        return alternatives;
    }
}
