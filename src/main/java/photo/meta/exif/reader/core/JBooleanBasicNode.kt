package photo.meta.exif.reader.core

/**
 * One EXIF tag read by [ExifReader]: [value] holds its numbers (a LongArray); [nextTagId] names
 * the tag whose node holds the value (the node's own tag for a plain tag).
 */
class JBooleanBasicNode(val tagId: Int, val value: Any?, val nextTagId: Long = tagId.toLong())
