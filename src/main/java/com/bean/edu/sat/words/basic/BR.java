/*
 * Holds one int constant per bindable name. Being static final primitives, they are copied into
 * calling classes at compile time, so a changed value reaches those classes only when they are
 * recompiled. The numbers are neither contiguous nor in declaration order.
 */
package com.bean.edu.sat.words.basic;

/** Ids of the bindable properties, as the data binding compiler numbers them. */
public class BR {
  public static final int _all = 0;
  public static final int alphabet = 1;
  public static final int fragment = 12;
  public static final int group = 9;
  public static final int handler = 10;
  public static final int lang = 11;
  public static final int listType = 17;
  public static final int mHasSelect = 21;
  public static final int mHour = 22;
  public static final int mMinute = 24;
  public static final int position = 13;
  public static final int result = 40;
  public static final int sentence = 42;
  public static final int starNum = 44;
  public static final int viewModel = 34;
  public static final int visible = 14;
  public static final int word = 47;
}
