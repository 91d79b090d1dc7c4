package com.google.cloud.speech.v1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Cloud Speech-to-Text v1 client (with the request, config, audio and response
 * classes beside it): the service is a server that can't be reached from here. It has no speech
 * model: it reads the audio as the recorder's AMR-WB file and gives the printable text that the
 * file carries after its header as the transcript (a test recording carries its words that way);
 * voice frames carry none, so real audio is recognised as nothing. It asks for no credentials.
 */
public class SpeechClient {
    private static final String AMR_WB_HEADER = "#!AMR-WB\n";

    /**
     * Ignores its settings and declares no IOException, unlike the library's create, which does.
     */
    public static SpeechClient create(SpeechSettings settings) {
        return new SpeechClient();
    }

    public RecognizeResponse recognize(RecognizeRequest request) {
        byte[] audio = request.getAudio().getContent().toByteArray();
        String file = new String(audio, StandardCharsets.ISO_8859_1);
        String text = (file.startsWith(AMR_WB_HEADER) ? file.substring(AMR_WB_HEADER.length()) : file).trim();
        List<SpeechRecognitionResult> results = new ArrayList<>();
        if (!text.isEmpty() && text.chars().allMatch(c -> c >= 0x20 && c < 0x7f)) {
            results.add(new SpeechRecognitionResult(new SpeechRecognitionAlternative(text)));
        }
        return new RecognizeResponse(results);
    }
}
