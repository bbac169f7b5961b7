/*
 * Content kinds an electronic document can have: a bill or a letter.
 */
package fr.melvania.android.model

enum class EDocumentContentType {
    EBILLING,
    ECOURRIER
}
