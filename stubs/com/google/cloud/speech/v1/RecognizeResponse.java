package com.google.cloud.speech.v1;

import java.util.List;

/** Part of the Cloud Speech client stand-in (see SpeechClient): the results of a request. */
public class RecognizeResponse {
    private final List<SpeechRecognitionResult> results;

    RecognizeResponse(List<SpeechRecognitionResult> results) {
        this.results = results;
    }

    public List<SpeechRecognitionResult> getResultsList() {
        return results;
    }
}
