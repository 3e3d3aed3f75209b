package com.galladex.app.ekplight

import android.app.Application
import android.app.Service
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Test application for @AndroidEntryPoint services while EKPlightApp's own component cannot be
 * built: Hilt's ServiceComponentManager gets [serviceComponent], which a test makes implement the
 * service's checked-in *_GeneratedInjector over classes built by [Wiring].
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var serviceComponent: ServiceComponent

    override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
            override fun service(service: Service): ServiceComponentBuilder = this
            override fun build(): ServiceComponent = serviceComponent
        }
    }
}
