/*
 * Connects a profile fragment to Hilt's fragment component. Attaching wraps the host context once
 * and injects the fragment once. After that, the context, the layout inflater and the default
 * view-model factory the fragment hands out all go through that component. componentManager()
 * builds its manager on first use and generatedComponent() reads it. inject() is called from
 * onAttach only after super.onAttach has given the fragment a host.
 */
package com.zenvonix.bikalam.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.zenvonix.bikalam.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;

/**
 * Base of EditInfoFragment, as Hilt generates it: injects the fragment through the fragment component when
 * it attaches, wraps its context and inflater for view injection, and gives Hilt's view-model
 * factory.
 */
public abstract class Hilt_EditInfoFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile, so the lazily created manager in componentManager() is seen fully built by any
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before injection starts, so when both onAttach overloads run for one attach, the
   * fragment is injected only once.
   */
  private boolean injected = false;

  Hilt_EditInfoFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Follows super.onAttach so the context being wrapped is the host's and not null. Each step is
    // guarded, so a following onAttach(Activity) call changes nothing.
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper, and consulted later by getContext() once the fragment
      // is detached.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments have a null super.getContext(). Unless the flag disables this, null is
    // returned rather than the stale wrapper. With the flag set, the wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Anything inflated through this inflater gets a context wrapped around the fragment, letting
    // those views be injected from its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked: the unlocked read avoids synchronizing after creation, and the locked
      // re-check keeps racing callers from creating a second manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes repeat calls no-ops. The cast of this to the subclass relies
      // on the concrete fragment extending this class.
      injected = true;
      ((EditInfoFragment_GeneratedInjector) this.generatedComponent()).injectEditInfoFragment(UnsafeCasts.<EditInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows, and the fragment's ordinary default factory
    // is handed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
