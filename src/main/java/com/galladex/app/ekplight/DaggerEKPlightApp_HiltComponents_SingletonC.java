/*
 * Builds and wires the app's dependency graph: a root component created from the application
 * context, with child components for retained activity state, activities, fragments, views, view
 * models and services, each keeping references to its parents. Objects reached through provider
 * fields in the root are created lazily and cached once per root component, behind integer-keyed
 * switching providers. Objects reached through plain private helper methods are rebuilt on every
 * call. Most Retrofit APIs use an OkHttp client built around an interceptor, and that interceptor
 * talks to the Keycloak service through a second client without it. The app, MainActivity, several
 * fragments and two services get their fields through inject methods, while view models and
 * workers are created on demand from maps keyed by class name.
 */
package com.galladex.app.ekplight;

import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.galladex.app.ekplight.data.contacts.GetAndSendContactsUseCaseImpl;
import com.galladex.app.ekplight.data.contacts.SendContactsToCloudVCardImpl;
import com.galladex.app.ekplight.data.contacts.VCardConverterNameAndPhonesImpl;
import com.galladex.app.ekplight.data.datastore.EditableNavBarDataSource;
import com.galladex.app.ekplight.data.datastore.FirebaseTokenDataStore;
import com.galladex.app.ekplight.data.datastore.KeycloakDatastoreImpl;
import com.galladex.app.ekplight.data.datastore.LastVersionAppDataStore;
import com.galladex.app.ekplight.data.datastore.SendContactDatastore;
import com.galladex.app.ekplight.data.datastore.SendDeviceDatastore;
import com.galladex.app.ekplight.data.datastore.UniqueUserIdDataStore;
import com.galladex.app.ekplight.data.devicedata.DeviceDataCloudSendImpl;
import com.galladex.app.ekplight.data.devicedata.SendDeviceDataRepositoryImpl;
import com.galladex.app.ekplight.data.ekpobject.GetEKPObjectUseCaseImpl;
import com.galladex.app.ekplight.data.keycloak.KeycloakInterceptorImpl;
import com.galladex.app.ekplight.data.keycloak.KeycloakRefreshImpl;
import com.galladex.app.ekplight.data.keycloak.KeycloakRepositoryImpl;
import com.galladex.app.ekplight.data.keycloak.KeycloakSourceImpl;
import com.galladex.app.ekplight.data.keycloak.jwt.ParseJWTImpl;
import com.galladex.app.ekplight.data.location.CloudLocationSourceImpl;
import com.galladex.app.ekplight.data.location.LocationConverter;
import com.galladex.app.ekplight.data.location.LocationDataSourceImpl;
import com.galladex.app.ekplight.data.location.LocationRepositoryImpl;
import com.galladex.app.ekplight.data.location.LocationService;
import com.galladex.app.ekplight.data.location.LocationService_MembersInjector;
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService;
import com.galladex.app.ekplight.data.notification.EkpFirebaseMessagingService_MembersInjector;
import com.galladex.app.ekplight.data.notification.NotificationActionCloudSourceImpl;
import com.galladex.app.ekplight.data.notification.NotificationRepositoryImpl;
import com.galladex.app.ekplight.data.notification.deserialiser.NotificationDeserializer;
import com.galladex.app.ekplight.data.profile.ProfileCloudDataSourceImpl;
import com.galladex.app.ekplight.data.profile.ProfileRepositoryImpl;
import com.galladex.app.ekplight.data.room.DatabaseEKP;
import com.galladex.app.ekplight.data.search.cloud.GetAllIndexesCloudSourceImpl;
import com.galladex.app.ekplight.data.search.cloud.GetQueryImpl;
import com.galladex.app.ekplight.data.search.cloud.MultiSearchCloudSourceMeiliImpl;
import com.galladex.app.ekplight.data.search.repository.MultiSearchRepositoryMeiliImpl;
import com.galladex.app.ekplight.data.services.cache.NavBarDatabaseSourceImpl;
import com.galladex.app.ekplight.data.services.cache.WebServicesDatabaseSourceImpl;
import com.galladex.app.ekplight.data.services.cloud.GetServicesCloudSourceImpl;
import com.galladex.app.ekplight.data.services.cloud.NavigationBarCloudSourceImpl;
import com.galladex.app.ekplight.data.services.repository.ServicesRepositoryImpl;
import com.galladex.app.ekplight.data.setting.homepage.GetHomePageCloudImpl;
import com.galladex.app.ekplight.data.setting.homepage.SettingRepositoryImpl;
import com.galladex.app.ekplight.data.setting.profile.ProfileLinkCloudSourceImpl;
import com.galladex.app.ekplight.data.update.LatestVersionCloudSourceImpl;
import com.galladex.app.ekplight.data.update.LatestVersionRepositoryImpl;
import com.galladex.app.ekplight.data.update.UpdateAppUseCaseImpl;
import com.galladex.app.ekplight.data.worker.NotificationActionWorker;
import com.galladex.app.ekplight.data.worker.NotificationActionWorker_AssistedFactory;
import com.galladex.app.ekplight.data.worker.NotificationWorkManager;
import com.galladex.app.ekplight.di.ContactModule;
import com.galladex.app.ekplight.di.ContactModule_ContactsConverterFactory;
import com.galladex.app.ekplight.di.ContactModule_ProvideContactsServiceFactory;
import com.galladex.app.ekplight.di.ContactModule_ProvideSendContactFactory;
import com.galladex.app.ekplight.di.DataBaseModule;
import com.galladex.app.ekplight.di.DataBaseModule_ProvideDatabaseFactory;
import com.galladex.app.ekplight.di.DatastoreModule;
import com.galladex.app.ekplight.di.DatastoreModule_BindDataStoreFactory;
import com.galladex.app.ekplight.di.DatastoreModule_BindJWTParserFactory;
import com.galladex.app.ekplight.di.DatastoreModule_BindUniqueDataStoreFactory;
import com.galladex.app.ekplight.di.DatastoreModule_ProvideGetEKPObjectFactory;
import com.galladex.app.ekplight.di.DatastoreModule_ProvideKeycloakSourceFactory;
import com.galladex.app.ekplight.di.DatastoreModule_ProvideRefreshKeycloakSourceFactory;
import com.galladex.app.ekplight.di.DatastoreModule_ProvideTokenRepositoryFactory;
import com.galladex.app.ekplight.di.DatastoreModule_ProvideUserDataStorePreferencesFactory;
import com.galladex.app.ekplight.di.DeviceDataModule;
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideContentResolverFactory;
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceCloudServiceFactory;
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideDeviceSendDataSourceFactory;
import com.galladex.app.ekplight.di.DeviceDataModule_ProvideSendDeviceRepositoryFactory;
import com.galladex.app.ekplight.di.KeycloakModule;
import com.galladex.app.ekplight.di.KeycloakModule_BaseUrlFactory;
import com.galladex.app.ekplight.di.KeycloakModule_ProvideInterceptorFactory;
import com.galladex.app.ekplight.di.KeycloakModule_ProvideOkHttpClientFactory;
import com.galladex.app.ekplight.di.KeycloakModule_ProvideRefreshOkHttpClientFactory;
import com.galladex.app.ekplight.di.KeycloakModule_ProvideRefreshServiceKeycloakFactory;
import com.galladex.app.ekplight.di.KeycloakModule_ProvideServiceKeycloakFactory;
import com.galladex.app.ekplight.di.LocationModule;
import com.galladex.app.ekplight.di.LocationModule_ProvideContextLocationFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideFuseLocationFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationCloudSourceFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationConverterFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationRepositoryFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationServiceFactory;
import com.galladex.app.ekplight.di.LocationModule_ProvideLocationWebServiceFactory;
import com.galladex.app.ekplight.di.MultiSearchModule;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideGetQueryFactory;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideIndexSearchSourceFactory;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideIndexesSearchFactory;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMeiliSearchRepositoryFactory;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMeiliSearchSourceFactory;
import com.galladex.app.ekplight.di.MultiSearchModule_ProvideMultiSearchFactory;
import com.galladex.app.ekplight.di.NetworkModule;
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileCloudSourceFactory;
import com.galladex.app.ekplight.di.NetworkModule_ProvideProfileRepositoryFactory;
import com.galladex.app.ekplight.di.NetworkModule_ProvideRetrofitFactory;
import com.galladex.app.ekplight.di.NetworkModule_ProvideWebServiceFactory;
import com.galladex.app.ekplight.di.NotificationModule;
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationCloudSourceFactory;
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationRepositoryFactory;
import com.galladex.app.ekplight.di.NotificationModule_ProvideNotificationWebServiceFactory;
import com.galladex.app.ekplight.di.ProfileModule;
import com.galladex.app.ekplight.di.ProfileModule_ProvideRetrofitFactory;
import com.galladex.app.ekplight.di.ProfileModule_ProvideWebProfileServiceFactory;
import com.galladex.app.ekplight.di.SettingModule;
import com.galladex.app.ekplight.di.SettingModule_ProvideHomePageSourceFactory;
import com.galladex.app.ekplight.di.SettingModule_ProvideProfileLinkServiceFactory;
import com.galladex.app.ekplight.di.SettingModule_ProvideProfileLinkSourceFactory;
import com.galladex.app.ekplight.di.SettingModule_ProvideSettingRepositoryFactory;
import com.galladex.app.ekplight.di.SettingModule_ProvideWebHomepageServiceFactory;
import com.galladex.app.ekplight.di.UpdateAppModule;
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideCheckUpdateRepositoryFactory;
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideRetrofit2Factory;
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideUpdateAppServiceFactory;
import com.galladex.app.ekplight.di.UpdateAppModule_ProvideUpdateAppUseCaseFactory;
import com.galladex.app.ekplight.domain.contacts.ContactsService;
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud;
import com.galladex.app.ekplight.domain.contacts.VCardConverter;
import com.galladex.app.ekplight.domain.datastore.EKPDatastore;
import com.galladex.app.ekplight.domain.devicedata.DeviceCloudService;
import com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud;
import com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository;
import com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase;
import com.galladex.app.ekplight.domain.keycloak.Keycloak;
import com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor;
import com.galladex.app.ekplight.domain.keycloak.KeycloakRepository;
import com.galladex.app.ekplight.domain.keycloak.KeycloakService;
import com.galladex.app.ekplight.domain.keycloak.KeycloakSource;
import com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT;
import com.galladex.app.ekplight.domain.location.CloudLocationService;
import com.galladex.app.ekplight.domain.location.CloudLocationSource;
import com.galladex.app.ekplight.domain.location.LocationConverterImpl;
import com.galladex.app.ekplight.domain.location.LocationDataSource;
import com.galladex.app.ekplight.domain.location.LocationRepository;
import com.galladex.app.ekplight.domain.notification.NotificationActionCloudSource;
import com.galladex.app.ekplight.domain.notification.NotificationCloudService;
import com.galladex.app.ekplight.domain.notification.NotificationRepository;
import com.galladex.app.ekplight.domain.profile.ProfileCloudSource;
import com.galladex.app.ekplight.domain.profile.ProfileDataWebService;
import com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource;
import com.galladex.app.ekplight.domain.search.cloud.GetQuery;
import com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource;
import com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb;
import com.galladex.app.ekplight.domain.search.cloud.SearchWebService;
import com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository;
import com.galladex.app.ekplight.domain.services.WebServices;
import com.galladex.app.ekplight.domain.services.cloud.ProfileRepository;
import com.galladex.app.ekplight.domain.settings.SettingRepository;
import com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud;
import com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService;
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource;
import com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService;
import com.galladex.app.ekplight.domain.update.LatestVersionRepository;
import com.galladex.app.ekplight.domain.update.LatestVersionService;
import com.galladex.app.ekplight.domain.update.UpdateAppUseCase;
import com.galladex.app.ekplight.ui.MainViewModel;
import com.galladex.app.ekplight.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galladex.app.ekplight.ui.login.LoginFragment;
import com.galladex.app.ekplight.ui.login.LoginViewModel;
import com.galladex.app.ekplight.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galladex.app.ekplight.ui.menu.MenuFragment;
import com.galladex.app.ekplight.ui.menu.MenuFragment_MembersInjector;
import com.galladex.app.ekplight.ui.menu.MenuViewModel;
import com.galladex.app.ekplight.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galladex.app.ekplight.ui.profile.ProfileFragment;
import com.galladex.app.ekplight.ui.profile.ProfileFragment_MembersInjector;
import com.galladex.app.ekplight.ui.profile.ProfileViewModel;
import com.galladex.app.ekplight.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galladex.app.ekplight.ui.search.SearchFragment;
import com.galladex.app.ekplight.ui.search.SearchViewModel;
import com.galladex.app.ekplight.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.galladex.app.ekplight.ui.webviews.FragmentFixedWebView;
import com.galladex.app.ekplight.ui.webviews.FragmentFixedWebView_MembersInjector;
import com.galladex.app.ekplight.ui.webviews.FragmentWebViewOther;
import com.galladex.app.ekplight.ui.webviews.FragmentWebViewOther_MembersInjector;
import com.galladex.app.ekplight.ui.webviews.bottom_sheet.DefaultWebViewBottomSheet;
import com.galladex.app.ekplight.ui.webviews.bottom_sheet.DefaultWebViewBottomSheet_MembersInjector;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only a static builder is exposed here; every component implementation is a private nested class,
 * so outside code reaches the graph solely through the EKPlightApp_HiltComponents types returned
 * by build() and the child builders. The class-wide unchecked and rawtypes suppression covers two
 * things: the casts of untyped SwitchingProvider results, and the raw Provider casts used when
 * filling the view-model and worker maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEKPlightApp_HiltComponents_SingletonC {
  // Private and empty so this class is never instantiated; builder() is the only way in.
  private DaggerEKPlightApp_HiltComponents_SingletonC() {
  }

  // Each call returns a new, independent Builder, so two builders that are each built give two
  // root components with separate singleton caches.
  public static Builder builder() {
    return new Builder();
  }

  // Collects modules before the root component exists. Only the application-context module holds
  // state that the graph reads; every other setter keeps nothing.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to proceed while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * This deprecated setter only checks its argument for null and returns the builder, and so do
     * the others below. The module instance is not stored, because every binding from these
     * modules is reached through static factory calls that take no module instance. Passing null
     * still throws a NullPointerException.
     */
    @Deprecated
    public Builder contactModule(ContactModule contactModule) {
      Preconditions.checkNotNull(contactModule);
      return this;
    }

    @Deprecated
    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    @Deprecated
    public Builder datastoreModule(DatastoreModule datastoreModule) {
      Preconditions.checkNotNull(datastoreModule);
      return this;
    }

    @Deprecated
    public Builder deviceDataModule(DeviceDataModule deviceDataModule) {
      Preconditions.checkNotNull(deviceDataModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder keycloakModule(KeycloakModule keycloakModule) {
      Preconditions.checkNotNull(keycloakModule);
      return this;
    }

    @Deprecated
    public Builder locationModule(LocationModule locationModule) {
      Preconditions.checkNotNull(locationModule);
      return this;
    }

    @Deprecated
    public Builder multiSearchModule(MultiSearchModule multiSearchModule) {
      Preconditions.checkNotNull(multiSearchModule);
      return this;
    }

    /**
     * This is the one setter whose argument is kept. Every binding that needs a Context gets it
     * from this module at first use: the preferences DataStore, the database, the content
     * resolver, the fused location client, and the context handed to the location and contacts
     * code. Calling this setter twice keeps only the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder notificationModule(NotificationModule notificationModule) {
      Preconditions.checkNotNull(notificationModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder settingModule(SettingModule settingModule) {
      Preconditions.checkNotNull(settingModule);
      return this;
    }

    @Deprecated
    public Builder updateAppModule(UpdateAppModule updateAppModule) {
      Preconditions.checkNotNull(updateAppModule);
      return this;
    }

    /**
     * Creates the root component. Its providers are only wired, not invoked, so no OkHttp client,
     * database or DataStore exists until something first asks for one.
     */
    public EKPlightApp_HiltComponents.SingletonC build() {
      // Throws an IllegalStateException if applicationContextModule() was never called. Without
      // this check, the missing module would surface later as a failure inside the first provider
      // that needs a context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Needs no seed object, so build() can be called at once. Each build() makes a new retained
  // component tied to the same root.
  private static final class ActivityRetainedCBuilder implements EKPlightApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EKPlightApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds one activity component per Activity. activity() must be called before build(); the
  // activity is passed to the component constructor, which does not keep it.
  private static final class ActivityCBuilder implements EKPlightApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.ActivityC build() {
      // Throws an IllegalStateException when activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builds a fragment component under a specific activity component, so fragment injections can
  // reach activity-level helpers such as the services repository given to the bottom sheet.
  // fragment() must be called before build().
  private static final class FragmentCBuilder implements EKPlightApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view hosted inside a fragment. It carries all four ancestors so the
  // child can reach any of them, and view() must be called before build().
  private static final class ViewWithFragmentCBuilder implements EKPlightApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for a view attached directly to an activity, with no fragment in between.
  // view() must be called before build().
  private static final class ViewCBuilder implements EKPlightApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one view-model component for each view-model creation. Both the SavedStateHandle and
  // the ViewModelLifecycle must be supplied before build().
  private static final class ViewModelCBuilder implements EKPlightApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.ViewModelC build() {
      // The SavedStateHandle is checked first, so when both values are missing the error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a service component from the root alone, because services sit beside the activity
  // chain, not below it. service() must be called before build().
  private static final class ServiceCBuilder implements EKPlightApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EKPlightApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds references to its ancestors but declares no injections or bindings of its own. The view
  // passed to the constructor is not stored.
  private static final class ViewWithFragmentCImpl extends EKPlightApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Its inject methods fill fragment fields mostly from cached root
  // providers, so fragments share objects such as the token repository with MainActivity, the
  // services and the workers' callers. Only the bottom sheet also draws an object from the
  // activity component.
  private static final class FragmentCImpl extends EKPlightApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to ViewWithFragmentCBuilder so each fragment-hosted view component knows which
     * fragment component it hangs from.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Returns the activity's factory instead of building its own, so a fragment and its host
      // activity resolve view models from the same key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call gives a new builder bound to this fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    /**
     * LoginFragment has no members to fill from this component, so the call returns without
     * touching the fragment.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    /**
     * As with LoginFragment, SearchFragment receives nothing here and the call does nothing.
     */
    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectFragmentFixedWebView(FragmentFixedWebView fragmentFixedWebView) {
      injectFragmentFixedWebView2(fragmentFixedWebView);
    }

    @Override
    public void injectFragmentWebViewOther(FragmentWebViewOther fragmentWebViewOther) {
      injectFragmentWebViewOther2(fragmentWebViewOther);
    }

    @Override
    public void injectDefaultWebViewBottomSheet(DefaultWebViewBottomSheet defaultWebViewBottomSheet) {
      injectDefaultWebViewBottomSheet2(defaultWebViewBottomSheet);
    }

    /**
     * All three values come from DoubleCheck providers, so every MenuFragment gets the same
     * DeviceDataCloud, ProfileRepository and SettingRepository objects that MainActivity and the
     * other fragments see. The first menu fragment injected may therefore trigger construction of
     * the main Retrofit and OkHttp chain behind them.
     */
    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectDeviceDataCloud(instance, singletonCImpl.provideDeviceSendDataSourceProvider.get());
      MenuFragment_MembersInjector.injectProfileRepository(instance, singletonCImpl.provideProfileRepositoryProvider.get());
      MenuFragment_MembersInjector.injectSettingRepository(instance, singletonCImpl.provideSettingRepositoryProvider.get());
      return instance;
    }

    /**
     * The token repository here is the one cached KeycloakRepository from
     * provideTokenRepositoryProvider. It is a different object from the KeycloakRepositoryImpl
     * instances that keycloakRepositoryImpl() builds for view models and services repositories.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectTokenRepository(instance, singletonCImpl.provideTokenRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectGetEKPObjectUseCase(instance, singletonCImpl.provideGetEKPObjectProvider.get());
      ProfileFragment_MembersInjector.injectJwt(instance, singletonCImpl.bindJWTParserProvider.get());
      ProfileFragment_MembersInjector.injectSettingRepository(instance, singletonCImpl.provideSettingRepositoryProvider.get());
      return instance;
    }

    /**
     * The EKP object use case passed here is cached. It holds the services repository it captured
     * when it was first created, not a new one per fragment.
     */
    private FragmentFixedWebView injectFragmentFixedWebView2(FragmentFixedWebView instance) {
      FragmentFixedWebView_MembersInjector.injectTokenRepository(instance, singletonCImpl.provideTokenRepositoryProvider.get());
      FragmentFixedWebView_MembersInjector.injectGetEKPObjectUseCase(instance, singletonCImpl.provideGetEKPObjectProvider.get());
      FragmentFixedWebView_MembersInjector.injectProfileRepository(instance, singletonCImpl.provideProfileRepositoryProvider.get());
      return instance;
    }

    /**
     * Receives the same three cached objects as FragmentFixedWebView, so both web view fragments
     * work against the same token and profile objects.
     */
    private FragmentWebViewOther injectFragmentWebViewOther2(FragmentWebViewOther instance) {
      FragmentWebViewOther_MembersInjector.injectTokenRepository(instance, singletonCImpl.provideTokenRepositoryProvider.get());
      FragmentWebViewOther_MembersInjector.injectGetEKPObjectUseCase(instance, singletonCImpl.provideGetEKPObjectProvider.get());
      FragmentWebViewOther_MembersInjector.injectProfileRepository(instance, singletonCImpl.provideProfileRepositoryProvider.get());
      return instance;
    }

    private DefaultWebViewBottomSheet injectDefaultWebViewBottomSheet2(DefaultWebViewBottomSheet instance) {
      DefaultWebViewBottomSheet_MembersInjector.injectTokenRepository(instance, singletonCImpl.provideTokenRepositoryProvider.get());
      DefaultWebViewBottomSheet_MembersInjector.injectGetEKPObjectUseCase(instance, singletonCImpl.provideGetEKPObjectProvider.get());
      // Unlike the other two fields, this comes from the activity component, so every bottom-sheet
      // injection gets a new ServicesRepositoryImpl with its own database and cloud sources.
      DefaultWebViewBottomSheet_MembersInjector.injectServiceRepositoryImpl(instance, activityCImpl.servicesRepositoryImpl());
      return instance;
    }
  }

  // Holds its ancestors but exposes no bindings or injections. The view passed in is not stored.
  private static final class ViewCImpl extends EKPlightApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-view-model component exposing a map from view-model class names to providers; the
  // activity's factory looks the requested class up there and calls get(). These providers are not
  // cached, so each get() builds a new view model together with new copies of its uncached
  // dependencies.
  private static final class ViewModelCImpl extends EKPlightApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is set in initialize() to a SwitchingProvider whose id selects the view
     * model it builds.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs before the constructor returns, so getHiltViewModelMap() never sees an unset provider
      // field. None of the five view-model constructors below receives the two arguments.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new SendContactDatastore on each call, always over the single preferences
     * DataStore. MenuViewModel, ProfileViewModel and the contacts use case each get their own
     * wrapper, but all of them read the same stored preferences.
     */
    private SendContactDatastore sendContactDatastore() {
      return new SendContactDatastore(singletonCImpl.provideUserDataStorePreferencesProvider.get());
    }

    /**
     * Builds the contacts use case from the context exposed for location (the application
     * context), the cached token repository, the cached vCard converter, the cached contact sender
     * and a new SendContactDatastore. A new use case is built each time MenuViewModel is created.
     */
    private GetAndSendContactsUseCaseImpl getAndSendContactsUseCaseImpl() {
      return new GetAndSendContactsUseCaseImpl(singletonCImpl.provideContextLocationProvider.get(), singletonCImpl.provideTokenRepositoryProvider.get(), singletonCImpl.contactsConverterProvider.get(), singletonCImpl.provideSendContactProvider.get(), sendContactDatastore());
    }

    /**
     * Ids 0 to 4 must match the cases in SwitchingProvider.get(); for example,
     * loginViewModelProvider uses id 0, and case 0 builds a LoginViewModel. Swapping two ids would
     * return the wrong class through the unchecked cast, and the error would only show later as a
     * ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must name the same five classes as
      // ActivityCImpl.getViewModelKeys(). The raw Provider casts let each typed provider be stored
      // as a Provider<ViewModel>. The map builder is sized for the five entries added.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(5).put("com.galladex.app.ekplight.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.galladex.app.ekplight.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.galladex.app.ekplight.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("com.galladex.app.ekplight.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.galladex.app.ekplight.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).build();
    }

    /**
     * One provider class builds any of this component's view models by switching on an id. It
     * holds the root, retained and view-model components so that each case can reach bindings at
     * any of those levels.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galladex.app.ekplight.ui.login.LoginViewModel 
          // Its only dependency is the cached token repository, the same instance used by the
          // fragments and services.
          return (T) new LoginViewModel(singletonCImpl.provideTokenRepositoryProvider.get());

          case 1: // com.galladex.app.ekplight.ui.MainViewModel 
          // Mixes new objects with cached ones. The services repository, the editable nav bar
          // source, the notification repository chain and a KeycloakRepositoryImpl are built
          // afresh. The update repository, the update use case and the device repository come from
          // the cache.
          return (T) new MainViewModel(singletonCImpl.servicesRepositoryImpl(), singletonCImpl.editableNavBarDataSource(), singletonCImpl.provideCheckUpdateRepositoryProvider.get(), singletonCImpl.provideUpdateAppUseCaseProvider.get(), singletonCImpl.provideSendDeviceRepositoryProvider.get(), singletonCImpl.notificationRepository(), singletonCImpl.keycloakRepositoryImpl());

          case 2: // com.galladex.app.ekplight.ui.menu.MenuViewModel 
          // Receives one SendContactDatastore directly and another inside the contacts use case.
          // Both wrap the single preferences DataStore, so they see the same stored values.
          return (T) new MenuViewModel(singletonCImpl.keycloakRepositoryImpl(), singletonCImpl.servicesRepositoryImpl(), viewModelCImpl.getAndSendContactsUseCaseImpl(), viewModelCImpl.sendContactDatastore(), singletonCImpl.provideSendDeviceRepositoryProvider.get());

          case 3: // com.galladex.app.ekplight.ui.profile.ProfileViewModel 
          // The SendDeviceDatastore comes from the root component and the SendContactDatastore
          // from this component; both are new wrappers on each call.
          return (T) new ProfileViewModel(singletonCImpl.provideTokenRepositoryProvider.get(), viewModelCImpl.sendContactDatastore(), singletonCImpl.sendDeviceDatastore(), singletonCImpl.servicesRepositoryImpl());

          case 4: // com.galladex.app.ekplight.ui.search.SearchViewModel 
          // Every SearchViewModel shares one cached search repository, whose search and index
          // services run on the client that has no interceptor.
          return (T) new SearchViewModel(singletonCImpl.provideMeiliSearchRepositoryProvider.get());

          // Reached only when a provider was created with an id outside 0 to 4; the error carries
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps only the root parent, so services can reach root-level objects but nothing from
  // activities or view models.
  private static final class ServiceCImpl extends EKPlightApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectLocationService(LocationService locationService) {
      injectLocationService2(locationService);
    }

    @Override
    public void injectEkpFirebaseMessagingService(
        EkpFirebaseMessagingService ekpFirebaseMessagingService) {
      injectEkpFirebaseMessagingService2(ekpFirebaseMessagingService);
    }

    /**
     * All three fields are cached root objects. The location data source is built from the
     * application context and the fused location client. The repository is built from the location
     * cloud source and the token repository. The converter is built on the shared content
     * resolver.
     */
    private LocationService injectLocationService2(LocationService instance) {
      LocationService_MembersInjector.injectLocationClient(instance, singletonCImpl.provideLocationServiceProvider.get());
      LocationService_MembersInjector.injectLocationRepository(instance, singletonCImpl.provideLocationRepositoryProvider.get());
      LocationService_MembersInjector.injectLocationConverter(instance, singletonCImpl.provideLocationConverterProvider.get());
      return instance;
    }

    private EkpFirebaseMessagingService injectEkpFirebaseMessagingService2(
        EkpFirebaseMessagingService instance) {
      // The token repository is shared, while the FirebaseTokenDataStore and the
      // NotificationDeserializer are new on every injection; the datastore wrapper still reads the
      // single preferences DataStore.
      EkpFirebaseMessagingService_MembersInjector.injectTokenRepository(instance, singletonCImpl.provideTokenRepositoryProvider.get());
      EkpFirebaseMessagingService_MembersInjector.injectFirebaseTokenDataStore(instance, singletonCImpl.firebaseTokenDataStore());
      EkpFirebaseMessagingService_MembersInjector.injectDeserializer(instance, new NotificationDeserializer());
      return instance;
    }
  }

  // Per-activity component. It produces the view-model factory, the fragment and view builders,
  // and MainActivity's fields. Its private helpers mirror the root's uncached helpers: each call
  // returns a new object, but those objects rest on the same cached database, web service API and
  // DataStore.
  private static final class ActivityCImpl extends EKPlightApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the view-model key set with a new ViewModelCBuilder. The key set tells the factory
      // which requested view models this graph can build, and the builder creates a view-model
      // component for each creation.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects one key per view model, five in all. This set must name the same classes as
      // ViewModelCImpl.getHiltViewModelMap(), and the builder is sized for five.
      return SetBuilder.<String>newSetBuilder(5).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder is tied to the retained component, not to this activity, so view models depend
      // only on retained and root objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new builder whose fragment components point back at this activity
      // component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Each call returns a new wrapper over the cached preferences DataStore. It has the same
     * effect as the root component's firebaseTokenDataStore().
     */
    private FirebaseTokenDataStore firebaseTokenDataStore() {
      return new FirebaseTokenDataStore(singletonCImpl.provideUserDataStorePreferencesProvider.get());
    }

    /**
     * From here to servicesRepositoryImpl(), each helper returns a new object. Only the database,
     * web service API, DataStore and Keycloak source they are built on are shared.
     */
    private WebServicesDatabaseSourceImpl webServicesDatabaseSourceImpl() {
      return new WebServicesDatabaseSourceImpl(singletonCImpl.provideDatabaseProvider.get());
    }

    private GetServicesCloudSourceImpl getServicesCloudSourceImpl() {
      return new GetServicesCloudSourceImpl(singletonCImpl.provideWebServiceProvider.get());
    }

    private NavBarDatabaseSourceImpl navBarDatabaseSourceImpl() {
      return new NavBarDatabaseSourceImpl(singletonCImpl.provideDatabaseProvider.get());
    }

    private EditableNavBarDataSource editableNavBarDataSource() {
      return new EditableNavBarDataSource(singletonCImpl.provideUserDataStorePreferencesProvider.get(), singletonCImpl.keycloakRepositoryImpl());
    }

    private NavigationBarCloudSourceImpl navigationBarCloudSourceImpl() {
      return new NavigationBarCloudSourceImpl(singletonCImpl.provideWebServiceProvider.get());
    }

    private ServicesRepositoryImpl servicesRepositoryImpl() {
      // Builds a full services repository from six parts: a database source and a cloud source for
      // web services, a database source and an editable source for the nav bar, a cloud nav bar
      // source, and a new KeycloakRepositoryImpl. MainActivity and every bottom sheet each get
      // their own.
      return new ServicesRepositoryImpl(webServicesDatabaseSourceImpl(), getServicesCloudSourceImpl(), navBarDatabaseSourceImpl(), editableNavBarDataSource(), navigationBarCloudSourceImpl(), singletonCImpl.keycloakRepositoryImpl());
    }

    /**
     * Sets seven fields. The FirebaseTokenDataStore, the services repository, the editable nav bar
     * source and the KeycloakRepositoryImpl are new objects; the device data source, the setting
     * repository and the notification work manager are cached. The nav bar source injected here is
     * a different instance from the one inside the injected repository.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectFirebaseTokenDataStore(instance, firebaseTokenDataStore());
      MainActivity_MembersInjector.injectDeviceDataCloud(instance, singletonCImpl.provideDeviceSendDataSourceProvider.get());
      MainActivity_MembersInjector.injectRepositoryImpl(instance, servicesRepositoryImpl());
      MainActivity_MembersInjector.injectEditableNavBarDataSource(instance, editableNavBarDataSource());
      MainActivity_MembersInjector.injectKeycloakRepositoryImpl(instance, singletonCImpl.keycloakRepositoryImpl());
      MainActivity_MembersInjector.injectSettingRepository(instance, singletonCImpl.provideSettingRepositoryProvider.get());
      MainActivity_MembersInjector.injectNotificationWorkManager(instance, singletonCImpl.notificationWorkManagerProvider.get());
      return instance;
    }
  }

  // Parent of both the activity and the view-model components. It owns one
  // ActivityRetainedLifecycle, cached for the life of this component.
  private static final class ActivityRetainedCImpl extends EKPlightApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the lifecycle, so every getActivityRetainedLifecycle() call on this
      // component returns the same object. Another retained component gets its own lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other providers, with only id 0 defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component holding every application-wide binding. Provider fields are cached wrappers set
  // in initialize(). Private helpers build uncached objects afresh on each call, usually from
  // those cached providers. A binding is shared only when it is reached through a provider field.
  private static final class SingletonCImpl extends EKPlightApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Single preferences DataStore behind every datastore wrapper: unique user id, Keycloak
     * tokens, Firebase token, send-contact and send-device flags, last app version, and the
     * editable nav bar.
     */
    private Provider<DataStore<Preferences>> provideUserDataStorePreferencesProvider;

    /**
     * Main client, built with the interceptor from provideInterceptorProvider. It is used by the
     * main Retrofit, the profile Retrofit and the main Keycloak service.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<KeycloakSource> provideRefreshKeycloakSourceProvider;

    private Provider<KeycloakService> provideRefreshServiceKeycloakProvider;

    /**
     * Client built with no dependencies. It carries the token refresh service, the update-check
     * Retrofit and both search services, and because the interceptor relies on it, the interceptor
     * never depends on the client it is installed in.
     */
    private Provider<OkHttpClient> provideRefreshOkHttpClientProvider;

    private Provider<KeycloakInterceptor> provideInterceptorProvider;

    private Provider<EKPDatastore<String>> bindUniqueDataStoreProvider;

    private Provider<EKPDatastore<Keycloak>> bindDataStoreProvider;

    private Provider<ParseJWT> bindJWTParserProvider;

    /**
     * Main Retrofit, used by the device, web services, homepage, profile link, contacts, location
     * and notification APIs.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<KeycloakService> provideServiceKeycloakProvider;

    private Provider<KeycloakSource> provideKeycloakSourceProvider;

    /**
     * The shared KeycloakRepository: every class given this provider's value holds the same
     * object, unlike callers of keycloakRepositoryImpl().
     */
    private Provider<KeycloakRepository> provideTokenRepositoryProvider;

    /**
     * Cached with SingleCheck, which memoizes the value without locking. Two threads making their
     * first call at the same moment could each build a factory; the factory holds nothing but the
     * component reference.
     */
    private Provider<NotificationActionWorker_AssistedFactory> notificationActionWorker_AssistedFactoryProvider;

    private Provider<DeviceCloudService> provideDeviceCloudServiceProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<DeviceDataCloud> provideDeviceSendDataSourceProvider;

    private Provider<DatabaseEKP> provideDatabaseProvider;

    private Provider<WebServices> provideWebServiceProvider;

    private Provider<HomePageWebService> provideWebHomepageServiceProvider;

    private Provider<GetHomePageCloud> provideHomePageSourceProvider;

    private Provider<ProfileLinkWebService> provideProfileLinkServiceProvider;

    private Provider<ProfileLinkCloudSource> provideProfileLinkSourceProvider;

    private Provider<SettingRepository> provideSettingRepositoryProvider;

    private Provider<NotificationWorkManager> notificationWorkManagerProvider;

    /**
     * Profile Retrofit, created by the profile module over the same main client as the main
     * Retrofit.
     */
    private Provider<Retrofit> provideRetrofitProvider2;

    private Provider<ProfileDataWebService> provideWebProfileServiceProvider;

    private Provider<ProfileCloudSource> provideProfileCloudSourceProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<GetEKPObjectUseCase> provideGetEKPObjectProvider;

    /**
     * Update-check Retrofit, created over the client that has no interceptor.
     */
    private Provider<Retrofit> provideRetrofit2Provider;

    private Provider<LatestVersionService> provideUpdateAppServiceProvider;

    private Provider<LatestVersionRepository> provideCheckUpdateRepositoryProvider;

    private Provider<UpdateAppUseCase> provideUpdateAppUseCaseProvider;

    private Provider<SendDeviceDataRepository> provideSendDeviceRepositoryProvider;

    private Provider<Context> provideContextLocationProvider;

    private Provider<VCardConverter> contactsConverterProvider;

    private Provider<ContactsService> provideContactsServiceProvider;

    private Provider<SendContactsToCloud> provideSendContactProvider;

    private Provider<SearchWebService> provideMultiSearchProvider;

    private Provider<GetQuery> provideGetQueryProvider;

    private Provider<MultiSearchCloudSource> provideMeiliSearchSourceProvider;

    private Provider<SearchIndexesWeb> provideIndexesSearchProvider;

    private Provider<GetAllIndexesCloudSource> provideIndexSearchSourceProvider;

    private Provider<MultiSearchRepository> provideMeiliSearchRepositoryProvider;

    private Provider<FusedLocationProviderClient> provideFuseLocationProvider;

    private Provider<LocationDataSource> provideLocationServiceProvider;

    private Provider<CloudLocationService> provideLocationWebServiceProvider;

    private Provider<CloudLocationSource> provideLocationCloudSourceProvider;

    private Provider<LocationRepository> provideLocationRepositoryProvider;

    private Provider<LocationConverter> provideLocationConverterProvider;

    /**
     * initialize() only wraps providers and calls none of them, so no object is built while the
     * component is being constructed. The context module stored first is read later, at the first
     * get() of a case that needs a context.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds the interceptor from the refresh KeycloakSource (id 4), the cached unique-id and
     * Keycloak datastores, an extra new UniqueUserIdDataStore, and the parser. Its source runs on
     * the client from id 6. If it used provideKeycloakSourceProvider instead, building the main
     * client would require the main client itself.
     */
    private KeycloakInterceptorImpl keycloakInterceptorImpl() {
      return new KeycloakInterceptorImpl(provideRefreshKeycloakSourceProvider.get(), bindUniqueDataStoreProvider.get(), bindDataStoreProvider.get(), uniqueUserIdDataStore(), bindJWTParserProvider.get());
    }

    /**
     * Returns a new wrapper on each call. Every UniqueUserIdDataStore, including the cached one
     * behind bindUniqueDataStoreProvider, reads the same preferences DataStore.
     */
    private UniqueUserIdDataStore uniqueUserIdDataStore() {
      return new UniqueUserIdDataStore(provideUserDataStorePreferencesProvider.get());
    }

    private KeycloakDatastoreImpl keycloakDatastoreImpl() {
      return new KeycloakDatastoreImpl(provideUserDataStorePreferencesProvider.get());
    }

    private KeycloakRefreshImpl keycloakRefreshImpl() {
      return new KeycloakRefreshImpl(provideRefreshServiceKeycloakProvider.get());
    }

    private KeycloakSourceImpl keycloakSourceImpl() {
      return new KeycloakSourceImpl(provideServiceKeycloakProvider.get());
    }

    private KeycloakRepositoryImpl keycloakRepositoryImpl() {
      // Builds a new repository on each call from the cached main KeycloakSource, a new
      // KeycloakDatastoreImpl, a new UniqueUserIdDataStore and the cached parser. Id 11 caches one
      // such instance for sharing; direct callers such as MainViewModel and the services
      // repository receive separate ones.
      return new KeycloakRepositoryImpl(provideKeycloakSourceProvider.get(), keycloakDatastoreImpl(), uniqueUserIdDataStore(), bindJWTParserProvider.get());
    }

    private NotificationCloudService notificationCloudService() {
      // First step of a chain rebuilt in full by each notificationRepository() call. The order is:
      // API from the main Retrofit, cloud source implementation, cloud source, repository
      // implementation (with the cached token repository), then repository.
      return NotificationModule_ProvideNotificationWebServiceFactory.provideNotificationWebService(provideRetrofitProvider.get());
    }

    private NotificationActionCloudSourceImpl notificationActionCloudSourceImpl() {
      return new NotificationActionCloudSourceImpl(notificationCloudService());
    }

    private NotificationActionCloudSource notificationActionCloudSource() {
      return NotificationModule_ProvideNotificationCloudSourceFactory.provideNotificationCloudSource(notificationActionCloudSourceImpl());
    }

    private NotificationRepositoryImpl notificationRepositoryImpl() {
      return new NotificationRepositoryImpl(notificationActionCloudSource(), provideTokenRepositoryProvider.get());
    }

    /**
     * Called by MainViewModel and by every worker the notification worker factory creates, so each
     * of them gets its own repository chain.
     */
    private NotificationRepository notificationRepository() {
      return NotificationModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(notificationRepositoryImpl());
    }

    private FirebaseTokenDataStore firebaseTokenDataStore() {
      return new FirebaseTokenDataStore(provideUserDataStorePreferencesProvider.get());
    }

    /**
     * Builds the device data sender from the cached token repository, the device API, the shared
     * content resolver and a new FirebaseTokenDataStore. Id 14 wraps one such instance, and that
     * instance is the one shared.
     */
    private DeviceDataCloudSendImpl deviceDataCloudSendImpl() {
      return new DeviceDataCloudSendImpl(provideTokenRepositoryProvider.get(), provideDeviceCloudServiceProvider.get(), provideContentResolverProvider.get(), firebaseTokenDataStore());
    }

    private GetHomePageCloudImpl getHomePageCloudImpl() {
      return new GetHomePageCloudImpl(provideWebHomepageServiceProvider.get(), provideTokenRepositoryProvider.get());
    }

    private ProfileLinkCloudSourceImpl profileLinkCloudSourceImpl() {
      return new ProfileLinkCloudSourceImpl(provideProfileLinkServiceProvider.get());
    }

    private SettingRepositoryImpl settingRepositoryImpl() {
      // Combines the cached homepage source (main Retrofit plus token repository) with the cached
      // profile-link source. Id 19 caches the result, so every consumer shares one
      // SettingRepository.
      return new SettingRepositoryImpl(provideHomePageSourceProvider.get(), provideProfileLinkSourceProvider.get());
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Single-entry map from the worker class name to its factory provider, which the worker
      // factory uses to match a requested worker class. A worker class not listed here gets no
      // factory from this map.
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.galladex.app.ekplight.data.worker.NotificationActionWorker", (Provider) notificationActionWorker_AssistedFactoryProvider);
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on each call; its only caller here is the application
      // injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private ProfileCloudDataSourceImpl profileCloudDataSourceImpl() {
      // Builds the profile cloud source from the profile API (profile Retrofit over the main
      // client), the cached token repository and the parser.
      return new ProfileCloudDataSourceImpl(provideWebProfileServiceProvider.get(), provideTokenRepositoryProvider.get(), bindJWTParserProvider.get());
    }

    private ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(provideProfileCloudSourceProvider.get());
    }

    private GetEKPObjectUseCaseImpl getEKPObjectUseCaseImpl() {
      // The services repository passed here is created once, when id 29 first runs. It then stays
      // inside the cached use case for as long as this root component lives, unlike the
      // per-injection repositories given to activities and bottom sheets.
      return new GetEKPObjectUseCaseImpl(servicesRepositoryImpl());
    }

    private WebServicesDatabaseSourceImpl webServicesDatabaseSourceImpl() {
      return new WebServicesDatabaseSourceImpl(provideDatabaseProvider.get());
    }

    private GetServicesCloudSourceImpl getServicesCloudSourceImpl() {
      return new GetServicesCloudSourceImpl(provideWebServiceProvider.get());
    }

    private NavBarDatabaseSourceImpl navBarDatabaseSourceImpl() {
      return new NavBarDatabaseSourceImpl(provideDatabaseProvider.get());
    }

    private EditableNavBarDataSource editableNavBarDataSource() {
      return new EditableNavBarDataSource(provideUserDataStorePreferencesProvider.get(), keycloakRepositoryImpl());
    }

    private NavigationBarCloudSourceImpl navigationBarCloudSourceImpl() {
      return new NavigationBarCloudSourceImpl(provideWebServiceProvider.get());
    }

    private ServicesRepositoryImpl servicesRepositoryImpl() {
      // Same construction as ActivityCImpl.servicesRepositoryImpl(). Separate repositories still
      // share stored data, because both rest on the cached database, web service API and
      // DataStore.
      return new ServicesRepositoryImpl(webServicesDatabaseSourceImpl(), getServicesCloudSourceImpl(), navBarDatabaseSourceImpl(), editableNavBarDataSource(), navigationBarCloudSourceImpl(), keycloakRepositoryImpl());
    }

    private LatestVersionCloudSourceImpl latestVersionCloudSourceImpl() {
      return new LatestVersionCloudSourceImpl(provideUpdateAppServiceProvider.get());
    }

    private LatestVersionRepositoryImpl latestVersionRepositoryImpl() {
      // Update-check chain: a repository over a cloud source over the LatestVersionService from id
      // 31, which runs on the update Retrofit and the client without the interceptor.
      return new LatestVersionRepositoryImpl(latestVersionCloudSourceImpl());
    }

    private SendDeviceDatastore sendDeviceDatastore() {
      return new SendDeviceDatastore(provideUserDataStorePreferencesProvider.get());
    }

    private LastVersionAppDataStore lastVersionAppDataStore() {
      return new LastVersionAppDataStore(provideUserDataStorePreferencesProvider.get());
    }

    private SendDeviceDataRepositoryImpl sendDeviceDataRepositoryImpl() {
      // Builds the device-data repository from a new FirebaseTokenDataStore, the cached
      // DeviceDataCloud, and new send-device and last-version datastores; id 34 caches the result.
      return new SendDeviceDataRepositoryImpl(firebaseTokenDataStore(), provideDeviceSendDataSourceProvider.get(), sendDeviceDatastore(), lastVersionAppDataStore());
    }

    private SendContactsToCloudVCardImpl sendContactsToCloudVCardImpl() {
      return new SendContactsToCloudVCardImpl(provideContactsServiceProvider.get());
    }

    private MultiSearchCloudSourceMeiliImpl multiSearchCloudSourceMeiliImpl() {
      return new MultiSearchCloudSourceMeiliImpl(provideMultiSearchProvider.get(), provideGetQueryProvider.get());
    }

    private GetAllIndexesCloudSourceImpl getAllIndexesCloudSourceImpl() {
      return new GetAllIndexesCloudSourceImpl(provideIndexesSearchProvider.get());
    }

    private MultiSearchRepositoryMeiliImpl multiSearchRepositoryMeiliImpl() {
      // Combines the cached multi-search source (search service plus query builder) with the
      // cached index-list source. Both underlying services come straight from the client that has
      // no interceptor.
      return new MultiSearchRepositoryMeiliImpl(provideMeiliSearchSourceProvider.get(), provideIndexSearchSourceProvider.get());
    }

    private LocationDataSourceImpl locationDataSourceImpl() {
      // Pairs the context exposed by the location module with the cached fused location client;
      // both come from the application context.
      return new LocationDataSourceImpl(provideContextLocationProvider.get(), provideFuseLocationProvider.get());
    }

    private CloudLocationSourceImpl cloudLocationSourceImpl() {
      return new CloudLocationSourceImpl(provideLocationWebServiceProvider.get());
    }

    private LocationRepositoryImpl locationRepositoryImpl() {
      return new LocationRepositoryImpl(provideLocationCloudSourceProvider.get(), provideTokenRepositoryProvider.get());
    }

    private LocationConverterImpl locationConverterImpl() {
      return new LocationConverterImpl(provideContentResolverProvider.get());
    }

    /**
     * Wraps each binding's SwitchingProvider in a caching provider and stores it. The order of
     * these lines does not change behaviour, because a provider reads other fields only inside
     * get(), after this method has finished. What must hold is that each id matches the switch
     * case returning the field's type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Id 8 is the preferences DataStore, created from the application context at first use.
      this.provideUserDataStorePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRefreshKeycloakSourceProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakSource>(singletonCImpl, 4));
      this.provideRefreshServiceKeycloakProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakService>(singletonCImpl, 5));
      this.provideRefreshOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // The first get() on provideOkHttpClientProvider (id 2) calls this provider (id 3). That
      // call pulls in the refresh source (4), the refresh service (5) and the refresh client (6),
      // plus ids 7, 8, 9 and 10.
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakInterceptor>(singletonCImpl, 3));
      this.bindUniqueDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<EKPDatastore<String>>(singletonCImpl, 7));
      this.bindDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<EKPDatastore<Keycloak>>(singletonCImpl, 9));
      this.bindJWTParserProvider = DoubleCheck.provider(new SwitchingProvider<ParseJWT>(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.provideServiceKeycloakProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakService>(singletonCImpl, 13));
      this.provideKeycloakSourceProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakSource>(singletonCImpl, 12));
      // Trace of a first get() here: case 11 calls keycloakRepositoryImpl(), which needs id 12,
      // then 13, then the main client 2, then the interceptor 3 with ids 4 to 10. New datastore
      // wrappers over id 8 complete the repository, and later calls return the cached one.
      this.provideTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<KeycloakRepository>(singletonCImpl, 11));
      // The only root binding cached with SingleCheck; every other field here uses DoubleCheck.
      this.notificationActionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NotificationActionWorker_AssistedFactory>(singletonCImpl, 0));
      this.provideDeviceCloudServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceCloudService>(singletonCImpl, 15));
      this.provideContentResolverProvider = DoubleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 16));
      this.provideDeviceSendDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDataCloud>(singletonCImpl, 14));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseEKP>(singletonCImpl, 17));
      this.provideWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebServices>(singletonCImpl, 18));
      this.provideWebHomepageServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomePageWebService>(singletonCImpl, 21));
      this.provideHomePageSourceProvider = DoubleCheck.provider(new SwitchingProvider<GetHomePageCloud>(singletonCImpl, 20));
      this.provideProfileLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileLinkWebService>(singletonCImpl, 23));
      this.provideProfileLinkSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileLinkCloudSource>(singletonCImpl, 22));
      this.provideSettingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepository>(singletonCImpl, 19));
      this.notificationWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationWorkManager>(singletonCImpl, 24));
      this.provideRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 28));
      this.provideWebProfileServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataWebService>(singletonCImpl, 27));
      this.provideProfileCloudSourceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileCloudSource>(singletonCImpl, 26));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 25));
      this.provideGetEKPObjectProvider = DoubleCheck.provider(new SwitchingProvider<GetEKPObjectUseCase>(singletonCImpl, 29));
      this.provideRetrofit2Provider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 32));
      this.provideUpdateAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<LatestVersionService>(singletonCImpl, 31));
      this.provideCheckUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LatestVersionRepository>(singletonCImpl, 30));
      this.provideUpdateAppUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAppUseCase>(singletonCImpl, 33));
      this.provideSendDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SendDeviceDataRepository>(singletonCImpl, 34));
      this.provideContextLocationProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 35));
      this.contactsConverterProvider = DoubleCheck.provider(new SwitchingProvider<VCardConverter>(singletonCImpl, 36));
      this.provideContactsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContactsService>(singletonCImpl, 38));
      this.provideSendContactProvider = DoubleCheck.provider(new SwitchingProvider<SendContactsToCloud>(singletonCImpl, 37));
      this.provideMultiSearchProvider = DoubleCheck.provider(new SwitchingProvider<SearchWebService>(singletonCImpl, 41));
      this.provideGetQueryProvider = DoubleCheck.provider(new SwitchingProvider<GetQuery>(singletonCImpl, 42));
      this.provideMeiliSearchSourceProvider = DoubleCheck.provider(new SwitchingProvider<MultiSearchCloudSource>(singletonCImpl, 40));
      this.provideIndexesSearchProvider = DoubleCheck.provider(new SwitchingProvider<SearchIndexesWeb>(singletonCImpl, 44));
      this.provideIndexSearchSourceProvider = DoubleCheck.provider(new SwitchingProvider<GetAllIndexesCloudSource>(singletonCImpl, 43));
      this.provideMeiliSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MultiSearchRepository>(singletonCImpl, 39));
      this.provideFuseLocationProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 46));
      this.provideLocationServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataSource>(singletonCImpl, 45));
      this.provideLocationWebServiceProvider = DoubleCheck.provider(new SwitchingProvider<CloudLocationService>(singletonCImpl, 49));
      this.provideLocationCloudSourceProvider = DoubleCheck.provider(new SwitchingProvider<CloudLocationSource>(singletonCImpl, 48));
      this.provideLocationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocationRepository>(singletonCImpl, 47));
      this.provideLocationConverterProvider = DoubleCheck.provider(new SwitchingProvider<LocationConverter>(singletonCImpl, 50));
    }

    @Override
    public void injectEKPlightApp(EKPlightApp eKPlightApp) {
      // Application injection point; the work happens in injectEKPlightApp2.
      injectEKPlightApp2(eKPlightApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set: no binding contributes a value for this flag, so the library's
      // default applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained-component builder; every retained component shares this
      // root's cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call gives a new service-component builder, seeded only with this root component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the application's worker factory, whose only registered worker is
     * NotificationActionWorker.
     */
    private EKPlightApp injectEKPlightApp2(EKPlightApp instance) {
      EKPlightApp_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Id-switched provider for every root-level binding. Each case builds its object from module
     * factory methods and other providers, and the caching wrapper around the provider normally
     * limits each case to one run.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galladex.app.ekplight.data.worker.NotificationActionWorker_AssistedFactory 
          // Each create() builds a NotificationActionWorker from the context and parameters of
          // that run, plus a new notificationRepository() chain, so worker runs share no
          // repository.
          return (T) new NotificationActionWorker_AssistedFactory() {
            @Override
            public NotificationActionWorker create(Context appContext, WorkerParameters params) {
              return new NotificationActionWorker(appContext, params, singletonCImpl.notificationRepository());
            }
          };

          case 1: // retrofit2.Retrofit 
          // Main Retrofit over the client from id 2.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // Main client built around the interceptor; asking for it forces ids 3, 4, 5 and 6 to
          // exist first.
          return (T) KeycloakModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideInterceptorProvider.get());

          case 3: // com.galladex.app.ekplight.domain.keycloak.KeycloakInterceptor 
          return (T) KeycloakModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.keycloakInterceptorImpl());

          case 4: // com.galladex.app.ekplight.domain.keycloak.KeycloakSource 
          // Refresh KeycloakSource, built from KeycloakRefreshImpl over the service from id 5.
          return (T) DatastoreModule_ProvideRefreshKeycloakSourceFactory.provideRefreshKeycloakSource(singletonCImpl.keycloakRefreshImpl());

          case 5: // com.galladex.app.ekplight.domain.keycloak.KeycloakService 
          // Uses the same base URL as id 13 but the client from id 6, so refresh calls skip the
          // interceptor.
          return (T) KeycloakModule_ProvideRefreshServiceKeycloakFactory.provideRefreshServiceKeycloak(KeycloakModule_BaseUrlFactory.baseUrl(), singletonCImpl.provideRefreshOkHttpClientProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // Takes no dependencies, which is where the interceptor's chain ends.
          return (T) KeycloakModule_ProvideRefreshOkHttpClientFactory.provideRefreshOkHttpClient();

          case 7: // com.galladex.app.ekplight.domain.datastore.EKPDatastore<java.lang.String> 
          // Cached unique-id datastore. The interceptor also receives an uncached one from
          // uniqueUserIdDataStore(); both sit on id 8.
          return (T) DatastoreModule_BindUniqueDataStoreFactory.bindUniqueDataStore(singletonCImpl.uniqueUserIdDataStore());

          case 8: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // Reads the context module stored by the constructor; the first datastore wrapper to be
          // built triggers this case.
          return (T) DatastoreModule_ProvideUserDataStorePreferencesFactory.provideUserDataStorePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.galladex.app.ekplight.domain.datastore.EKPDatastore<com.galladex.app.ekplight.domain.keycloak.Keycloak> 
          return (T) DatastoreModule_BindDataStoreFactory.bindDataStore(singletonCImpl.keycloakDatastoreImpl());

          case 10: // com.galladex.app.ekplight.domain.keycloak.jwt.ParseJWT 
          // Parser with no dependencies, shared by the interceptor, every KeycloakRepositoryImpl,
          // the profile fragment and the profile cloud source.
          return (T) DatastoreModule_BindJWTParserFactory.bindJWTParser(new ParseJWTImpl());

          case 11: // com.galladex.app.ekplight.domain.keycloak.KeycloakRepository 
          // Caches one KeycloakRepositoryImpl, while direct calls to keycloakRepositoryImpl()
          // build separate ones.
          return (T) DatastoreModule_ProvideTokenRepositoryFactory.provideTokenRepository(singletonCImpl.keycloakRepositoryImpl());

          case 12: // com.galladex.app.ekplight.domain.keycloak.KeycloakSource 
          return (T) DatastoreModule_ProvideKeycloakSourceFactory.provideKeycloakSource(singletonCImpl.keycloakSourceImpl());

          case 13: // com.galladex.app.ekplight.domain.keycloak.KeycloakService 
          // Main Keycloak service over the client from id 2, using the same base URL as the
          // refresh service.
          return (T) KeycloakModule_ProvideServiceKeycloakFactory.provideServiceKeycloak(KeycloakModule_BaseUrlFactory.baseUrl(), singletonCImpl.provideOkHttpClientProvider.get());

          case 14: // com.galladex.app.ekplight.domain.devicedata.DeviceDataCloud 
          // Cached device sender; MainActivity and MenuFragment both receive this instance.
          return (T) DeviceDataModule_ProvideDeviceSendDataSourceFactory.provideDeviceSendDataSource(singletonCImpl.deviceDataCloudSendImpl());

          case 15: // com.galladex.app.ekplight.domain.devicedata.DeviceCloudService 
          return (T) DeviceDataModule_ProvideDeviceCloudServiceFactory.provideDeviceCloudService(singletonCImpl.provideRetrofitProvider.get());

          case 16: // android.content.ContentResolver 
          // Content resolver from the application context, shared by the device sender and the
          // location converter.
          return (T) DeviceDataModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.galladex.app.ekplight.data.room.DatabaseEKP 
          // Database from the application context; every web-service and nav bar database source
          // reads this instance.
          return (T) DataBaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // com.galladex.app.ekplight.domain.services.WebServices 
          return (T) NetworkModule_ProvideWebServiceFactory.provideWebService(singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.galladex.app.ekplight.domain.settings.SettingRepository 
          return (T) SettingModule_ProvideSettingRepositoryFactory.provideSettingRepository(singletonCImpl.settingRepositoryImpl());

          case 20: // com.galladex.app.ekplight.domain.settings.homepage.GetHomePageCloud 
          return (T) SettingModule_ProvideHomePageSourceFactory.provideHomePageSource(singletonCImpl.getHomePageCloudImpl());

          case 21: // com.galladex.app.ekplight.domain.settings.homepage.HomePageWebService 
          return (T) SettingModule_ProvideWebHomepageServiceFactory.provideWebHomepageService(singletonCImpl.provideRetrofitProvider.get());

          case 22: // com.galladex.app.ekplight.domain.settings.profile.ProfileLinkCloudSource 
          return (T) SettingModule_ProvideProfileLinkSourceFactory.provideProfileLinkSource(singletonCImpl.profileLinkCloudSourceImpl());

          case 23: // com.galladex.app.ekplight.domain.settings.profile.ProfileLinkWebService 
          return (T) SettingModule_ProvideProfileLinkServiceFactory.provideProfileLinkService(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.galladex.app.ekplight.data.worker.NotificationWorkManager 
          // Built with a no-argument constructor and cached, so every MainActivity injection gets
          // the same manager.
          return (T) new NotificationWorkManager();

          case 25: // com.galladex.app.ekplight.domain.services.cloud.ProfileRepository 
          return (T) NetworkModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileRepositoryImpl());

          case 26: // com.galladex.app.ekplight.domain.profile.ProfileCloudSource 
          return (T) NetworkModule_ProvideProfileCloudSourceFactory.provideProfileCloudSource(singletonCImpl.profileCloudDataSourceImpl());

          case 27: // com.galladex.app.ekplight.domain.profile.ProfileDataWebService 
          return (T) ProfileModule_ProvideWebProfileServiceFactory.provideWebProfileService(singletonCImpl.provideRetrofitProvider2.get());

          case 28: // retrofit2.Retrofit 
          // Profile module's Retrofit, a separate instance from id 1 that shares the main client
          // with it.
          return (T) ProfileModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 29: // com.galladex.app.ekplight.domain.ekpobject.GetEKPObjectUseCase 
          // Runs getEKPObjectUseCaseImpl() once, fixing the services repository that the use case
          // keeps.
          return (T) DatastoreModule_ProvideGetEKPObjectFactory.provideGetEKPObject(singletonCImpl.getEKPObjectUseCaseImpl());

          case 30: // com.galladex.app.ekplight.domain.update.LatestVersionRepository 
          return (T) UpdateAppModule_ProvideCheckUpdateRepositoryFactory.provideCheckUpdateRepository(singletonCImpl.latestVersionRepositoryImpl());

          case 31: // com.galladex.app.ekplight.domain.update.LatestVersionService 
          return (T) UpdateAppModule_ProvideUpdateAppServiceFactory.provideUpdateAppService(singletonCImpl.provideRetrofit2Provider.get());

          case 32: // retrofit2.Retrofit 
          // Update Retrofit over the client from id 6.
          return (T) UpdateAppModule_ProvideRetrofit2Factory.provideRetrofit2(singletonCImpl.provideRefreshOkHttpClientProvider.get());

          case 33: // com.galladex.app.ekplight.domain.update.UpdateAppUseCase 
          // Use case implementation with no injected dependencies.
          return (T) UpdateAppModule_ProvideUpdateAppUseCaseFactory.provideUpdateAppUseCase(new UpdateAppUseCaseImpl());

          case 34: // com.galladex.app.ekplight.domain.devicedata.SendDeviceDataRepository 
          return (T) DeviceDataModule_ProvideSendDeviceRepositoryFactory.provideSendDeviceRepository(singletonCImpl.sendDeviceDataRepositoryImpl());

          case 35: // android.content.Context 
          // Context for the location and contacts code: the application context passed through the
          // location module.
          return (T) LocationModule_ProvideContextLocationFactory.provideContextLocation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // com.galladex.app.ekplight.domain.contacts.VCardConverter 
          // Converter with no dependencies; every contacts use case receives this shared instance.
          return (T) ContactModule_ContactsConverterFactory.contactsConverter(new VCardConverterNameAndPhonesImpl());

          case 37: // com.galladex.app.ekplight.domain.contacts.SendContactsToCloud 
          return (T) ContactModule_ProvideSendContactFactory.provideSendContact(singletonCImpl.sendContactsToCloudVCardImpl());

          case 38: // com.galladex.app.ekplight.domain.contacts.ContactsService 
          return (T) ContactModule_ProvideContactsServiceFactory.provideContactsService(singletonCImpl.provideRetrofitProvider.get());

          case 39: // com.galladex.app.ekplight.domain.search.repository.MultiSearchRepository 
          return (T) MultiSearchModule_ProvideMeiliSearchRepositoryFactory.provideMeiliSearchRepository(singletonCImpl.multiSearchRepositoryMeiliImpl());

          case 40: // com.galladex.app.ekplight.domain.search.cloud.MultiSearchCloudSource 
          return (T) MultiSearchModule_ProvideMeiliSearchSourceFactory.provideMeiliSearchSource(singletonCImpl.multiSearchCloudSourceMeiliImpl());

          case 41: // com.galladex.app.ekplight.domain.search.cloud.SearchWebService 
          // Search web service built directly from the client of id 6, with no Retrofit field in
          // between.
          return (T) MultiSearchModule_ProvideMultiSearchFactory.provideMultiSearch(singletonCImpl.provideRefreshOkHttpClientProvider.get());

          case 42: // com.galladex.app.ekplight.domain.search.cloud.GetQuery 
          return (T) MultiSearchModule_ProvideGetQueryFactory.provideGetQuery(new GetQueryImpl());

          case 43: // com.galladex.app.ekplight.domain.search.cloud.GetAllIndexesCloudSource 
          return (T) MultiSearchModule_ProvideIndexSearchSourceFactory.provideIndexSearchSource(singletonCImpl.getAllIndexesCloudSourceImpl());

          case 44: // com.galladex.app.ekplight.domain.search.cloud.SearchIndexesWeb 
          // Index search service, likewise built directly from the client of id 6.
          return (T) MultiSearchModule_ProvideIndexesSearchFactory.provideIndexesSearch(singletonCImpl.provideRefreshOkHttpClientProvider.get());

          case 45: // com.galladex.app.ekplight.domain.location.LocationDataSource 
          return (T) LocationModule_ProvideLocationServiceFactory.provideLocationService(singletonCImpl.locationDataSourceImpl());

          case 46: // com.google.android.gms.location.FusedLocationProviderClient 
          // Fused location client from the application context.
          return (T) LocationModule_ProvideFuseLocationFactory.provideFuseLocation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 47: // com.galladex.app.ekplight.domain.location.LocationRepository 
          // Cached location repository shared by every LocationService injection.
          return (T) LocationModule_ProvideLocationRepositoryFactory.provideLocationRepository(singletonCImpl.locationRepositoryImpl());

          case 48: // com.galladex.app.ekplight.domain.location.CloudLocationSource 
          return (T) LocationModule_ProvideLocationCloudSourceFactory.provideLocationCloudSource(singletonCImpl.cloudLocationSourceImpl());

          case 49: // com.galladex.app.ekplight.domain.location.CloudLocationService 
          return (T) LocationModule_ProvideLocationWebServiceFactory.provideLocationWebService(singletonCImpl.provideRetrofitProvider.get());

          case 50: // com.galladex.app.ekplight.data.location.LocationConverter 
          // Converter over the shared content resolver from id 16.
          return (T) LocationModule_ProvideLocationConverterFactory.provideLocationConverter(singletonCImpl.locationConverterImpl());

          // Reached only when initialize() uses an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
