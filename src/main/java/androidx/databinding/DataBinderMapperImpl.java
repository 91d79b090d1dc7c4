/*
 * Maps a layout resource id to the binding object for that layout. A static table turns each
 * R.layout id into a small internal number, and getDataBinder looks that number up, reads the root
 * view's tag and builds the matching binding class from the component and view only when the tag
 * equals the layout's expected name. An id absent from the table yields null without the tag being
 * read, while a known id whose root has a missing or mismatched tag throws. The array overload,
 * the tag-to-id lookup and BR-id naming return null or 0 for every input.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.binding.ItemExampleBindingImpl;
import com.bean.edu.toefl.words.binding.LanguageItemBindingImpl;
import com.bean.edu.toefl.words.binding.LanguageListBinding;
import com.bean.edu.toefl.words.binding.MainActivityBindingImpl;
import com.bean.edu.toefl.words.binding.ProgressBindingImpl;
import com.bean.edu.toefl.words.binding.SplashTitleBinding;
import com.bean.edu.toefl.words.binding.FragmentTestBindingImpl;
import com.bean.edu.toefl.words.binding.QuestionCardBindingImpl;
import com.bean.edu.toefl.words.binding.QuizBindingImpl;
import com.bean.edu.toefl.words.binding.PuzzleBindingImpl;
import com.bean.edu.toefl.words.binding.LayoutSpeakBindingImpl;
import com.bean.edu.toefl.words.binding.LayoutWriteBindingImpl;
import com.bean.edu.toefl.words.binding.PracticeBindingImpl;
import com.bean.edu.toefl.words.binding.ResultBindingImpl;
import com.bean.edu.toefl.words.binding.QuestionResultBindingImpl;
import com.bean.edu.toefl.words.binding.ToolbarTitleBindingImpl;
import com.bean.edu.toefl.words.binding.FragmentTranslateBindingImpl;
import com.bean.edu.toefl.words.binding.ActivityWordBindingImpl;
import com.bean.edu.toefl.words.databinding.DialogTranslateBindingImpl;
import com.bean.edu.toefl.words.binding.FragmentHistoryBindingImpl;
import com.bean.edu.toefl.words.binding.HistoryItemBindingImpl;
import com.bean.edu.toefl.words.binding.VisibilityItemBinding;
import com.bean.edu.toefl.words.databinding.FragmentGrammarBindingImpl;
import com.bean.edu.toefl.words.binding.ItemGrammarBindingImpl;
import com.bean.edu.toefl.words.binding.ListFragmentBindingImpl;
import com.bean.edu.toefl.words.binding.TabsBindingImpl;
import com.bean.edu.toefl.words.binding.FragmentWordBindingImpl;
import com.bean.edu.toefl.words.binding.ItemAlphabetBindingImpl;
import com.bean.edu.toefl.words.binding.ItemGroupBindingImpl;
import com.bean.edu.toefl.words.binding.WordItemBinding;
import com.bean.edu.toefl.words.databinding.FragmentDailyBindingImpl;
import com.bean.edu.toefl.words.binding.RemindItemBinding;
import com.bean.edu.toefl.words.binding.DialogDailySelectionBindingImpl;
import com.bean.edu.toefl.words.binding.DailyItemBindingImpl;
import com.bean.edu.toefl.words.binding.DialogConfirmBindingImpl;
import com.bean.edu.toefl.words.binding.WodItemBinding;
import com.bean.edu.toefl.words.binding.WodBindingImpl;
import com.bean.edu.toefl.words.binding.RecommendBindingImpl;

/**
 * What the data binding compiler would generate: the binding class of each layout that is one,
 * found by the layout id and checked against the root's "layout/NAME_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 38 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 must stay free to mean the layout is not
   * in the table; each number needs exactly one put in the static block and one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYWORD = 2;

  private static final int LAYOUT_DIALOGTRANSLATE = 3;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 4;

  private static final int LAYOUT_ITEMEXAMPLE = 5;

  private static final int LAYOUT_LAYOUTPROGRESS = 6;

  private static final int LAYOUT_FRAGMENTHISTORY = 7;

  private static final int LAYOUT_ITEMHISTORY = 8;

  private static final int LAYOUT_LAYOUTEMPTY = 9;

  private static final int LAYOUT_FRAGMENTGRAMMAR = 10;

  private static final int LAYOUT_ITEMGRAMMAR = 11;

  private static final int LAYOUT_FRAGMENTGROUP = 12;

  private static final int LAYOUT_FRAGMENTPAGER = 13;

  private static final int LAYOUT_FRAGMENTWORD = 14;

  private static final int LAYOUT_ITEMALPHABET = 15;

  private static final int LAYOUT_ITEMGROUP = 16;

  private static final int LAYOUT_ITEMWORD = 17;

  private static final int LAYOUT_FRAGMENTDAILY = 18;

  private static final int LAYOUT_ITEMREMIND = 19;

  private static final int LAYOUT_DIALOGDAILYSELECTION = 20;

  private static final int LAYOUT_ITEMPOINT = 21;

  private static final int LAYOUT_DIALOGCONFIRM = 22;

  private static final int LAYOUT_ITEMWOD = 23;

  private static final int LAYOUT_ACTIVITYWOD = 24;

  private static final int LAYOUT_FRAGMENTTEST = 25;

  private static final int LAYOUT_LAYOUTQUESTION = 26;

  private static final int LAYOUT_LAYOUTQUIZ = 27;

  private static final int LAYOUT_LAYOUTPUZZLE = 28;

  private static final int LAYOUT_LAYOUTSPEAK = 29;

  private static final int LAYOUT_LAYOUTWRITE = 30;

  private static final int LAYOUT_ACTIVITYPRACTICE = 31;

  private static final int LAYOUT_ACTIVITYRESULT = 32;

  private static final int LAYOUT_ITEMRESULT = 33;

  private static final int LAYOUT_ACTIVITYDRAWER = 34;

  private static final int LAYOUT_LAYOUTTOOLBAR = 35;

  private static final int LAYOUT_DIALOGLANGUAGE = 36;

  private static final int LAYOUT_ITEMLANGUAGE = 37;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 38;

  /**
   * Capacity 38 equals the number of puts below, so filling the table does not grow its arrays. It
   * is written only in the static initializer and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Keys are the app's R.layout ids, values the internal numbers above; a second put with the
    // same key would replace the first without error, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word, LAYOUT_ACTIVITYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate, LAYOUT_DIALOGTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_example, LAYOUT_ITEMEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grammar, LAYOUT_FRAGMENTGRAMMAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grammar, LAYOUT_ITEMGRAMMAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word, LAYOUT_FRAGMENTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alphabet, LAYOUT_ITEMALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word, LAYOUT_ITEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_remind, LAYOUT_ITEMREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_selection, LAYOUT_DIALOGDAILYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wod, LAYOUT_ITEMWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wod, LAYOUT_ACTIVITYWOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question, LAYOUT_LAYOUTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz, LAYOUT_LAYOUTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_puzzle, LAYOUT_LAYOUTPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_speak, LAYOUT_LAYOUTSPEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_write, LAYOUT_LAYOUTWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    // Put order does not affect lookups, since SparseIntArray keeps its keys sorted and finds them
    // by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
  }

  /**
   * Example: layoutId R.layout.item_word maps to 17 (LAYOUT_ITEMWORD); with the root tagged
   * "layout/item_word_0" a WordItemBinding is returned, with any other tag an
   * IllegalArgumentException is thrown. A layout id not in the table maps to 0 and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent id gives SparseIntArray's default of 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Tested before the tag is read, so roots of layouts outside the table need no tag at all.
    if (localizedLayoutId > 0) {
      // The method inflates nothing; the tag comparison below is the only check that the given
      // view really came from layoutId.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched against its name, so this fails at
      // once instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 38 has a case that returns or throws, so past the lookup control
      // never reaches the null return; a number added without a case would reach it and return
      // null.
      switch (localizedLayoutId) {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal and reaches the throw, where concatenation prints it through its toString.
        case LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) {
            // Class names need not follow layout names (activity_splash builds
            // SplashTitleBinding), so the pairing must be read from these cases, not guessed from
            // names.
            return new SplashTitleBinding(component, view);
          }
          // Only the exact tag string passes; a tag from another layout or with another suffix
          // ends here, with the received value in the message.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWORD:
          if ("layout/activity_word_0".equals(tag)) {
            return new ActivityWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word is invalid. Received: " + tag);
        // Cases appear in a different order from the numbers (item_example before
        // dialog_translate); a switch matches by value, so their order has no effect.
        case LAYOUT_ITEMEXAMPLE:
          if ("layout/item_example_0".equals(tag)) {
            return new ItemExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_example is invalid. Received: " + tag);
        case LAYOUT_DIALOGTRANSLATE:
          if ("layout/dialog_translate_0".equals(tag)) {
            // DialogTranslateBindingImpl, FragmentGrammarBindingImpl and FragmentDailyBindingImpl
            // are imported from the databinding package while the other bindings come from
            // binding, so the imports decide which class each case builds.
            return new DialogTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTRANSLATE:
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        case LAYOUT_LAYOUTPROGRESS:
          if ("layout/layout_progress_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHISTORY:
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        case LAYOUT_ITEMHISTORY:
          if ("layout/item_history_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        case LAYOUT_LAYOUTEMPTY:
          if ("layout/layout_empty_0".equals(tag)) {
            // One of several bindings without the Impl suffix, alongside SplashTitleBinding,
            // WordItemBinding, RemindItemBinding, WodItemBinding and LanguageListBinding.
            return new VisibilityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGRAMMAR:
          if ("layout/fragment_grammar_0".equals(tag)) {
            return new FragmentGrammarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grammar is invalid. Received: " + tag);
        case LAYOUT_ITEMGRAMMAR:
          if ("layout/item_grammar_0".equals(tag)) {
            return new ItemGrammarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grammar is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTGROUP:
          if ("layout/fragment_group_0".equals(tag)) {
            return new ListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTPAGER:
          if ("layout/fragment_pager_0".equals(tag)) {
            return new TabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWORD:
          if ("layout/fragment_word_0".equals(tag)) {
            return new FragmentWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
        case LAYOUT_ITEMALPHABET:
          if ("layout/item_alphabet_0".equals(tag)) {
            return new ItemAlphabetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alphabet is invalid. Received: " + tag);
        case LAYOUT_ITEMGROUP:
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        case LAYOUT_ITEMWORD:
          if ("layout/item_word_0".equals(tag)) {
            return new WordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTDAILY:
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        case LAYOUT_ITEMREMIND:
          if ("layout/item_remind_0".equals(tag)) {
            return new RemindItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind is invalid. Received: " + tag);
        case LAYOUT_DIALOGDAILYSELECTION:
          if ("layout/dialog_daily_selection_0".equals(tag)) {
            return new DialogDailySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_selection is invalid. Received: " + tag);
        case LAYOUT_ITEMPOINT:
          if ("layout/item_point_0".equals(tag)) {
            // item_point builds DailyItemBindingImpl and fragment_group builds
            // ListFragmentBindingImpl; changing the class a layout gets means editing its case,
            // not renaming the layout.
            return new DailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        case LAYOUT_DIALOGCONFIRM:
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        case LAYOUT_ITEMWOD:
          if ("layout/item_wod_0".equals(tag)) {
            return new WodItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wod is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWOD:
          if ("layout/activity_wod_0".equals(tag)) {
            return new WodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wod is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTTEST:
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        case LAYOUT_LAYOUTQUESTION:
          if ("layout/layout_question_0".equals(tag)) {
            return new QuestionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_question is invalid. Received: " + tag);
        case LAYOUT_LAYOUTQUIZ:
          if ("layout/layout_quiz_0".equals(tag)) {
            return new QuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz is invalid. Received: " + tag);
        case LAYOUT_LAYOUTPUZZLE:
          if ("layout/layout_puzzle_0".equals(tag)) {
            return new PuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_puzzle is invalid. Received: " + tag);
        case LAYOUT_LAYOUTSPEAK:
          if ("layout/layout_speak_0".equals(tag)) {
            return new LayoutSpeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_speak is invalid. Received: " + tag);
        case LAYOUT_LAYOUTWRITE:
          if ("layout/layout_write_0".equals(tag)) {
            return new LayoutWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_write is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPRACTICE:
          if ("layout/activity_practice_0".equals(tag)) {
            return new PracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYRESULT:
          if ("layout/activity_result_0".equals(tag)) {
            return new ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        case LAYOUT_ITEMRESULT:
          if ("layout/item_result_0".equals(tag)) {
            return new QuestionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYDRAWER:
          if ("layout/activity_drawer_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        case LAYOUT_LAYOUTTOOLBAR:
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        case LAYOUT_DIALOGLANGUAGE:
          if ("layout/dialog_language_0".equals(tag)) {
            return new LanguageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        case LAYOUT_ITEMLANGUAGE:
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTRECOMMEND:
          if ("layout/fragment_recommend_0".equals(tag)) {
            // fragment_recommend holds 38, the highest number and the table capacity; a further
            // layout needs a new constant, put and case, and the capacity can be raised to match.
            return new RecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
    }
    // Reached only when the lookup gave 0, because every case above returns or throws.
    return null;
  }

  /**
   * Views passed as an array are not mapped: this overload returns null for every layoutId,
   * including ids present in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Returns 0 for every tag, so no tag string is turned back into a layout id; 0 is also the value
   * the lookup table gives for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No BR names are known here, so every id converts to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
