/*
 * Wraps the single folder_name value of a solvency upload result.
 */
package fr.melvania.android.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SolvencyUploadResult(@JsonProperty("folder_name") val folderName: String)
