package com.google.cloud.speech.v1;

/** Part of the Cloud Speech client stand-in (see SpeechClient): one transcript. */
public class SpeechRecognitionAlternative {
    private final String transcript;

    SpeechRecognitionAlternative(String transcript) {
        this.transcript = transcript;
    }

    public String getTranscript() {
        return transcript;
    }
}
