package com.galladex.app.ekplight

import android.content.Intent

// Opens the first local service whose domain occurs in the intent link, otherwise the default route
suspend fun navigateByLinkAction(activity: MainActivity, intent: Intent?){
    // A null intent or data gives an empty link, which matches no non-empty domain.
    val intentLink = intent?.data?.toString() ?: ""
    val findLink = activity.repositoryImpl.getLocalServices().firstOrNull {
        intentLink.contains(activity.getDomainName(it.linkTo))
    }
    val navigate = activity.navigateService
    // With no navigation service set, nothing happens at all.
    if (findLink != null && navigate != null) {
        navigate.navigate(findLink, intentLink)
    } else {
        navigate?.navigateByDefault(intentLink)
    }
}
