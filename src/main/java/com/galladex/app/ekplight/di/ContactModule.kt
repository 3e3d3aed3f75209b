package com.galladex.app.ekplight.di

import com.galladex.app.ekplight.data.contacts.SendContactsToCloudVCardImpl
import com.galladex.app.ekplight.data.contacts.VCardConverterNameAndPhonesImpl
import com.galladex.app.ekplight.domain.contacts.ContactsService
import com.galladex.app.ekplight.domain.contacts.SendContactsToCloud
import com.galladex.app.ekplight.domain.contacts.VCardConverter
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ContactModule {

    @Provides
    @Singleton
    fun contactsConverter(vCardConverterNameAndPhonesImpl: VCardConverterNameAndPhonesImpl): VCardConverter =
        vCardConverterNameAndPhonesImpl

    @Provides
    @Singleton
    fun provideContactsService(@Named("Common") retrofit: Retrofit): ContactsService =
        retrofit.create(ContactsService::class.java)

    @Provides
    @Singleton
    fun provideSendContact(sendContactsToCloudVCardImpl: SendContactsToCloudVCardImpl): SendContactsToCloud =
        sendContactsToCloudVCardImpl
}
