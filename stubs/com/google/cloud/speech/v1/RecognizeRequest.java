package com.google.cloud.speech.v1;

/** Part of the Cloud Speech client stand-in (see SpeechClient): a recognize request. */
public class RecognizeRequest {
    private final RecognitionConfig config;
    private final RecognitionAudio audio;

    private RecognizeRequest(RecognitionConfig config, RecognitionAudio audio) {
        this.config = config;
        this.audio = audio;
    }

    public RecognitionConfig getConfig() {
        return config;
    }

    public RecognitionAudio getAudio() {
        return audio;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private RecognitionConfig config;
        private RecognitionAudio audio;

        public Builder setConfig(RecognitionConfig config) {
            this.config = config;
            return this;
        }

        public Builder setAudio(RecognitionAudio audio) {
            this.audio = audio;
            return this;
        }

        public RecognizeRequest build() {
            return new RecognizeRequest(config, audio);
        }
    }
}
