/*
 * Builds a tap-to-arrange puzzle from the practice model's current question. Each new question's
 * answer is split into letter tiles for vocabulary or word tiles otherwise, shuffled into the
 * question row, and matched by the same number of empty slots in the answer row. Tapping a filled
 * tile sends its text, carried by the shared moving-tile overlay, into the first empty slot of the
 * other row. When the animation ends, the text lands and the answer is graded into the observable
 * error flag and the current question. While the overlay is visible, further taps are ignored, so
 * only one tile is in flight at a time.
 */
package com.bean.edu.toefl.words.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.PuzzleBinding
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.utils.DisplayUtils
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.google.android.flexbox.FlexboxLayout
import timber.log.Timber

class PuzzleView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  LinearLayout(context, attrs, defStyle) {
  // 0: no error so far, 1: the answer entered is wrong
  var error: ObservableField<Int> = ObservableField(0)
  private var binding: PuzzleBinding? = null
  private lateinit var practiceModel: PracticeViewModel
  /**
   * Texts of the current question's tiles in shuffled order; rebuilt on each question and read
   * only while building both rows.
   */
  private var tiles = mutableListOf<String>()
  /**
   * Inflates the layout into this view and hands it the error field; until this runs, every
   * null-safe binding access silently does nothing.
   */
  private fun init() {
    Timber.d("init():")
    binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                      R.layout.layout_puzzle,
                                      this,
                                      true)
    binding?.setError(error)
  }
  /**
   * This is the only constructor that calls init and sets practiceModel; the context must be a
   * LifecycleOwner or the cast throws, and a question whose answer is null throws on the !! in the
   * observer.
   */
  constructor(context: Context, practiceModel: PracticeViewModel) : this(context) {
    init()
    this.practiceModel = practiceModel
    binding?.setPracticeModel(practiceModel)
    practiceModel.currentQuestion.observe(context as LifecycleOwner, Observer { quiz ->
      showQuestion(quiz.answer!!)
    })
  }

  private fun showQuestion(answer: String) {
    Timber.d("showQuestion():$answer")
    // Resets the error so a new question starts ungraded.
    error.set(0)
    tiles.clear()
    if (practiceModel.kindType == KindType.TYPE_VOCA) {
      answer.forEach { tiles.add(it.toString()) }
    } else {
      tiles.addAll(answer.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() })
    }
    tiles.shuffle()
    createAnswerUi()
  }

  private fun createAnswerUi() {
    Timber.d("createAnswerUi()")
    createQuestionUi()
    val size = if (practiceModel.kindType == KindType.TYPE_VOCA) {
      tiles.size
    } else {
      tiles.size
    }
    // One empty slot is created per tile so the answer row can hold every tile; empty text is what
    // the click listeners treat as a free slot.
    binding?.answerLayout?.removeAllViews()
    for (i in 0 until size) {
      val tile = createTextView("", isQuestion = false)
      binding?.answerLayout?.addView(tile)
    }
  }

  private fun createQuestionUi() {
    Timber.d("createQuestionUi()")
    binding?.questionLayout?.removeAllViews()

    for (i in tiles.indices) {
      val tile = createTextView(tiles[i], isQuestion = true)
      binding?.questionLayout?.addView(tile)
    }
  }

  /**
   * Sentence tiles use the medium text size and others the large one; vocabulary tiles and the
   * moving tile show in capitals, which changes only the display, not the text that grading reads.
   */
  private fun createTextView(text: String, isQuestion: Boolean): TextView {
    Timber.d("createTextView():$text")
    val tile = TextView(context)
    tile.setTypeface(null, Typeface.BOLD)
    val layout = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    layout.setMargins(DisplayUtils.dpToPx(2f, context), 0, 0, 0)
    val textSize = if (practiceModel.kindType == KindType.TYPE_SEN) {
      resources.getDimension(R.dimen.text_size_medium)
    } else {
      resources.getDimension(R.dimen.text_size_large)
    }
    tile.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    tile.minWidth = DisplayUtils.dpToPx(20f, context)
    if (practiceModel.kindType == KindType.TYPE_VOCA) {
      binding?.movingTile?.isAllCaps = true
      tile.isAllCaps = true
    }
    tile.gravity = Gravity.CENTER
    val padding = resources.getDimension(R.dimen.margin_padding_size_small).toInt()
    tile.setPadding(padding, padding, padding, padding)
    tile.setTextColor(ContextCompat.getColor(context, R.color.white))
    tile.setBackgroundResource(R.drawable.bg_rect_item_puzzle)
    tile.layoutParams = layout
    // The listener is fixed at creation, so a question-row tile only ever moves to the answer row
    // and an answer-row tile only back.
    if (isQuestion) {
      tile.setOnClickListener(MoveToAnswerClickListener(tile, isQuestion))
    } else {
      tile.setOnClickListener(MoveToQuestionClickListener(tile, isQuestion))
    }

    tile.text = text
    return tile
  }

  /**
   * The start and end points add each row's position to the tile's position within that row. The
   * source text is cleared at once, so the source is already an empty slot while the overlay
   * flies.
   */
  private fun moveTile(tile: TextView, dest: TextView, isQuestion: Boolean) {
    val parent = tile.parent as FlexboxLayout
    val startX = parent.x + tile.x
    val startY = parent.y + tile.y
    val value = tile.text
    tile.text = ""
    Timber.d("Start: $startX $startY")
    val parentDest = dest.parent as FlexboxLayout
    val destX = parentDest.x + dest.x
    val destY = parentDest.y + dest.y
    Timber.d("Start: $destX $destY")
    val animTile = binding?.movingTile
    animTile?.visibility = View.VISIBLE
    animTile?.x = startX
    animTile?.y = startY
    animTile?.width = tile.width
    animTile?.height = tile.height
    animTile?.text = value
    // A departing question tile is hidden so the question row closes up; an answer tile stays
    // visible as an empty slot.
    if (isQuestion) {
      tile.visibility = View.GONE
    }

    animTile?.animate()
      ?.x(destX)
      ?.y(destY)
      ?.setDuration(300)
      ?.withEndAction {
        dest.text = value
        dest.visibility = View.VISIBLE
        binding?.movingTile?.visibility = View.GONE
        checkAnswer()
      }?.start()
  }

  /**
   * Returns a filled answer tile to the first question slot with empty text, which is one hidden
   * by an earlier move and is made visible again on landing.
   */
  private inner class MoveToQuestionClickListener(private val tile: TextView,
                                                private val isQuestion: Boolean) :
    View.OnClickListener {
    private var mLastClickTime: Long = 0
    private val MIN_CLICK_INTERVAL = 1000
    override fun onClick(v: View) {
      val currentClickTime = SystemClock.elapsedRealtime()
      // Per-tile debounce: a second tap on the same tile within 1000 ms of elapsed realtime is
      // ignored, and each listener keeps its own timer.
      if (currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
        return
      }
      mLastClickTime = SystemClock.elapsedRealtime()
      // A tile is already in flight on the shared overlay.
      if (binding?.movingTile?.visibility == View.VISIBLE) {
        return
      }
      // An empty answer slot has nothing to move.
      if (!TextUtils.isEmpty(tile.text.toString())) {
        val layout = binding?.questionLayout
        for (i in 0 until (layout?.childCount ?: 0)) {
          val view = layout?.getChildAt(i) as TextView
          if (!WordTextUtils.isNonEmpty(view.text.toString())) {
            moveTile(tile, view, isQuestion)
            break
          }
        }
      }
    }
  }

  /**
   * Example: the correct answer "the cat" becomes "thecat". Filled slots "the" give "the", which
   * starts at index 0, so the error stays 0, while "cat" sets it to 1. An empty answer resets the
   * error to 0.
   */
  private fun checkAnswer() {
    val answer = getUserAnswer()
    val enteredAnswer = answer.replace(" ","")
    Timber.d("checkError checkAnswer $enteredAnswer")
    if (TextUtils.isEmpty(answer)) {
      error.set(0)
    } else {
      var right = practiceModel.currentQuestion.value?.answer
      right = right?.replace(" ","")
      Timber.d("checkError trueAnswer $right")
      if (right == enteredAnswer) {
        error.set(0)
      } else if (right != null && right.contains(enteredAnswer) && right.indexOf(enteredAnswer) == 0) {
        error.set(0)
      } else {
        error.set(1)
      }
    }
    // The joined answer, spaces kept for sentences, and the error value are stored on the
    // question, where they outlast this view's rows.
    practiceModel.currentQuestion.value?.mUserAnswer = answer
    practiceModel.currentQuestion.value?.mStatus = error.get()
    Timber.d("checkError ${practiceModel.currentQuestion.value?.answer} $answer ${error.get()}")
  }

  /**
   * Only filled slots are joined, in row order, so gaps between them vanish; vocabulary letters
   * are joined directly and sentence words with single spaces.
   */
  private fun getUserAnswer(): String {
    val result = mutableListOf<String>()
    for (i in 0 until (binding?.answerLayout?.childCount ?: 0)) {
      val view = binding?.answerLayout?.getChildAt(i) as TextView
      if (view.text.toString().isNotEmpty()) {
        result.add(view.text.toString())
      }
    }
    val answer = if (practiceModel.kindType == KindType.TYPE_VOCA) {
      result.joinToString("")
    } else {
      result.joinToString(" ")
    }
    Timber.d("getUserAnswer():$answer")
    return answer
  }
  /**
   * Moves a question tile into the first answer slot with empty text; if every slot is filled, the
   * tap does nothing.
   */
  private inner class MoveToAnswerClickListener(private val tile: TextView,
                                              private val isQuestion: Boolean) :
    View.OnClickListener {
    private var mLastClickTime: Long = 0
    private val MIN_CLICK_INTERVAL = 1000
    override fun onClick(v: View) {
      val currentClickTime = SystemClock.elapsedRealtime()
      if (currentClickTime - mLastClickTime < MIN_CLICK_INTERVAL) {
        return
      }
      mLastClickTime = SystemClock.elapsedRealtime()
      if (binding?.movingTile?.visibility == View.VISIBLE) {
        return
      }
      // move it into the first empty answer slot
      val tempLayout = binding?.answerLayout
      for (i in 0 until (tempLayout?.childCount ?: 0)) {
        val view = tempLayout?.getChildAt(i) as TextView
        if (!WordTextUtils.isNonEmpty(view.text.toString())) {
          moveTile(tile, view, isQuestion)
          return
        }
      }
    }
  }

}
