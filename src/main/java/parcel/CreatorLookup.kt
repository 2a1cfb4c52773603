/*
 * Reified lookup of a Parcelable type's CREATOR, compiled into a file class named CreatorLookup.
 */
@file:JvmName("CreatorLookup")

package parcel

import android.os.Parcelable

// Reads the static CREATOR field of T through reflection.
inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
  val field = T::class.java.getDeclaredField("CREATOR")
  // The null receiver works because CREATOR is read as a static field.
  val creator = field.get(null)
  if (creator is Parcelable.Creator<*>) {
    return creator as Parcelable.Creator<T>
  } else {
    throw IllegalArgumentException(
      "Could not access CREATOR field in class ${T::class.qualifiedName}")
  }
}
