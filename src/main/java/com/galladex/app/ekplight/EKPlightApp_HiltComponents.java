package com.galladex.app.ekplight;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.galladex.app.ekplight.data.location.LocationService_GeneratedInjector;
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService_GeneratedInjector;
import com.galladex.app.ekplight.data.worker.NotificationActionWorker_HiltModule;
import com.galladex.app.ekplight.di.ContactModule;
import com.galladex.app.ekplight.di.DataBaseModule;
import com.galladex.app.ekplight.di.DatastoreModule;
import com.galladex.app.ekplight.di.DeviceDataModule;
import com.galladex.app.ekplight.di.KeycloakModule;
import com.galladex.app.ekplight.di.LocationModule;
import com.galladex.app.ekplight.di.MultiSearchModule;
import com.galladex.app.ekplight.di.NetworkModule;
import com.galladex.app.ekplight.di.NotificationModule;
import com.galladex.app.ekplight.di.ProfileModule;
import com.galladex.app.ekplight.di.SettingModule;
import com.galladex.app.ekplight.di.UpdateAppModule;
import com.galladex.app.ekplight.ui.MainViewModel_HiltModules;
import com.galladex.app.ekplight.ui.login.LoginFragment_GeneratedInjector;
import com.galladex.app.ekplight.ui.login.LoginViewModel_HiltModules;
import com.galladex.app.ekplight.ui.menu.MenuFragment_GeneratedInjector;
import com.galladex.app.ekplight.ui.menu.MenuViewModel_HiltModules;
import com.galladex.app.ekplight.ui.profile.ProfileFragment_GeneratedInjector;
import com.galladex.app.ekplight.ui.profile.ProfileViewModel_HiltModules;
import com.galladex.app.ekplight.ui.search.SearchFragment_GeneratedInjector;
import com.galladex.app.ekplight.ui.search.SearchViewModel_HiltModules;
import com.galladex.app.ekplight.ui.webviews.FragmentFixedWebView_GeneratedInjector;
import com.galladex.app.ekplight.ui.webviews.FragmentWebViewOther_GeneratedInjector;
import com.galladex.app.ekplight.ui.webviews.bottom_sheet.DefaultWebViewBottomSheet_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the whole component tree; never instantiated, only its nested types are used.
 */
public final class EKPlightApp_HiltComponents {
  /**
   * Private so no instance of the holder can be created.
   */
  private EKPlightApp_HiltComponents() {
  }

  /**
   * Leaf subcomponent for views created inside a fragment; it has no modules of its own, so it
   * only sees bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per fragment; each fragment injector interface listed here must be implemented, or that
   * fragment cannot be injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements LoginFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      FragmentFixedWebView_GeneratedInjector,
      FragmentWebViewOther_GeneratedInjector,
      DefaultWebViewBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views attached directly to an activity get this subcomponent, a child of ActivityC, without
   * fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each ViewModel listed needs its BindsModule here and its KeyModule in ActivityRetainedC;
   * having only one of the two leaves that ViewModel unresolvable by the factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Builder modules for FragmentC and ViewC make those subcomponents children of this one, so
   * fragments and views see activity-scoped bindings.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Survives configuration changes; ActivityC and ViewModelC are both created from it, so they
   * share its bindings.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Shared by the location service and the messaging service; both get one subcomponent type, so
   * their bindings must be valid in service scope.
   */
  @Subcomponent
  public abstract static class ServiceC implements LocationService_GeneratedInjector,
      EkpFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree: every app-wide module is listed here, and a binding from a module missing in
   * this list is not available anywhere below.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ContactModule.class,
          DataBaseModule.class,
          DatastoreModule.class,
          DeviceDataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          KeycloakModule.class,
          LocationModule.class,
          MultiSearchModule.class,
          NetworkModule.class,
          NotificationActionWorker_HiltModule.class,
          NotificationModule.class,
          ProfileModule.class,
          SettingModule.class,
          UpdateAppModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EKPlightApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module below declares one subcomponent as a child of the component that includes
   * it and exposes its builder under the generic Hilt builder type.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt's view manager request a ViewWithFragmentComponentBuilder without knowing
     * ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Included in SingletonC, which makes ActivityRetainedC a direct child of the singleton
     * component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Included in SingletonC, so services get their component straight from the application, not
     * from any activity.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
