package com.google.auth.oauth2;

import com.google.auth.Credentials;

import java.io.IOException;
import java.io.InputStream;

/**
 * Part of the Cloud Speech client stand-in (see SpeechClient): service-account credentials read
 * from a stream; an empty stream holds none.
 */
public class GoogleCredentials extends Credentials {
    private final byte[] json;

    private GoogleCredentials(byte[] json) {
        this.json = json;
    }

    public static GoogleCredentials fromStream(InputStream stream) throws IOException {
        byte[] json = stream.readAllBytes();
        if (json.length == 0) throw new IOException("The credentials stream is empty");
        return new GoogleCredentials(json);
    }
}
