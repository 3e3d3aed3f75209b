/*
 * Menu kinds with their grid column counts: services 5, documents 3.
 */
package com.galladex.app.ekplight.ui.custom.layouts

enum class TypeMenu(val countColumn: Int) {
    SERVICES(5),
    DOCUMENTS(3)
}
