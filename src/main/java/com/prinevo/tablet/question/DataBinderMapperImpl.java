/*
 * Maps Android layout resource ids to data binding classes and back for the layouts listed here. A
 * layout id from R.layout is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the exact tag string for
 * that layout before the matching binding class is built. getLayoutId runs the reverse path, from
 * a tag string to the R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. All tables are static, filled once when
 * their class loads and only read afterwards, and collectDependencies hands back three further
 * mappers.
 */
package com.prinevo.tablet.question;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinevo.tablet.question.databinding.ActivityAnswerReportBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityDailyClockBindingSw600dpImpl;
import com.prinevo.tablet.question.databinding.ActivityDoExerciseBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityExaminerQaBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityExerciseErrorCorrectionBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityExerciseEvaluationBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityNewShowQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityPracticeBindingImpl;
import com.prinevo.tablet.question.databinding.ActivityShowQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentAnswerReportBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentDoExerciseBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentLearningRankBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentNewQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentNewShowQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentQuestionCardBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentQuestionPlaceHolderBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentShowQuestionBindingImpl;
import com.prinevo.tablet.question.databinding.FragmentWrongTopicBindingImpl;
import com.prinevo.tablet.question.databinding.ItemDoExerciseOptionBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseMultiBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseMultiItemBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseQaMultiBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseQaMultiItemBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseQaSingleBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseSingleBindingImpl;
import com.prinevo.tablet.question.databinding.ItemExerciseUnKnowBindingImpl;
import com.prinevo.tablet.question.databinding.ItemNewChapterBindingImpl;
import com.prinevo.tablet.question.databinding.ItemNewRankByTypeChapterBindingImpl;
import com.prinevo.tablet.question.databinding.ItemQuestionCardOptionBindingImpl;
import com.prinevo.tablet.question.databinding.ItemQuestionCardParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper; every method only reads static tables, so
 * one instance can serve any number of calls. Adding a layout needs four matching edits: a new
 * LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view
 * getDataBinder, and its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps or repeats. They must stay above zero,
   * because getDataBinder reads a 0 from the lookup as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYANSWERREPORT = 1;

  private static final int LAYOUT_ACTIVITYDAILYCLOCK = 2;

  private static final int LAYOUT_ACTIVITYDOEXERCISE = 3;

  private static final int LAYOUT_ACTIVITYEXAMINERQA = 4;

  private static final int LAYOUT_ACTIVITYEXERCISEERRORCORRECTION = 5;

  private static final int LAYOUT_ACTIVITYEXERCISEEVALUATION = 6;

  private static final int LAYOUT_ACTIVITYNEWSHOWQUESTION = 7;

  private static final int LAYOUT_ACTIVITYPRACTICE = 8;

  private static final int LAYOUT_ACTIVITYSHOWQUESTION = 9;

  private static final int LAYOUT_FRAGMENTANSWERREPORT = 10;

  private static final int LAYOUT_FRAGMENTDOEXERCISE = 11;

  private static final int LAYOUT_FRAGMENTLEARNINGRANK = 12;

  private static final int LAYOUT_FRAGMENTNEWQUESTION = 13;

  private static final int LAYOUT_FRAGMENTNEWSHOWQUESTION = 14;

  private static final int LAYOUT_FRAGMENTQUESTION = 15;

  private static final int LAYOUT_FRAGMENTQUESTIONCARD = 16;

  private static final int LAYOUT_FRAGMENTQUESTIONPLACEHOLDER = 17;

  private static final int LAYOUT_FRAGMENTSHOWQUESTION = 18;

  private static final int LAYOUT_FRAGMENTWRONGTOPIC = 19;

  private static final int LAYOUT_ITEMDOEXERCISEOPTION = 20;

  private static final int LAYOUT_ITEMEXERCISEMULTI = 21;

  private static final int LAYOUT_ITEMEXERCISEMULTIITEM = 22;

  private static final int LAYOUT_ITEMEXERCISEQAMULTI = 23;

  private static final int LAYOUT_ITEMEXERCISEQAMULTIITEM = 24;

  private static final int LAYOUT_ITEMEXERCISEQASINGLE = 25;

  private static final int LAYOUT_ITEMEXERCISESINGLE = 26;

  private static final int LAYOUT_ITEMEXERCISEUNKNOW = 27;

  private static final int LAYOUT_ITEMNEWCHAPTER = 28;

  private static final int LAYOUT_ITEMNEWRANKBYTYPECHAPTER = 29;

  private static final int LAYOUT_ITEMQUESTIONCARDOPTION = 30;

  private static final int LAYOUT_ITEMQUESTIONCARDPARENT = 31;

  /**
   * Maps each R.layout id to its local number. The capacity 31 matches the entry count but is only
   * an initial size. A SparseIntArray returns 0 for a key it does not hold, which is why no local
   * number may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with one constant. A layout left out here is never bound
    // by getDataBinder, even if its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_report, LAYOUT_ACTIVITYANSWERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_clock, LAYOUT_ACTIVITYDAILYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_exercise, LAYOUT_ACTIVITYDOEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examiner_qa, LAYOUT_ACTIVITYEXAMINERQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_error_correction, LAYOUT_ACTIVITYEXERCISEERRORCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_evaluation, LAYOUT_ACTIVITYEXERCISEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_show_question, LAYOUT_ACTIVITYNEWSHOWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice, LAYOUT_ACTIVITYPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_question, LAYOUT_ACTIVITYSHOWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_report, LAYOUT_FRAGMENTANSWERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_exercise, LAYOUT_FRAGMENTDOEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learning_rank, LAYOUT_FRAGMENTLEARNINGRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_question, LAYOUT_FRAGMENTNEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_show_question, LAYOUT_FRAGMENTNEWSHOWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_card, LAYOUT_FRAGMENTQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_place_holder, LAYOUT_FRAGMENTQUESTIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_question, LAYOUT_FRAGMENTSHOWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrong_topic, LAYOUT_FRAGMENTWRONGTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_exercise_option, LAYOUT_ITEMDOEXERCISEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_multi, LAYOUT_ITEMEXERCISEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_multi_item, LAYOUT_ITEMEXERCISEMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_qa_multi, LAYOUT_ITEMEXERCISEQAMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_qa_multi_item, LAYOUT_ITEMEXERCISEQAMULTIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_qa_single, LAYOUT_ITEMEXERCISEQASINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_single, LAYOUT_ITEMEXERCISESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_un_know, LAYOUT_ITEMEXERCISEUNKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chapter, LAYOUT_ITEMNEWCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_rank_by_type_chapter, LAYOUT_ITEMNEWRANKBYTYPECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card_option, LAYOUT_ITEMQUESTIONCARDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_card_parent, LAYOUT_ITEMQUESTIONCARDPARENT);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id picks a case, and the view's
   * tag must then equal that case's exact tag string. For example, R.layout.fragment_question
   * looks up to 15, the view's tag must be "layout/fragment_question_0", and a
   * FragmentQuestionBindingImpl is returned; any other tag throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here rather than failing, so the method falls through to
    // return null for them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts give 1 to 31 and absent ones give 0, so this one test separates the two
    // without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is only read for layouts this mapper knows. For those, a view without any tag is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Because the numbering is gapless from 1 to
      // 31, each value that passed the check above has a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANSWERREPORT: {
          // The tag is compared with equals on a String constant. A tag object of another type, or
          // a String naming another layout or folder, fails the test and reaches the throw below.
          if ("layout/activity_answer_report_0".equals(tag)) {
            return new ActivityAnswerReportBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not the expected string. The message quotes the
          // received tag, so the mismatched folder or name shows in the error.
          throw new IllegalArgumentException("The tag for activity_answer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYCLOCK: {
          // Only the tag from the layout-sw600dp folder is accepted for activity_daily_clock, and
          // the binding class built is the sw600dp one. A root view tagged with any other folder's
          // name for this layout is rejected with IllegalArgumentException.
          if ("layout-sw600dp/activity_daily_clock_0".equals(tag)) {
            return new ActivityDailyClockBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOEXERCISE: {
          if ("layout/activity_do_exercise_0".equals(tag)) {
            return new ActivityDoExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMINERQA: {
          if ("layout/activity_examiner_qa_0".equals(tag)) {
            return new ActivityExaminerQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examiner_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISEERRORCORRECTION: {
          if ("layout/activity_exercise_error_correction_0".equals(tag)) {
            return new ActivityExerciseErrorCorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_error_correction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXERCISEEVALUATION: {
          if ("layout/activity_exercise_evaluation_0".equals(tag)) {
            return new ActivityExerciseEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exercise_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSHOWQUESTION: {
          if ("layout/activity_new_show_question_0".equals(tag)) {
            return new ActivityNewShowQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_show_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTICE: {
          if ("layout/activity_practice_0".equals(tag)) {
            return new ActivityPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWQUESTION: {
          if ("layout/activity_show_question_0".equals(tag)) {
            return new ActivityShowQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERREPORT: {
          if ("layout/fragment_answer_report_0".equals(tag)) {
            return new FragmentAnswerReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOEXERCISE: {
          if ("layout/fragment_do_exercise_0".equals(tag)) {
            return new FragmentDoExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNINGRANK: {
          if ("layout/fragment_learning_rank_0".equals(tag)) {
            return new FragmentLearningRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWQUESTION: {
          if ("layout/fragment_new_question_0".equals(tag)) {
            return new FragmentNewQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSHOWQUESTION: {
          if ("layout/fragment_new_show_question_0".equals(tag)) {
            return new FragmentNewShowQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_show_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCARD: {
          if ("layout/fragment_question_card_0".equals(tag)) {
            return new FragmentQuestionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONPLACEHOLDER: {
          if ("layout/fragment_question_place_holder_0".equals(tag)) {
            return new FragmentQuestionPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWQUESTION: {
          if ("layout/fragment_show_question_0".equals(tag)) {
            return new FragmentShowQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWRONGTOPIC: {
          if ("layout/fragment_wrong_topic_0".equals(tag)) {
            return new FragmentWrongTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOEXERCISEOPTION: {
          if ("layout/item_do_exercise_option_0".equals(tag)) {
            return new ItemDoExerciseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_do_exercise_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEMULTI: {
          if ("layout/item_exercise_multi_0".equals(tag)) {
            return new ItemExerciseMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEMULTIITEM: {
          if ("layout/item_exercise_multi_item_0".equals(tag)) {
            return new ItemExerciseMultiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_multi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEQAMULTI: {
          if ("layout/item_exercise_qa_multi_0".equals(tag)) {
            return new ItemExerciseQaMultiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_qa_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEQAMULTIITEM: {
          if ("layout/item_exercise_qa_multi_item_0".equals(tag)) {
            return new ItemExerciseQaMultiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_qa_multi_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEQASINGLE: {
          if ("layout/item_exercise_qa_single_0".equals(tag)) {
            return new ItemExerciseQaSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_qa_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISESINGLE: {
          if ("layout/item_exercise_single_0".equals(tag)) {
            return new ItemExerciseSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEUNKNOW: {
          if ("layout/item_exercise_un_know_0".equals(tag)) {
            return new ItemExerciseUnKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_un_know is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWCHAPTER: {
          if ("layout/item_new_chapter_0".equals(tag)) {
            return new ItemNewChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWRANKBYTYPECHAPTER: {
          if ("layout/item_new_rank_by_type_chapter_0".equals(tag)) {
            return new ItemNewRankByTypeChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_rank_by_type_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCARDOPTION: {
          if ("layout/item_question_card_option_0".equals(tag)) {
            return new ItemQuestionCardOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_card_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCARDPARENT: {
          if ("layout/item_question_card_parent_0".equals(tag)) {
            return new ItemQuestionCardParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_card_parent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so null here means this
    // mapper has no binding for that layout rather than an error.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views, where the first view carries the tag.
   * The switch has no cases, so a known layout id ends either in the missing-tag exception or in
   * null. An unknown id also gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: unknown ids give 0 and fall through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that gets past the checks above ends here, so for any non-empty array that does
    // not throw, the result is null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id. Returns 0
   * when the tag is null or not in the table. For example, "layout/item_new_chapter_0" gives
   * R.layout.item_new_chapter, while "layout/item_new_chapter_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The HashMap would accept a null key and, holding no null entry, would still lead to 0. This
    // check just returns early and keeps InnerLayoutIdLookup from being loaded for a null tag.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null for a missing key, so it is tested before unboxing, since unboxing
    // a null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "bean" and 2 gives "vm". Any other id, negative ones included, is absent from the SparseArray
   * and yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and three new mapper instances on each call, so a caller may change the
   * returned list without affecting later calls. The list is sized 3 to fit the three adds
   * exactly, and their order follows the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each mapper is named by its fully qualified class name because all three share the simple
    // name DataBinderMapperImpl with this class. The first comes from the data binding library's
    // base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.prinevo.tablet.common.DataBinderMapperImpl());
    result.add(new com.zjy.xbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id. As a nested class with its own static block, its table
   * is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 2 with no gaps; the capacity 3 is an initial size and matches the entry
     * count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is bound to "_all" rather than to a single variable; the named variables bean and vm
      // follow at 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: every tag string accepted there appears
   * here with the R.layout id of the same layout. Like InnerBrLookup, it loads lazily, on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 34 up to 64 buckets, giving a resize threshold of 48 at the
     * default load factor of 0.75, so the 31 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Tag strings here must match the ones compared in getDataBinder character for character. A
      // tag present in one place but not the other makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_answer_report_0", R.layout.activity_answer_report);
      // This is the only entry keyed by a layout-sw600dp tag, matching the only case in
      // getDataBinder that accepts such a tag.
      sKeys.put("layout-sw600dp/activity_daily_clock_0", R.layout.activity_daily_clock);
      sKeys.put("layout/activity_do_exercise_0", R.layout.activity_do_exercise);
      sKeys.put("layout/activity_examiner_qa_0", R.layout.activity_examiner_qa);
      sKeys.put("layout/activity_exercise_error_correction_0", R.layout.activity_exercise_error_correction);
      sKeys.put("layout/activity_exercise_evaluation_0", R.layout.activity_exercise_evaluation);
      sKeys.put("layout/activity_new_show_question_0", R.layout.activity_new_show_question);
      sKeys.put("layout/activity_practice_0", R.layout.activity_practice);
      sKeys.put("layout/activity_show_question_0", R.layout.activity_show_question);
      sKeys.put("layout/fragment_answer_report_0", R.layout.fragment_answer_report);
      sKeys.put("layout/fragment_do_exercise_0", R.layout.fragment_do_exercise);
      sKeys.put("layout/fragment_learning_rank_0", R.layout.fragment_learning_rank);
      sKeys.put("layout/fragment_new_question_0", R.layout.fragment_new_question);
      sKeys.put("layout/fragment_new_show_question_0", R.layout.fragment_new_show_question);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_question_card_0", R.layout.fragment_question_card);
      sKeys.put("layout/fragment_question_place_holder_0", R.layout.fragment_question_place_holder);
      sKeys.put("layout/fragment_show_question_0", R.layout.fragment_show_question);
      sKeys.put("layout/fragment_wrong_topic_0", R.layout.fragment_wrong_topic);
      sKeys.put("layout/item_do_exercise_option_0", R.layout.item_do_exercise_option);
      sKeys.put("layout/item_exercise_multi_0", R.layout.item_exercise_multi);
      sKeys.put("layout/item_exercise_multi_item_0", R.layout.item_exercise_multi_item);
      sKeys.put("layout/item_exercise_qa_multi_0", R.layout.item_exercise_qa_multi);
      sKeys.put("layout/item_exercise_qa_multi_item_0", R.layout.item_exercise_qa_multi_item);
      sKeys.put("layout/item_exercise_qa_single_0", R.layout.item_exercise_qa_single);
      sKeys.put("layout/item_exercise_single_0", R.layout.item_exercise_single);
      sKeys.put("layout/item_exercise_un_know_0", R.layout.item_exercise_un_know);
      sKeys.put("layout/item_new_chapter_0", R.layout.item_new_chapter);
      sKeys.put("layout/item_new_rank_by_type_chapter_0", R.layout.item_new_rank_by_type_chapter);
      sKeys.put("layout/item_question_card_option_0", R.layout.item_question_card_option);
      sKeys.put("layout/item_question_card_parent_0", R.layout.item_question_card_parent);
    }
  }
}
