package com.google.auth;

/** Part of the Cloud Speech client stand-in (see SpeechClient): credentials of any kind. */
public abstract class Credentials {
}
