/*
 * Typed binding for R.layout.fragment_knowledge that exposes its StateLayout and
 * FragmentContainerView. The inflate overloads without a component argument, and bind(View), fill
 * in the default binding component. They then pass through to the deprecated overloads, which call
 * inflateInternal or the base bind with this layout id. The inflate overloads that take no root
 * always create a view without a parent.
 */
package com.prinevo.tablet.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.drake.statelayout.StateLayout;
import com.prinevo.tablet.knowledge.R;

public abstract class FragmentKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout slParent;

  @NonNull
  public final FragmentContainerView videoPlayerFragment;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding and keeps the two
   * views for direct access.
   */
  protected FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLayout slParent, FragmentContainerView videoPlayerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slParent = slParent;
    this.videoPlayerFragment = videoPlayerFragment;
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<FragmentKnowledgeBinding>inflateInternal(inflater, R.layout.fragment_knowledge, null, false, component);
  }

  public static FragmentKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from fragment_knowledge.
    return (FragmentKnowledgeBinding)bind(component, view, R.layout.fragment_knowledge);
  }
}
