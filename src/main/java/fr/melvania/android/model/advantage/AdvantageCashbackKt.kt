/*
 * Converts a ZonedDateTime to the Europe/Paris zone while keeping the same instant.
 */
@file:JvmName("AdvantageCashbackKt")

package fr.melvania.android.model.advantage

import java.time.ZoneId
import java.time.ZonedDateTime

fun ZonedDateTime.fromGMTtoFr(): ZonedDateTime = withZoneSameInstant(ZoneId.of("Europe/Paris"))
