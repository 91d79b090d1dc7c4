/*
 * Declares the views and bound variables of the practice setup screen. The subclass passes every
 * view in through the constructor in parameter order. The fragment and kind fields are filled only
 * by the subclass's typed setters, since setVariable here takes no id.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.enums.KindType;
import com.bean.edu.toefl.words.test.fragment.TestFragment;
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Abstract half of the practice setup binding: the question-type, count, mode and go buttons, the
 * word and sentence groups, the bound fragment and the kind.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * The three count buttons. The subclass sends their taps to onClickNum with TYPE_10, TYPE_20 or
   * TYPE_30.
   */
  public final Button tenButton;
  public final Button twentyButton;
  public final Button thirtyButton;
  public final Button arrangeButton;
  public final Button goButton;
  public final Button listenButton;
  public final Button exerciseButton;
  public final Button puzzleButton;
  public final Button quizButton;
  public final Button rewriteButton;
  public final Button soundButton;
  public final Button speakButton;
  public final Button testButton;
  public final Button writeButton;
  /**
   * modeGroup and numberGroup are located by view id. senGroup and vocaGroup have their visibility
   * set from kind.
   */
  public final MaterialButtonToggleGroup modeGroup;
  public final MaterialButtonToggleGroup numberGroup;
  public final MaterialButtonToggleGroup senGroup;
  public final MaterialButtonToggleGroup vocaGroup;

  /**
   * The subclass reads this at the moment of each click.
   */
  protected TestFragment fragment;
  /**
   * Only TYPE_VOCA and TYPE_SEN make a group visible.
   */
  protected KindType kind;

  protected FragmentTestBinding(Object bindingComponent, View root, int localFieldCount,
      Button tenButton, Button twentyButton, Button thirtyButton, Button arrangeButton,
      Button goButton, Button listenButton, Button exerciseButton, Button puzzleButton,
      Button quizButton, Button rewriteButton, Button soundButton, Button speakButton,
      Button testButton, Button writeButton, MaterialButtonToggleGroup modeGroup,
      MaterialButtonToggleGroup numberGroup, MaterialButtonToggleGroup senGroup,
      MaterialButtonToggleGroup vocaGroup) {
    super(bindingComponent, root, localFieldCount);
    this.tenButton = tenButton;
    this.twentyButton = twentyButton;
    this.thirtyButton = thirtyButton;
    this.arrangeButton = arrangeButton;
    this.goButton = goButton;
    this.listenButton = listenButton;
    this.exerciseButton = exerciseButton;
    this.puzzleButton = puzzleButton;
    this.quizButton = quizButton;
    this.rewriteButton = rewriteButton;
    this.soundButton = soundButton;
    this.speakButton = speakButton;
    this.testButton = testButton;
    this.writeButton = writeButton;
    this.modeGroup = modeGroup;
    this.numberGroup = numberGroup;
    this.senGroup = senGroup;
    this.vocaGroup = vocaGroup;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  public abstract void setMainData(MainViewModel mainData);

  /**
   * The subclass stores the fragment and re-points the go button's listener on the next bind.
   */
  public abstract void setFragment(TestFragment fragment);

  public abstract void setKind(KindType kind);
}
