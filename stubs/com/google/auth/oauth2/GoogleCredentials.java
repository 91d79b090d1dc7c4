/*
 * fromStream never fails here, unlike the library's, which throws IOException on invalid input.
 */
package com.google.auth.oauth2;

import com.google.auth.Credentials;

import java.io.InputStream;

/** Part of the Cloud Speech client stand-in (see SpeechClient): credentials (it reads no stream). */
public class GoogleCredentials extends Credentials {
    public static GoogleCredentials fromStream(InputStream stream) {
        return new GoogleCredentials();
    }
}
