package com.galladex.app.ekplight.data.contacts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VCardConverterNameAndPhonesImpl_Factory implements Factory<VCardConverterNameAndPhonesImpl> {
  @Override
  public VCardConverterNameAndPhonesImpl get() {
    // A new converter is returned each time, even though the factory itself is shared.
    return newInstance();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static VCardConverterNameAndPhonesImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VCardConverterNameAndPhonesImpl newInstance() {
    return new VCardConverterNameAndPhonesImpl();
  }

  // The holder class defers creating the singleton until create() first touches it, and class
  // initialisation makes that creation happen once.
  private static final class InstanceHolder {
    private static final VCardConverterNameAndPhonesImpl_Factory INSTANCE = new VCardConverterNameAndPhonesImpl_Factory();
  }
}
