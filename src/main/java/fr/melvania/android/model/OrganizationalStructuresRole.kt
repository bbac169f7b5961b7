/*
 * Lists the organizational structure roles, each holding its text in value.
 */
package fr.melvania.android.model

enum class OrganizationalStructuresRole(val value: String) {
    ASS_DRAJ("ASS. DRAJ"),
    ASS_WWW("ASS. WWW")
}
