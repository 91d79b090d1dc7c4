package com.google.api.gax.core;

import com.google.auth.Credentials;

import java.io.IOException;

/** Part of the Cloud Speech client stand-in (see SpeechClient): gives the client its credentials. */
public interface CredentialsProvider {
    Credentials getCredentials() throws IOException;
}
