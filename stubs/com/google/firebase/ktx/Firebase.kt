// Stand-in for Firebase (firebase-common-ktx): the receiver of the Firebase.* extension properties.
package com.google.firebase.ktx

object Firebase
