/*
 * Holds content only; the library's message may name a URI instead.
 */
package com.google.cloud.speech.v1;

import com.google.protobuf.ByteString;

/** Part of the Cloud Speech client stand-in (see SpeechClient): the audio sent. */
public class RecognitionAudio {
    private final ByteString content;

    private RecognitionAudio(ByteString content) {
        this.content = content;
    }

    public ByteString getContent() {
        return content;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ByteString content = ByteString.EMPTY;

        public Builder setContent(ByteString content) {
            this.content = content;
            return this;
        }

        public RecognitionAudio build() {
            return new RecognitionAudio(content);
        }
    }
}
