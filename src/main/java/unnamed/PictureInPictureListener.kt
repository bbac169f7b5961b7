/*
 * Declares adding and removing consumers that receive PictureInPictureInfo when picture-in-picture
 * mode changes.
 */
package unnamed

interface PictureInPictureListener {
   fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureInfo>)

   fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureInfo>)
}
