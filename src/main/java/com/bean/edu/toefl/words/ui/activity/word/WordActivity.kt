/*
 * Shows one vocabulary word in detail and lets the user step through a list of word ids, mark the
 * word as a favourite, practise it by speech or rewriting, and translate or speak text. initData
 * copies launch extras into WordViewModel, and refreshUI observes its word to render the
 * definition as HTML in a WebView. After each page load the nested client hooks every link to the
 * JavaScript bridge, which sends Example: and Speak: links to translation or speech. LiveData
 * observers turn messages, translations and related words into toasts, dialogs and chips.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog
import com.bean.edu.toefl.words.binding.ActivityWordBinding
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.ui.custom.TouchGestureListener
import com.bean.edu.toefl.words.utils.KeyboardUtils
import com.bean.edu.toefl.words.utils.DialogUtils
import com.bean.edu.toefl.words.utils.DisplayUtils
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.customStartActionMode
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.bean.edu.toefl.words.utils.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Also receives swipe and double-tap callbacks from the TouchGestureListener created in onCreate.
 */
class WordActivity : BaseActivity(), TouchGestureListener.GestureCallback {

    private val viewModel: WordViewModel by viewModel()

    /**
     * Typed view of the base class's binding, set in initData; every use goes through ?. so it is
     * null-safe before that point.
     */
    private var wordBinding: ActivityWordBinding? = null
    /**
     * Created in onCreate and fed every touch from dispatchTouchEvent; it reports swipes back
     * through onSwipe.
     */
    private lateinit var gestureListener: TouchGestureListener

    override val layoutId = R.layout.activity_word
    override val navigationIconRes = R.drawable.ic_back
    override val titleText: String get() = getString(R.string.vocabulary)

