package com.google.cloud.speech.v1;

import com.google.api.gax.core.CredentialsProvider;

/** Part of the Cloud Speech client stand-in (see SpeechClient): the client's settings. */
public class SpeechSettings {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Drops the provider, unlike the library's builder, which keeps it.
         */
        public Builder setCredentialsProvider(CredentialsProvider credentialsProvider) {
            return this;
        }

        public SpeechSettings build() {
            return new SpeechSettings();
        }
    }
}
