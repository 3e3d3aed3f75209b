package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.contacts.VCardConverterNameAndPhonesImpl;
import com.galladex.app.ekplight.domain.contacts.VCardConverter;
import dagger.internal.Preconditions;

public final class ContactModule_ContactsConverterFactory {
  private ContactModule_ContactsConverterFactory() {
  }

  public static VCardConverter contactsConverter(VCardConverterNameAndPhonesImpl vCardConverterNameAndPhonesImpl) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.contactsConverter(vCardConverterNameAndPhonesImpl));
  }
}
