/*
 * Setters drop their values here; the library's builder keeps them.
 */
package com.google.cloud.speech.v1;

/** Part of the Cloud Speech client stand-in (see SpeechClient): how the audio is encoded. */
public class RecognitionConfig {
    public enum AudioEncoding { AMR_WB }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setEncoding(AudioEncoding encoding) {
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            return this;
        }

        public Builder setSampleRateHertz(int sampleRateHertz) {
            return this;
        }

        public RecognitionConfig build() {
            return new RecognitionConfig();
        }
    }
}
