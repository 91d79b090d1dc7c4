/*
 * Lets the learner answer a practice question by speaking. For sound-type questions, holding the
 * speak button records the microphone into one file in app storage. Releasing it stops the
 * recording, sends the bytes to the Google Cloud Speech client on a coroutine and plays the
 * recording back. Other question types hand off to the hosting PracticeActivity's speech input.
 * Recognized text goes to setResult, which compares it with the question's answer and sets the
 * observable error flag shown by the bound layout. The secondary constructor must be used so
 * practiceModel is set before any touch arrives.
 */
package com.bean.edu.toefl.words.ui.custom

import timber.log.Timber
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.LayoutSpeakBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.google.cloud.speech.v1.SpeechClient
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent

class SpeakView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    KoinComponent, LinearLayout(context, attrs, defStyleAttr),
    View.OnTouchListener {

    /**
     * The speech client is built from the raw credentials resource on first use, so a view that
     * never submits audio never creates a client.
     */
    private val speechClientLazy = lazy(SpeechClientProvider(context))

    private val speechClient: SpeechClient
        get() = speechClientLazy.value

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    private var binding: LayoutSpeakBinding? = null

    lateinit var practiceModel: PracticeViewModel

    /**
     * Set once in init to a fixed file under filesDir, so every recording overwrites the same file
     * until the question changes and it is deleted.
     */
    private var audioFilePath = ""

    /**
     * Only one recognition request is tracked: stopRecording cancels the previous job before
     * launching a new one, and detaching cancels it.
     */
    var speakJob: Job? = null

    /**
     * 0 means no answer yet or a matching answer, and 1 means the spoken text did not match; it
     * reaches the layout through binding.error.
     */
    var error = ObservableField(0)

    constructor(context: Context, practiceModel:PracticeViewModel) : this(
        context = context
    ) {
        // The context is cast to LifecycleOwner here and in init, so hosting this view in a
        // context that is not one throws ClassCastException.
        this.practiceModel = practiceModel

        practiceModel.currentQuestion.observe(context as LifecycleOwner, Observer<Question> {
            Timber.d("Question: ${JsonUtils.toJson(it)}")

            if (practiceModel.questionType != QuestionType.TYPE_SOUND) {
                binding?.btnPlay?.let {
                    it.visibility = View.GONE
                }
            }

            // Removing the old recording makes the play button's exists check fail, so the
            // previous question's audio cannot be replayed.
            if (File(audioFilePath).exists()) {
                File(audioFilePath).delete()
            }

            error.set(0)

            binding?.answer = it
            binding?.error = error
            binding?.executePendingBindings()
        })
    }

    private fun startPlaying() {
        Timber.d("startPlaying()")

        // If setDataSource or prepare throws IOException, the unprepared player is still stored
        // and is released by the next stopPlaying.
        player = MediaPlayer().apply {
            try {
                setDataSource(audioFilePath)
                prepare()
                start()
            } catch (e: IOException) {
                Timber.d("startPlaying() ${e.localizedMessage}")
            }
        }
    }

    private fun startRecording() {
        Timber.d("startRecording()")

        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            // AMR_WB output matches the AMR_WB encoding and 16000 Hz sample rate that analyze
            // declares to the recognizer.
            setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)
            setOutputFile(audioFilePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)

            // A recorder that fails to prepare is not started, and stopRecording releases it.
            try {
                prepare()
                start()
            } catch (e: Exception) {
                Timber.d("startRecording() ${e.localizedMessage}")
            }
        }
    }

    private fun stopPlaying() {
        Timber.d("stopPlaying()")

        player?.release()
        player = null
    }

    private fun stopRecording() {
        Timber.d("stopRecording()")


        // If stop throws, the recorder is released and no recognition is launched, so the hint and
        // error flag keep their previous values.
        recorder?.apply {
            try {
                stop()
                release()

                // send the recorded file to speech recognition in the background
                speakJob?.cancel()
                // Runs on Main so setResult can touch views, while analyze moves the blocking
                // network call to IO; any failure is only printed.
                speakJob = GlobalScope.launch(Dispatchers.Main) {
                    try {
                        val audioBytes =
                            com.google.protobuf.ByteString.copyFrom(File(audioFilePath).readBytes())

                        val res = analyze(audioBytes)
                        setResult(res)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                Timber.d("stopRecording() ${e.localizedMessage}")
                release()
            }
        }

        recorder = null
    }

    /**
     * Builds one synchronous recognize request and returns the transcript of the first alternative
     * of the first result, or "" when the result list is empty.
     */
    private suspend fun analyze(audioBytes: com.google.protobuf.ByteString) = withContext(Dispatchers.IO) {
        val recognizeRequest =
            com.google.cloud.speech.v1.RecognizeRequest.newBuilder()
                .setConfig(
                    com.google.cloud.speech.v1.RecognitionConfig.newBuilder()
                        .setEncoding(com.google.cloud.speech.v1.RecognitionConfig.AudioEncoding.AMR_WB)
                        .setLanguageCode("en-US")
                        .setSampleRateHertz(16000)
                        .build()
                )
                .setAudio(com.google.cloud.speech.v1.RecognitionAudio.newBuilder().setContent(audioBytes).build())
                .build()

        val response = speechClient.recognize(recognizeRequest)

        Timber.d("analyze() count ${JsonUtils.toJson(response)}")

        return@withContext response.resultsList.firstOrNull()
            ?.alternativesList
            ?.get(0)
            ?.let { alternative ->

                val transcription = alternative.transcript
                Timber.d("analyze() Transcription: $transcription")
                transcription
            } ?: ""
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        Timber.d("onDetachedFromWindow")

        // With binding null, setResult's view updates do nothing, although a late result can still
        // change error and the question's user answer.
        binding = null

        recorder?.release()
        recorder = null

        player?.release()
        player = null

        speakJob?.cancel()
        speakJob = null
    }

    init {
        Timber.d("init:")

        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<LayoutSpeakBinding>(
            layoutInflater,
            R.layout.layout_speak,
            this,
            true
        )

        binding?.lifecycleOwner = context as LifecycleOwner

        audioFilePath = "${context.filesDir}/audiorecord.3gp"

        binding?.btnSpeak?.setOnTouchListener(this)
        // Debounces replay: a click within 1000 ms of the last accepted one is ignored, e.g.
        // accepted at 5000, ignored at 5600, accepted at 6100.
        binding?.btnPlay?.setOnClickListener(object : View.OnClickListener {
            private var lastClick = Ref.LongRef().apply {
                element = 0
            }
            private val interval = 1000 // In milliseconds

            override fun onClick(view: View) {
                if (android.os.SystemClock.elapsedRealtime() - lastClick.element < interval) {
                    return
                }

                lastClick.element = android.os.SystemClock.elapsedRealtime()

                if (File(audioFilePath).exists()) {
                    stopPlaying()
                    startPlaying()
                }
            }
        })
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Without a network the touch is not consumed, so neither recording nor speech input
        // starts.
        if (!WordTextUtils.isNetworkAvailable(context, true)) {
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Timber.d("onTouch ACTION_DOWN")

                // Sound questions: stopRecording and stopPlaying clear any leftover recorder or
                // player before a new recording starts on the same file. Without the audio
                // permission nothing is recorded, but the touch is still consumed.
                if (practiceModel.questionType == QuestionType.TYPE_SOUND) {
                    binding?.txtHint?.text = context.getString(R.string.listening_sound)
                    if (ContextCompat.checkSelfPermission(
                            context,
                            android.Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        stopRecording()
                        stopPlaying()
                        startRecording()
                    }
                } else {
                    // Non-sound questions hand off to PracticeActivity with the question's suggest
                    // value; the cast fails if the context is another activity. Their ACTION_UP
                    // falls through and returns false.
                    binding?.txtHint?.text = context.getString(R.string.listening)
                    (getContext() as PracticeActivity).startSpeechInput(
                        practiceModel.currentQuestion.value?.suggest
                    )
                }

                return true
            }

            MotionEvent.ACTION_UP -> {
                Timber.d("onTouch ACTION_UP")
                if (practiceModel.questionType == QuestionType.TYPE_SOUND) {
                    binding?.txtHint?.text = ""
                    val audioManager =
                        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    // A muted music stream only triggers a toast; playback below still starts.
                    val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    Timber.d("onTouch():$volume")
                    if (volume == 0) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.volumn_alert),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }


                    if (ContextCompat.checkSelfPermission(
                            context,
                            android.Manifest.permission.RECORD_AUDIO
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // stopRecording launches recognition, and playback of the same file starts
                        // right away without waiting for the result.
                        stopRecording()
                        stopPlaying()
                        startPlaying()
                    }

                    return true
                }
            }
        }

        return false
    }

    fun setResult(speechText: String) {
        Timber.d("onResults $speechText")

        // An empty transcript just clears the hint, leaving the error flag and stored user answer
        // unchanged.
        if (speechText.isEmpty()) {
            binding?.txtHint?.text = speechText
            return
        }

        val answer = practiceModel.currentQuestion.value?.answer ?: ""
        // Every character that is not an ASCII letter, digit or whitespace is removed before a
        // case-insensitive compare. For example, "Hello, world!" becomes "Hello world", which
        // matches the answer "hello world" and sets error to 0. Spacing is kept, so "hello  world"
        // with two spaces would not match.
        val pattern = "[^0-9A-Za-z\\s]"
        val newResult = speechText.replace(pattern.toRegex(), "")
        val newAnswer = answer.replace(pattern.toRegex(), "")

        Timber.d("onResults newResult $newResult")
        Timber.d("onResults newAnswer $newAnswer")

        if (newResult.equals(newAnswer, ignoreCase = true)) {
            error.set(0)
        } else {
            error.set(1)
        }

        // The raw transcript, with punctuation kept, is stored on the current question.
        practiceModel.currentQuestion.value?.mUserAnswer = speechText
        binding?.txtHint?.text = speechText
    }

    /**
     * Implements Function0 so it can be passed to lazy. It opens the raw credentials resource,
     * builds speech settings around it and creates the client; use closes the stream once create
     * returns.
     */
    private class SpeechClientProvider(private val context: Context) : Function0<SpeechClient> {
        override fun invoke(): SpeechClient {
            context.resources.openRawResource(R.raw.credentical).use { inputStream ->

                val builder = com.google.cloud.speech.v1.SpeechSettings.newBuilder()
                builder.setCredentialsProvider(CredentialsStreamProvider(inputStream))
                return SpeechClient.create(builder.build())

            }
        }

        /**
         * Wraps the open resource stream so the settings builder obtains credentials by parsing it
         * with GoogleCredentials.fromStream.
         */
        private class CredentialsStreamProvider(private val stream: InputStream) :
            com.google.api.gax.core.CredentialsProvider {
            override fun getCredentials(): com.google.auth.Credentials {
                return com.google.auth.oauth2.GoogleCredentials.fromStream(stream)
            }
        }
    }
}
