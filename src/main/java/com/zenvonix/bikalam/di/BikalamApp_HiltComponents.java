/*
 * Declares the Dagger component tree that Hilt uses for the app: a singleton root, with
 * subcomponents for activity-retained, activity, fragment, view, view-with-fragment, view-model
 * and service lifetimes. Each subcomponent has a Builder. Each small module at the end names one
 * subcomponent and binds its Builder to the matching Hilt builder interface, which is how a parent
 * component creates that child. The chain runs SingletonC to ActivityRetainedC and ServiceC;
 * ActivityRetainedC to ActivityC and ViewModelC; ActivityC to FragmentC and ViewC; and FragmentC
 * to ViewWithFragmentC. Injector interfaces on a component give the listed activities and
 * fragments their inject methods at that level.
 */
package com.zenvonix.bikalam.di;

import com.zenvonix.bikalam.ui.BaseActivity_GeneratedInjector;
import com.zenvonix.bikalam.ui.MainActivity_GeneratedInjector;
import com.zenvonix.bikalam.ui.PlayerActivity_GeneratedInjector;
import com.zenvonix.bikalam.ui.SplashActivity_GeneratedInjector;
import com.zenvonix.bikalam.ui.auth.AuthActivity_GeneratedInjector;
import com.zenvonix.bikalam.ui.auth.FragForgotPass_GeneratedInjector;
import com.zenvonix.bikalam.ui.auth.LoginFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.auth.RegisterFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.auth.VerifyOtpFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.CategoryDetailsFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.CategoryFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.FavoriteDetailsFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.HomeFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.PlaylistFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.PurchaseBasketFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.SearchFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.main.SettingFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.ChangePasswordFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.DiscountFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.EditInfoFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.NewsFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.PurchasedMusicFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.ReplyFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.profile.TicketsFragment_GeneratedInjector;
import com.zenvonix.bikalam.ui.viewModel.AuthViewModel_HiltModules;
import com.zenvonix.bikalam.ui.viewModel.SettingViewModel_HiltModules;
import com.zenvonix.bikalam.ui.viewModel.SongViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The private constructor means this class is never instantiated; only its nested types are used.
 */
public final class BikalamApp_HiltComponents {
  private BikalamApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SongViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends Hilt's ActivityRetainedComponentBuilder so that ActivityRetainedCBuilderModule can
    // bind it to that interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This component has no scope annotation of its own. The five activity injector interfaces give
   * it inject methods for those activities, and its builder modules let it create FragmentC and
   * ViewC children. The default view-model factory modules and entry points let the activities
   * reach view-model factories through this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector, PlayerActivity_GeneratedInjector, SplashActivity_GeneratedInjector, AuthActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements nineteen fragment injector interfaces, so each of those fragments is injected from
   * this component. Its only module is the builder for ViewWithFragmentC, which makes it the
   * parent of views created inside fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragForgotPass_GeneratedInjector, LoginFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, VerifyOtpFragment_GeneratedInjector, CategoryDetailsFragment_GeneratedInjector, CategoryFragment_GeneratedInjector, FavoriteDetailsFragment_GeneratedInjector, HomeFragment_GeneratedInjector, PlaylistFragment_GeneratedInjector, PurchaseBasketFragment_GeneratedInjector, SearchFragment_GeneratedInjector, SettingFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector, DiscountFragment_GeneratedInjector, EditInfoFragment_GeneratedInjector, NewsFragment_GeneratedInjector, PurchasedMusicFragment_GeneratedInjector, ReplyFragment_GeneratedInjector, TicketsFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound to FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf component with no modules or injectors; it provides only what its ActivityC parent
   * exposes.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A leaf component under FragmentC with no modules of its own.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each of the three view-model holders, together with Hilt's view-model
   * factory module. Through ViewModelFactoriesEntryPoint, HiltViewModelFactory reads those
   * view-model bindings from a fresh instance of this component.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SongViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A leaf component with no modules and no service injectors.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApiProvider.class,
          AppUtlisProvider.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public static abstract class SingletonC implements BikalamApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC its child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view-model components are children of the retained
   * component, not of ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get components directly under the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
