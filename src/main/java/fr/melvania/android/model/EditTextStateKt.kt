/*
 * Turns a validation Boolean into VALID when true and ERROR when false, so NONE never comes from
 * here.
 */
@file:JvmName("EditTextStateKt")

package fr.melvania.android.model

fun Boolean.toEditTextValidity(): EditTextState = if (this) EditTextState.VALID else EditTextState.ERROR
