package com.galladex.app.ekplight.data.contacts;

import com.galladex.app.ekplight.domain.contacts.ContactsService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendContactsToCloudVCardImpl_Factory implements Factory<SendContactsToCloudVCardImpl> {
  // Resolved lazily in get(), so the service can be bound after this factory is created.
  private final Provider<ContactsService> contactsServiceProvider;

  public SendContactsToCloudVCardImpl_Factory(Provider<ContactsService> contactsServiceProvider) {
    this.contactsServiceProvider = contactsServiceProvider;
  }

  @Override
  public SendContactsToCloudVCardImpl get() {
    // Every call yields a new instance; reuse needs a scoping wrapper around this factory.
    return newInstance(contactsServiceProvider.get());
  }

  public static SendContactsToCloudVCardImpl_Factory create(
      Provider<ContactsService> contactsServiceProvider) {
    return new SendContactsToCloudVCardImpl_Factory(contactsServiceProvider);
  }

  // Constructs the implementation directly from an already resolved service.
  public static SendContactsToCloudVCardImpl newInstance(ContactsService contactsService) {
    return new SendContactsToCloudVCardImpl(contactsService);
  }
}