    override fun onDoubleTapped() {
        Timber.d("onDoubleTap()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the first touch reaches dispatchTouchEvent, since that method
        // reads this lateinit field.
        gestureListener = TouchGestureListener(this, this)
        // A detail screen opened from the widget gets a shutdown icon instead of the back arrow,
        // matching onBackPressed, which simply finishes in that case.
        if (viewModel.detailType == DetailType.TYPE_WIDGET) {
            FirebaseAnalytics.getInstance(this).logEvent("widget_to_detail", null)
            setNavigationIconRes(R.drawable.ic_shutdown)
        }
    }

    /**
     * Every touch goes to the gesture listener before normal dispatch, so swipes are seen even
     * over child views such as the WebView. The super result is still returned, so children keep
     * getting their events.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Timber.d("dispatchTouchEvent()")
        if (event != null) {
            gestureListener.handleTouchEvent(event)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initData() {
        Timber.d("initData")
        wordBinding = binding as ActivityWordBinding
        wordBinding?.setHandler(viewModel)
        intent?.apply {
            if (hasExtra("intent_word_id")) {
                // The default 1L is never used, because the extra was just checked with hasExtra.
                val wordId = getLongExtra("intent_word_id", 1L)
                viewModel.loadWord(wordId)
            }
            if (hasExtra("word_from")) {
                // Sets where the screen was opened from. onBackPressed, onClickGoPrev and
                // onClickGoNext branch on this value.
                viewModel.detailType = getSerializableExtra("word_from") as DetailType
            }
            if (hasExtra("search_key")) {
                val key = getStringExtra("search_key")
                // The key is shaped as a LIKE prefix pattern: "ab" becomes "ab%", and a null or
                // empty key becomes "%%".
                if (TextUtils.isEmpty(key)) {
                    viewModel.searchKey = "%%"
                } else {
                    viewModel.searchKey = "$key%"
                }
            }
            if (hasExtra("list_type")) {
                val listType = getSerializableExtra("list_type") as ListType
                // The list type goes to both the layout binding and the view model, so the views
                // and the logic see the same value.
                wordBinding?.setListType(listType)
                viewModel.listType = listType
            }
            if (hasExtra("word_list")) {
                // This id list is the sequence that prev/next and swipes move through.
                viewModel.wordIds.value = getIntegerArrayListExtra("word_list") as List<Long>
                Timber.d(viewModel.wordIds.value.toString())
            }
        }
    }

    override fun initListeners() {
        // JavaScript is needed for the link hooks injected by DetailWebViewClient and for reading
        // the selection in onActionModeStarted.
        wordBinding?.webView?.settings?.javaScriptEnabled = true
        wordBinding?.recyclerView?.apply {
            // Example rows get two callbacks. The first speaks the sentence. The second opens a
            // translation dialog for its markup-stripped text, but only when the network check
            // passes.
            adapter = ExampleAdapter(viewModel.curLang.code, { example ->
                speakOut(example)
            }, { example ->
                if(WordTextUtils.isNetworkAvailable(this@WordActivity, true)) {
                    TranslateDialog.newInstance(WordTextUtils.stripMarkup(example))
                        .show(supportFragmentManager, "transDialog")
                }
            })
        }
    }

    override fun setListener() {
        wordBinding?.apply {
            // Exposed to page scripts as "Android"; the script in
            // DetailWebViewClient.onPageFinished calls Android.performClick on each link tap.
            webView.addJavascriptInterface(WebLinkJsBridge(viewModel, this@WordActivity), "Android")
            webView.webViewClient = DetailWebViewClient(viewModel, this@WordActivity)
            // Debounced to one toggle per 1000 ms. The LongRef starts at 0 so the first tap always
            // passes, and it holds the last accepted tap time across clicks.
            fab.setOnClickListener (FavClickListener(
                1000,
                Ref.LongRef().apply { element = 0L },
                this,
                viewModel,
                this@WordActivity
            ))
            // View.setOnScrollChangeListener exists only from API 23 (M), so on older devices the
            // button is not hidden while scrolling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(
                    ScrollFavListener(this))
            }

            // 显示提示
            viewModel.message.observe(this@WordActivity, ToastObserver(viewModel, this@WordActivity))

            // 显示翻译
            viewModel.translation.observe(this@WordActivity, TransDialogObserver(viewModel, this@WordActivity))

            // 展示关联单词
            viewModel.relatedWords.observe(this@WordActivity, ChipListObserver(this, viewModel, this@WordActivity))

            // Chip点击监听
            chipGroup.setOnCheckedChangeListener { _, _ ->
                Timber.d("setListener() isChecked")
            }
        }
    }

    override fun onSwipe(direction: Int) {
        // Direction 3 goes to the next word and 4 to the previous one. Other values are ignored.
        when (direction) {
            // 左滑
            3 ->  {
                Timber.d("onSwipe() SWIPE_LEFT")
                onClickGoNext(null)
            }
            // 右滑
            4 -> {
                Timber.d("onSwipe() SWIPE_RIGHT")
                onClickGoPrev(null)
            }
        }
    }

    override fun refreshUI() {
        // Runs on every word emission, including words loaded later by onNewIntent or loadWord.
        // The !! means a null word would throw here.
        viewModel.word.observe(this, Observer { word: Word? ->
            Timber.d(viewModel.wordIds.value?.size.toString())
            wordBinding?.secondCard?.isVisible = true
            var languageName = viewModel.curLang.name
            viewModel.input.set(word!!.word)
            val html = WordTextUtils.decorateDefinition(
                word.def,
                word.word,
                languageName
            )
            Timber.d("showDataOnViews: ${word.wordId}")
            // The body text colour follows the app-wide night mode setting: white in
            // MODE_NIGHT_YES, black otherwise.
            val color = if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) "#FFF" else "#000"
            wordBinding?.webView?.apply {
                // Inline CSS sets the colour and word-wrap: break-word, so long words wrap instead
                // of overflowing the view's width.
                loadDataWithBaseURL(null, "<html><head><style type=\"text/css\"> body { color: $color; word-wrap: break-word}</style></head><body>$html</body></html>", "text/html", "UTF-8", null)
            }
            // fetchDefinition runs in a coroutine tied to this activity's lifecycle, so the
            // observer returns right away.
            lifecycleScope.launch {
                viewModel.fetchDefinition(word.word)
            }
            // Shows the favourite button again in case ScrollFavListener hid it on the previous
            // word.
            wordBinding?.fab?.apply {
                show()
            }
        })
    }

    /**
     * Adds Translate and Speak items to the text-selection action bar shown for the WebView or
     * selectable chips.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        Timber.d("onActionModeStarted()")
        var menu: Menu? = mode?.menu
        menu?.apply {
            add(getString(R.string.trans)).apply {
                isEnabled = true
                isVisible = true
                setOnMenuItemClickListener { item ->
                    Timber.d("onActionModeStarted() $item")
                    // evaluateJavascript hands back the result JSON-encoded, so a selection of
                    // hello arrives as "hello" with quotes. Every double quote is removed before
                    // use.
                    wordBinding?.webView?.evaluateJavascript(
                        "(function(){return window.getSelection().toString()})()",
                        { value ->
                            val res = value.replace("\"", "")
                            Timber.d("setListener() $res")
                            TranslateDialog.newInstance(res).show(supportFragmentManager, "transDialog")
                        })
                    // Closes the selection bar once the item is tapped. The JavaScript callback
                    // runs later with the selected text.
                    mode?.finish()
                    false
                }
            }
        }
        menu?.apply {
            add(getString(R.string.speak)).apply {
                isEnabled = true
                isVisible = true
                setOnMenuItemClickListener { item ->
                    Timber.d("onActionModeStarted() $item")
                    wordBinding?.webView?.evaluateJavascript(
                        "(function(){return window.getSelection().toString()})()",
                        { example ->
                            val res = example.replace("\"", "")
                            Timber.d("setListener() $res")
                            speakOut(res)
                        })
                    mode?.finish()
                    false
                }
            }
        }
        super.onActionModeStarted(mode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult $resultCode")

        // 语音识别结果
        if (requestCode == SPEECH_REQUEST) {
            // Uses the first recognition result. A cancelled or failed recognition, a missing data
            // intent or a null list gives an empty string, which clears the input.
            val word = if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                result?.get(0) ?: ""
            } else {
                ""
            }
            viewModel.input.set(word)
        }
    }

    override fun onBackPressed() {
        // Screens opened from the widget or from results just close and return nothing.
        if (viewModel.detailType == DetailType.TYPE_WIDGET ||
            viewModel.detailType == DetailType.TYPE_RESULT) {
            finish()
            return
        }
        // Otherwise the current word list, and the group as JSON when one is set, are returned as
        // the result for the caller to refresh its state.
        val intent = Intent(this, DrawerActivity::class.java)
        val wordList = viewModel.wordList
        intent.putParcelableArrayListExtra("word_list", wordList as ArrayList<out Parcelable>)
        val group: Group? = viewModel.group
        if (group != null) {
            intent.putExtra("group", JsonUtils.toJson(group))
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Builds one bold, single-line, checkable chip for a related word and appends it to the chip
     * group.
     */
    private fun addWordChip(word: Word) {
        val chip = Chip(this)
        val dp = DisplayUtils.dpToPx(10F, this)
        chip.setPadding(dp, dp, dp, dp)
        chip.isCheckable = true
        chip.text = word.word
        chip.textSize = 14F
        chip.setTextIsSelectable(true)
        chip.setTypeface(chip.typeface, Typeface.BOLD)
        // A nonzero wordId marks a word that can be opened, so it is drawn in red and its click
        // opens it. Words with id 0 get the normal text colour and do nothing on click.
        if (word.wordId != 0L) {
            chip.setTextColor(ContextCompat.getColor(this, R.color.red_700))
        } else {
            chip.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        }
        chip.isSingleLine = true
        chip.isCloseIconVisible = false
        wordBinding?.chipGroup?.addView(chip)
        chip.setOnClickListener {
            Timber.d("addNewChip() click")
            if (word.wordId != 0L) {
                val intent = Intent(this, WordActivity::class.java)
                intent.putExtra("intent_word_id", word.wordId)
                startActivity(intent)
            }
        }
        // A long press starts the custom text action mode, for copying the word.
        chip.setOnLongClickListener(TextCopyLongClickListener)
    }

    fun onClickSaveNote(view: View?) {
        Timber.d("onClickSaveNote ${viewModel.word.value?.mNote}")
        // A null or empty note is not saved and shows no snackbar.
        if (viewModel.word.value?.mNote.isNullOrEmpty()) {
            return
        }
        wordBinding?.contentLayout?.let {
            Snackbar.make(it, getString(R.string.saved_note), Snackbar.LENGTH_SHORT).show()
        }
        viewModel.saveNote()
        FirebaseAnalytics.getInstance(this).logEvent("save_note", null)
    }

    fun onClickRemoveError(view: View?) {
        Timber.d("onClickRemoveError")
        // Asks for confirmation first. Only the OK button removes the error entry and logs the
        // event; Cancel has no handler.
        DialogUtils.showConfirmDialog(
            this@WordActivity,
        getString(R.string.empty),
        getString(R.string.warn_error),
        getString(R.string.ok),
        { dialog, which ->
            viewModel.removeError()
            FirebaseAnalytics.getInstance(this@WordActivity).logEvent("remove_error", null)
            dialog.dismiss()
        },
            getString(R.string.cancel), null
        )
    }

    fun onClickGoPrev(view: View?) {
        // In widget mode, previous and next both hand off to openWidget instead of moving through
        // the list.
        if (viewModel.detailType == DetailType.TYPE_WIDGET) {
            viewModel.openWidget()
            return
        }
        val intent = Intent(this, WordActivity::class.java)
        // Steps back with wraparound. Index 0 becomes the last position. If the current id is not
        // in the list, indexOf gives -1, which becomes -2 and also wraps to the last id.
        var index = viewModel.wordIds.value?.indexOf(viewModel.word.value?.wordId)?: 0
        index -= 1
        if (index < 0) {
            index = (viewModel.wordIds.value?.size ?: 0) - 1
        }
        // A new WordActivity intent is started with the chosen id. If this instance receives it,
        // onNewIntent loads the word in place.
        intent.putExtra("intent_word_id", viewModel.wordIds.value?.get(index))
        FirebaseAnalytics.getInstance(this).logEvent("prev_word", null)
        startActivity(intent)
    }

    fun onClickGoNext(view: View?) {
        val intent = Intent(this, WordActivity::class.java)
        if (viewModel.detailType == DetailType.TYPE_WIDGET) {
            viewModel.openWidget()
            return
        } else {
            // Steps forward with wraparound. In a list of 5 ids, index 4 becomes 5 and resets to
            // 0. An id not in the list gives -1 and then 0, the first id.
            val wordIds = viewModel.wordIds.value
            var index = 0
            wordIds?.let {
                index = it.indexOf(viewModel.word.value?.wordId)
            }
            index += 1
            if (index >= viewModel.wordIds.value?.size?: 0) {
                index = 0
            }
            intent.putExtra("intent_word_id", viewModel.wordIds.value?.get(index))
        }
        FirebaseAnalytics.getInstance(this).logEvent("next_word", null)
        startActivity(intent)
    }

    fun onClickSpeaker(view: View?) {
        Timber.d("onClickSpeaker")
        FirebaseAnalytics.getInstance(this).logEvent("speak_word", null)
        val word: Word? = viewModel.word.value
        word?.word?.let { speakOut(it) }
    }

    fun onClickClear(view: View) {
        Timber.d("onClickClear")
        viewModel.input.set("")
    }

    fun onClickRecord(view: View) {
        Timber.d("onClickRecord")
        // Speech input needs the network check to pass; without it nothing happens and recordFlag
        // is left unchanged.
        if (!WordTextUtils.isNetworkAvailable(this, true)) {
            return
        }
        FirebaseAnalytics.getInstance(this).logEvent("record", null)
        viewModel.recordFlag.value = true
        // The word's speak field is passed to speech input, and the input field is cleared to wait
        // for the result in onActivityResult.
        startSpeechInput(viewModel.word.value?.speak)
        viewModel.input.set("")
    }

    fun onClickHide(view: View) {
        Timber.d("onClickHide")
        // Ends practice mode: puts the word back in the input, clears both practice flags, shows
        // the definition card again and closes the keyboard.
        viewModel.input.set(viewModel.word.value?.word)
        viewModel.recordFlag.value = false
        viewModel.rewriteFlag.value = false
        wordBinding?.secondCard?.isVisible = true
        KeyboardUtils.hideKeyboard(this@WordActivity)
    }

    fun onClickRewrite(view: View) {
        Timber.d("onClickRewrite")
        FirebaseAnalytics.getInstance(this).logEvent("rewrite", null)
        // Hides the definition card so the word must be typed from memory.
        viewModel.rewriteFlag.value = true
        wordBinding?.secondCard?.isVisible = false
        currentFocus?.clearFocus()
        // Focus, the keyboard and clearing the input are delayed 300 ms, after the card is hidden
        // and the old focus is cleared.
        wordBinding?.wordInput?.postDelayed({
            wordBinding?.wordInput?.requestFocus()
            KeyboardUtils.showInputKeyboard(this@WordActivity)
            viewModel.input.set("")
        }, 300L)
    }

    fun onClickReport(view: View) {
        Timber.d("onClickReport")
        // Report, like remove error, runs only after the confirmation dialog's OK. Without network
        // the dialog is not shown.
        if (WordTextUtils.isNetworkAvailable(this, true)) {
            DialogUtils.showConfirmDialog(
                    this@WordActivity,
                getString(R.string.empty),
                    getString(R.string.warn_image),
                    getString(R.string.ok),
                {dialog: DialogInterface, _: Int ->
                    FirebaseAnalytics.getInstance(this@WordActivity).logEvent("report", null)
                    viewModel.report()
                    dialog.dismiss()
                },
                getString(R.string.cancel), null)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Loads another word into this instance. Both practice flags are reset first, so the new
        // word does not open in record or rewrite mode.
        if (intent.hasExtra("intent_word_id")) {
            val wordId = intent.getLongExtra("intent_word_id", 1L)
            Timber.d("onNewIntent $wordId")
            viewModel.rewriteFlag.value = false
            viewModel.recordFlag.value = false
            viewModel.loadWord(wordId)
        }
    }

    /**
     * Makes the WebView background transparent after each page load. It also injects a script that
     * gives every anchor an onclick sending its outerHTML to the bridge.
     */
    class DetailWebViewClient(viewModel: WordViewModel, private val activity: WordActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("onPageFinished: $url")
            activity.wordBinding?.webView?.setBackgroundColor(Color.TRANSPARENT)
            activity.wordBinding?.webView?.loadUrl("javascript:(function() { var forEach = Array.prototype.forEach;\n" +
                    "var links = document.getElementsByTagName('a');\n" +
                    "forEach.call(links, function (link) {\n" +
                    "    link.onclick = function () {\n" +
                    "        Android.performClick(link.outerHTML); \n" +
                    "    }\n" +
                    "\n" +
                    "});})()")
        }

        /**
         * Returning true stops the WebView from navigating on any link, so links act only through
         * the injected onclick handlers.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.d("shouldOverrideUrlLoading() ${request?.url}")
            return true
        }
    }
    /**
     * interval is in milliseconds, compared with SystemClock.elapsedRealtime. lastClick is shared
     * mutable state across clicks of this listener.
     */
    class FavClickListener(
        private val interval: Int,
        private val lastClick: Ref.LongRef,
        private val binding: ActivityWordBinding,
        private val viewModel: WordViewModel,
        private val activity: WordActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 防止重复点击
            if (SystemClock.elapsedRealtime() - lastClick.element < interval) {
                return
            }
            lastClick.element = SystemClock.elapsedRealtime()
            viewModel.word.value?.apply {
                // Toggles the flag: 1 becomes 0, and any other value becomes 1.
                isFav = if (viewModel.word.value?.isFav == 1) 0 else 1
            }
            val message = if (viewModel.word.value?.isFav == 1) activity.getString(R.string.marked_word) else activity.getString(R.string.unmarked_word)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The button tint follows the new state: yellow when marked, white when not.
                // customTintColor is brought into scope by with(ViewBindings).
                with(ViewBindings) { binding.fab.customTintColor(if (viewModel.word.value?.isFav == 1) R.color.yellow else R.color.white) }
            }
            Snackbar.make(binding.contentLayout, message, Snackbar.LENGTH_SHORT).show()
            viewModel.saveNote()
            // 更新进度
            if (viewModel.group != null) {
                if (viewModel.word.value?.isFav == 0) {
                    viewModel.group?.done = viewModel.group?.done?.minus(1) ?: 0
                } else {
                    viewModel.group?.done = viewModel.group?.done?.plus(1) ?: 0
                }
                viewModel.updateGroup()
            }
        }
    }

