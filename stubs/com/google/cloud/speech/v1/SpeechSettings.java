package com.google.cloud.speech.v1;

import com.google.api.gax.core.CredentialsProvider;

/** Part of the Cloud Speech client stand-in (see SpeechClient): the client's settings. */
public class SpeechSettings {
    private final CredentialsProvider credentialsProvider;

    private SpeechSettings(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private CredentialsProvider credentialsProvider;

        public Builder setCredentialsProvider(CredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public SpeechSettings build() {
            return new SpeechSettings(credentialsProvider);
        }
    }
}
