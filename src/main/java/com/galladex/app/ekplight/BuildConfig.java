package com.galladex.app.ekplight;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.efko.social";
  public static final String BUILD_TYPE = "release";
  public static final String CLIENT_ID = "base";
  public static final String REALM = "ucp";
  public static final String URL_KEYCLOAK = "https://sso.corp.example/";
  public static final String URL_EKP_API = "https://api.portal.corp.example/";
  public static final String URL_APP_STORE = "https://appstore.corp.example";
  public static final String URL_SEARCH = "https://search.corp.example/";
  public static final String KEY_SEARCH_API = "Bearer <SEARCH_API_KEY>";
  public static final String SOCIAL_API = " https://api.social.corp.example/";
  public static final String PROFILE_LINK = "https://social.corp.example/";
  public static final String UPDATE_APP = "https://appstore.corp.example/apps/social_android/app-release.apk";
  public static final String VERSION_NAME = "2.0.6";
  public static final int VERSION_CODE = 57;
}
