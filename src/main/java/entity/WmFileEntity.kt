package entity

import java.io.File

/** A saved work: type 0 is an image, 2 a video. */
data class WmFileEntity(val file: File, val type: Int)
