package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.domain.contacts.ContactsService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ContactModule_ProvideContactsServiceFactory {
  private ContactModule_ProvideContactsServiceFactory() {
  }

  public static ContactsService provideContactsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.provideContactsService(retrofit));
  }
}
