package com.google.cloud.speech.v1;

/** Part of the Cloud Speech client stand-in (see SpeechClient): a recognize request. */
public class RecognizeRequest {
    private final RecognitionAudio audio;

    private RecognizeRequest(RecognitionAudio audio) {
        this.audio = audio;
    }

    public RecognitionAudio getAudio() {
        return audio;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private RecognitionAudio audio;

        /**
         * Drops the config, unlike the library's builder, which sends it.
         */
        public Builder setConfig(RecognitionConfig config) {
            return this;
        }

        public Builder setAudio(RecognitionAudio audio) {
            this.audio = audio;
            return this;
        }

        public RecognizeRequest build() {
            return new RecognizeRequest(audio);
        }
    }
}
