package com.google.cloud.speech.v1;

/** Part of the Cloud Speech client stand-in (see SpeechClient): how the audio is encoded. */
public class RecognitionConfig {
    public enum AudioEncoding { AMR_WB }

    private final AudioEncoding encoding;
    private final String languageCode;
    private final int sampleRateHertz;

    private RecognitionConfig(AudioEncoding encoding, String languageCode, int sampleRateHertz) {
        this.encoding = encoding;
        this.languageCode = languageCode;
        this.sampleRateHertz = sampleRateHertz;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private AudioEncoding encoding;
        private String languageCode;
        private int sampleRateHertz;

        public Builder setEncoding(AudioEncoding encoding) {
            this.encoding = encoding;
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        public Builder setSampleRateHertz(int sampleRateHertz) {
            this.sampleRateHertz = sampleRateHertz;
            return this;
        }

        public RecognitionConfig build() {
            return new RecognitionConfig(encoding, languageCode, sampleRateHertz);
        }
    }
}