    private class ToastObserver(viewModel: WordViewModel, private val activity: WordActivity) : Observer<String> {
        override fun onChanged(t: String) {
            // Empty messages are skipped, so clearing the message does not show an empty toast.
            if (!TextUtils.isEmpty(t)) {
                Toast.makeText(activity, t, Toast.LENGTH_LONG).show()
            }
        }
    }

    private class TransDialogObserver(viewModel: WordViewModel, private val activity: WordActivity) : Observer<String> {
        override fun onChanged(t: String) {
            if (!TextUtils.isEmpty(t)) {
                TranslateDialog.newInstance(t!!).show(activity.supportFragmentManager, "transDialog")
            }
        }
    }

    /**
     * Rebuilds the chip group on each emission. Old chips are always removed first, so an empty
     * list leaves no chips.
     */
    private class ChipListObserver(private val binding: ActivityWordBinding, viewModel: WordViewModel, private val activity: WordActivity) : Observer<List<Word>> {
        override fun onChanged(t: List<Word>) {
            binding.chipGroup.removeAllViews()
            if (!t.isNullOrEmpty()) t.forEach { word ->
                activity.addWordChip(word)
            }
        }
    }

    private object TextCopyLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            (v as TextView).customStartActionMode()
            // Returning false leaves the long click unconsumed, so the view's own long-press
            // handling still runs after the action mode starts.
            return false
        }
    }

    private class ScrollFavListener(private val binding: ActivityWordBinding) : View.OnScrollChangeListener {
        override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            Timber.d("setListener() oldScrollY $oldScrollY scrollY $scrollY ${binding.fab.visibility == View.VISIBLE}")
            // Scrolling up (scrollY falling) shows the favourite button and scrolling down hides
            // it. The visibility checks avoid repeated show or hide calls while scrolling.
            if (oldScrollY > scrollY && binding.fab.visibility != View.VISIBLE) binding.fab.show()
            if (oldScrollY < scrollY && binding.fab.visibility == View.VISIBLE) binding.fab.hide()
        }
    }

    class WebLinkJsBridge(viewModel: WordViewModel, private val activity: WordActivity) {
        @JavascriptInterface
        fun performClick(html: String?) {
            Timber.d("Html: $html")
            if (html != null && html.isNotEmpty()) {
                // Takes only the first href value, matched lazily up to the closing quote.
                // Example: <a href="Speak:hello"> yields Speak:hello, which is stripped of markup
                // and spoken.
                val pattern = Pattern.compile("href=\"(.*?)\"")
                val matcher: Matcher = pattern.matcher(html)
                if (matcher.find()) {
                    val group = matcher.group(1)
                    // The Example: and Speak: prefixes are checked independently. A link matching
                    // neither does nothing.
                    if (group.startsWith("Example:")) {
                        val currentThread = Thread.currentThread()
                        Timber.d("Example: $group ${currentThread.name}")
                        FirebaseAnalytics.getInstance(activity).logEvent("translate_sentence", null)
                        activity.runOnUiThread {
                            if (WordTextUtils.isNetworkAvailable(activity, true)) {
                                TranslateDialog.newInstance(WordTextUtils.stripMarkup(group ?: ""))
                                    .show(activity.supportFragmentManager, "transDialog")
                            }
                        }
                    }
                    if (group.startsWith("Speak:")) {
                        Timber.d("Speak: ${WordTextUtils.stripMarkup(group)}")
                        FirebaseAnalytics.getInstance(activity).logEvent("speak_sentence", null)
                        activity.runOnUiThread {
                            activity.speakOut(WordTextUtils.stripMarkup(group))
                        }
                    }
                }
            }
        }

    }
}
