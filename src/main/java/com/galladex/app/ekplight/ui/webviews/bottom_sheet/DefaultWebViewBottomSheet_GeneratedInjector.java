/*
 * Declares the hook Dagger uses to fill a DefaultWebViewBottomSheet's fields.
 */
package com.galladex.app.ekplight.ui.webviews.bottom_sheet;

public interface DefaultWebViewBottomSheet_GeneratedInjector {
  void injectDefaultWebViewBottomSheet(DefaultWebViewBottomSheet defaultWebViewBottomSheet);
}
