package com.galladex.app.ekplight.di;

import com.galladex.app.ekplight.data.contacts.SendContactsToCloudVCardImpl;
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud;
import dagger.internal.Preconditions;

public final class ContactModule_ProvideSendContactFactory {
  private ContactModule_ProvideSendContactFactory() {
  }

  public static SendContactsToCloud provideSendContact(SendContactsToCloudVCardImpl sendContactsToCloudVCardImpl) {
    return Preconditions.checkNotNullFromProvides(ContactModule.INSTANCE.provideSendContact(sendContactsToCloudVCardImpl));
  }
}
