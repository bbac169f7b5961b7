/*
 * Holds one named service's connection settings; every field except serviceName is nullable, so an
 * absent value stays null.
 */
package fr.melvania.android.model

data class Secret(
    var serviceName: String,
    var id: String?,
    var appKey: String?,
    var baseURL: String?,
    var authURL: String?,
    var username: String?,
    var password: String?,
    var knowledgeBaseId: String?,
    var grantType: String?,
    var form: String?,
    var privateBaseURL: String?,
    var publicBaseURL: String?
)
